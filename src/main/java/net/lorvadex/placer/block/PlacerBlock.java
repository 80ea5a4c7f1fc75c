/*
 * A dispenser variant that, when fired, picks a random filled slot from its PlacerBlockEntity and
 * hands that stack to a shared block-placing behavior. It then stores back whatever stack the
 * behavior returns. newBlockEntity supplies the entity that dispenseFrom later looks up by the
 * mod's type, so the two must agree.
 */
package net.lorvadex.placer.block;

import net.lorvadex.placer.PlacerMod;
import net.lorvadex.placer.block.entity.PlacerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.core.dispenser.ShulkerBoxDispenseBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PlacerBlock extends DispenserBlock {
    // Despite its name this places any BlockItem in front of the placer, using one item; it clicks
    // and uses nothing when the item is no block or the space is taken.
    private static final DispenseItemBehavior PLACE_BEHAVIOR = new ShulkerBoxDispenseBehavior();

    public PlacerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PlacerBlockEntity(pos, state);
    }

    // DispenserBlock's own looks the block entity up as BlockEntityType.DISPENSER and finds none here.
    @Override
    protected void dispenseFrom(ServerLevel level, BlockState state, BlockPos pos) {
        // If no entity of the placer type sits at pos, the method returns before any sound or
        // dispensing.
        PlacerBlockEntity placer = level.getBlockEntity(pos, PlacerMod.PLACER_BLOCK_ENTITY).orElse(null);
        if (placer == null) {
            return;
        }
        int slot = placer.getRandomSlot(level.getRandom());
        // getRandomSlot gives a negative index when every slot is empty; then only the fail click
        // plays.
        if (slot < 0) {
            level.levelEvent(LevelEvent.SOUND_DISPENSER_FAIL, pos, 0);
            return;
        }
        BlockSource source = new BlockSource(level, pos, state, placer);
        // The behavior returns the stack left over (five stone becomes four after a placement),
        // which replaces the slot's contents.
        placer.setItem(slot, PLACE_BEHAVIOR.dispense(source, placer.getItem(slot)));
    }
}
