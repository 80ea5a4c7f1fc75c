/*
 * Holds the dispenser inventory under the mod's own block entity type, which PlacerBlock's lookup
 * depends on.
 */
package net.lorvadex.placer.block.entity;

import net.lorvadex.placer.PlacerMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PlacerBlockEntity extends DispenserBlockEntity {
    public PlacerBlockEntity(BlockPos pos, BlockState state) {
        super(PlacerMod.PLACER_BLOCK_ENTITY, pos, state);
    }
}
