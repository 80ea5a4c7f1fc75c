/*
 * Registers the placer block, its block item and its block entity type when the mod initializes,
 * then lists the item in the redstone creative tab. The static holders stay null until
 * onInitialize runs, and the block must be registered first because the item and the block entity
 * type are both built from it.
 */
package net.lorvadex.placer;

import net.lorvadex.placer.block.PlacerBlock;
import net.lorvadex.placer.block.entity.PlacerBlockEntity;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PlacerMod implements ModInitializer {
    public static final String MODID = "placer";

    /**
     * The block and item keys use the same namespace and path but belong to different registries,
     * so they do not clash.
     */
    public static final ResourceKey<Block> BLOCK_KEY = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "placer"));
    public static final ResourceKey<Item> ITEM_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MODID, "placer"));

    public static Block PLACER_BLOCK;
    public static Item PLACER_ITEM;
    public static BlockEntityType<PlacerBlockEntity> PLACER_BLOCK_ENTITY;

    @Override
    public void onInitialize() {
        // Hardness 1.5 and blast resistance 6.0; it drops nothing unless mined with a suitable
        // tool.
        PLACER_BLOCK = Registry.register(BuiltInRegistries.BLOCK, BLOCK_KEY, new PlacerBlock(
                BlockBehaviour.Properties.of()
                        .strength(1.5f, 6.0f)
                        .requiresCorrectToolForDrops()
                        .setId(BLOCK_KEY)
        ));
        // useBlockDescriptionPrefix makes the item take its translation key from the block.
        PLACER_ITEM = Registry.register(BuiltInRegistries.ITEM, ITEM_KEY, new BlockItem(
                PLACER_BLOCK,
                new Item.Properties()
                        .setId(ITEM_KEY)
                        .useBlockDescriptionPrefix()
        ));

        // This block entity type is accepted only on PLACER_BLOCK.
        PLACER_BLOCK_ENTITY = Registry.register(
                BuiltInRegistries.BLOCK_ENTITY_TYPE,
                Identifier.fromNamespaceAndPath(MODID, "placer"),
                FabricBlockEntityTypeBuilder.create(PlacerBlockEntity::new, PLACER_BLOCK)
                        .build()
        );

        // List the placer right after the dispenser in the redstone tab
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.REDSTONE_BLOCKS)
                .register(entries -> entries.insertAfter(Items.DISPENSER, PLACER_ITEM));
    }
}
