package com.example;

import com.example.block.DecorativeSkullBlock;
import com.example.commands.ListEntitiesCommand;
import com.example.config.TerrainConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_44;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fabric entry point. All registration happens in onInitialize, and the order of its steps
 * matters.
 */
public class LayeredChunks implements ModInitializer {
    public static final String MOD_ID = "oneblockchunk";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Custom decorative skull block
    public static class_2248 DECORATIVE_SKULL_BLOCK;

    @Override
    public void onInitialize() {
        // registerBlocks must run before registerBlockItems and setForcedBlock. Both read
        // DECORATIVE_SKULL_BLOCK, which stays null until registerBlocks has run.
        LOGGER.info("OneBlockChunk mod initialized! Each Y-level will have its own block type.");

        // Register the custom decorative skull block
        registerBlocks();

        // Register block items
        registerBlockItems();

        // Set the forced decorative skull block at Y=32 in the Nether
        TerrainConfig.setForcedBlock(class_1937.field_25180, 32, DECORATIVE_SKULL_BLOCK);
        LOGGER.info("Set decorative skull block at Y=32 in Nether");

        // Register loot table modifications
        registerLootTables();

        // Register the /listentities command
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Nothing is added to a dispatcher here. The command is added only when the callback
            // fires.
            ListEntitiesCommand.register(dispatcher, registryAccess, environment);
        });
        LOGGER.info("Registered /listentities command");

        LOGGER.info("Environment-based blacklists and forced blocks system ready!");
    }

    /**
     * Register the custom decorative skull block
     */
    private static void registerBlocks() {
        // Create the decorative skull block
        class_2960 skullId = class_2960.method_60655(MOD_ID, "decorative_skull");
        // The key and the registration id both come from skullId. The settings carry the key, so
        // the two must stay identical.
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7923.field_41175.method_46765(), skullId);
        // The field keeps the instance returned by the registry call. TerrainConfig compares
        // blocks against this same instance.
        DECORATIVE_SKULL_BLOCK = class_2378.method_10230(
            class_7923.field_41175,
            skullId,
            new DecorativeSkullBlock(class_4970.class_2251.method_9637()
                .method_63500(blockKey)
                .method_31710(class_3620.field_16008)
                .method_51368(null)
                .method_9632(1.0f)
                .method_9626(class_2498.field_22149)
                .method_22488()
            )
        );

        LOGGER.info("Registered decorative skull block");
    }

    /**
     * Register block items for blocks that can be dropped
     */
    private static void registerBlockItems() {
        // Register item for decorative skull
        class_2960 skullId = class_2960.method_60655(MOD_ID, "decorative_skull");
        // This item key is built from skullId, like the block's key, so the block and its item
        // share one id.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7923.field_41178.method_46765(), skullId);
        class_2378.method_10230(
            class_7923.field_41178,
            skullId,
            new class_1747(DECORATIVE_SKULL_BLOCK, new class_1792.class_1793()
                .method_63686(itemKey)
                .method_63685())
        );

        // Add to creative menu
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195)
            .register(entries -> {
                // This runs when the tab's entries are built, not at registration time.
                entries.method_45421(DECORATIVE_SKULL_BLOCK);
            });

        LOGGER.info("Registered decorative skull block item (no lag!)");
    }

    /**
     * Register loot table modifications to modify skull loot
     */
    private static void registerLootTables() {
        // The listener fires for every loot table each time tables load. The check below must
        // therefore match both the namespace and the path.
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Log all oneblockchunk loot tables for debugging
            if (key.method_29177().method_12836().equals(MOD_ID)) {
                LOGGER.info("Loading loot table: " + key.method_29177());
            }

            // Check if this is our decorative skull loot table (it's in blocks/ not items/)
            if (key.method_29177().method_12836().equals(MOD_ID) &&
                key.method_29177().method_12832().equals("blocks/decorative_skull")) {

                // This adds a separate pool, so the table's own drops stay and this item drops in
                // addition to them.
                LOGGER.info("Modifying decorative skull loot table!");

                // Create a loot pool with one guaranteed roll of the extra item
                class_55 pool = class_55.method_347()
                    .method_352(class_44.method_32448(1.0f))
                    .method_351(class_77.method_411(class_1802.field_8791))
                    .method_355();

                // Add the pool to the loot table
                tableBuilder.pool(pool);
            }
        });

        LOGGER.info("Registered loot table modification listener");
    }
}
