package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.config.TerrainConfig;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's jobs as the stand-in server runs them: loaded from fabric.mod.json, with its mixin joined. */
class StandInServerTest {
    /**
     * The same id names the skull block, its item and, in Main.LOOT_TABLES, the table that the
     * loot test rolls.
     */
    private static final class_2960 SKULL_ID = class_2960.method_60655("oneblockchunk", "decorative_skull");
    /**
     * Filled once from the list that start returns; the first test expects it to hold the skull's
     * item and nothing else.
     */
    private static List<class_1792> buildingBlocks;

    @BeforeAll
    static void start() throws Exception {
        buildingBlocks = Main.start();
    }

    @Test
    void modStartRegistersTheSkullForcesItInTheNetherAndAddsItToBuildingBlocks() {
        class_2248 skull = class_7923.field_41175.get(SKULL_ID);
        assertSame(LayeredChunks.DECORATIVE_SKULL_BLOCK, skull);
        assertSame(class_7923.field_41178.get(SKULL_ID), skull.method_8389());
        // The skull is forced on nether row 32, which the chunk test later finds as that row's
        // only block.
        assertSame(skull, TerrainConfig.getForcedBlock(class_1937.field_25180, 32));
        assertEquals(List.of(skull.method_8389()), buildingBlocks);
    }

    @Test
    void chunkRewriteGivesEachRowOneBlockAndKeepsWhatItMust() {
        // Each dimension is generated twice with seed 12345, so equal rows show that the rewrite
        // depends only on dimension and seed.
        for (class_5321<class_1937> dimension : List.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181)) {
            class_2791 chunk = Main.generateChunk(new class_3218(dimension, 12345L));
            Map<Integer, Set<class_2248>> rows = Main.rows(chunk);
            assertEquals(rows, Main.rows(Main.generateChunk(new class_3218(dimension, 12345L))));
            rows.values().forEach(blocks -> {
                Set<class_2248> rewritten = new HashSet<>(blocks);
                // Water, chest and bedrock are exempt because the rewrite keeps them, so once they
                // are removed a row may hold at most one other block.
                rewritten.removeAll(Set.of(class_2246.field_10382, class_2246.field_10034, class_2246.field_9987));
                assertTrue(rewritten.size() <= 1, blocks::toString);
            });
            assertTrue(chunk.method_8320(new class_2338(3, 64, 3)).method_27852(class_2246.field_10382));
            assertTrue(chunk.method_8320(new class_2338(8, 65, 8)).method_27852(class_2246.field_10034));
            assertTrue(chunk.method_8320(new class_2338(1, 65, 12)).method_26215(), "short grass");
            assertTrue(chunk.method_8320(new class_2338(12, 65, 1)).method_26215(), "dead bush");
            // No block entity but the chest's may survive, so the removed plants and the rewritten
            // rows leave none behind.
            assertEquals(Set.of(new class_2338(8, 65, 8)), chunk.method_12021(), "the chest's block entity alone");
            // The bottom row holds bedrock in the End and in neither of the other two dimensions.
            assertEquals(dimension == class_1937.field_25181, rows.get(chunk.method_31607()).contains(class_2246.field_9987));
        }
        class_2791 nether = Main.generateChunk(new class_3218(class_1937.field_25180, 12345L));
        assertEquals(Set.of(LayeredChunks.DECORATIVE_SKULL_BLOCK), Main.rows(nether).get(32));
    }

    @Test
    void forcedCobwebBecomesStoneNextToWater() {
        // This forced overworld row 64 stays set for the tests that run later.
        TerrainConfig.setForcedBlock(class_1937.field_25179, 64, class_2246.field_10343);
        class_3218 world = new class_3218(class_1937.field_25179, 12345L);
        class_2791 east = new class_2791(new class_1923(1, 0), -64, 384);
        // x 16 is the first column of chunk (1, 0), which starts at 1 * 16, so this water borders
        // x 15 of the chunk being generated.
        east.setBlockState(new class_2338(16, 64, 5), class_2246.field_10382.method_9564());
        world.addChunk(east);
        class_2791 chunk = Main.generateChunk(world);
        assertTrue(chunk.method_8320(new class_2338(1, 64, 3)).method_27852(class_2246.field_10340));
        assertTrue(chunk.method_8320(new class_2338(15, 64, 5)).method_27852(class_2246.field_10340), "water in the next chunk");
        // Away from any water, the forced cobweb stays.
        assertTrue(chunk.method_8320(new class_2338(8, 64, 8)).method_27852(class_2246.field_10343));
    }

    @Test
    void skullLootGetsTheExtraDropAndOtherTablesDoNot() {
        List<String> drops = Main.LOOT_TABLES.get(SKULL_ID).roll().stream().map(stack -> stack.method_7909().toString()).toList();
        assertEquals(List.of("oneblockchunk:decorative_skull", "minecraft:wither_skeleton_skull"), drops);
        // One key keeps the skull's path under the minecraft namespace, and the other keeps the
        // mod's namespace with another path; neither may gain a drop.
        for (class_2960 other : List.of(class_2960.method_60655("minecraft", "blocks/decorative_skull"), class_2960.method_60655("oneblockchunk", "blocks/other"))) {
            class_52.class_53 table = new class_52.class_53();
            // Fires every registered MODIFY listener directly with an empty builder, as happens
            // for a table being loaded.
            LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.of(class_2960.method_60655("minecraft", "loot_table"), other), table, LootTableSource.MOD, null);
            assertTrue(table.build().roll().isEmpty(), other::toString);
        }
    }

    @Test
    void listEntitiesCountsByTypeAndItemForOperatorsOnly() throws Exception {
        class_3218 world = new class_3218(class_1937.field_25179, 12345L);
        for (String type : List.of("zombie", "zombie", "pig")) {
            world.spawnEntity(new class_1297(class_7923.ENTITY_TYPE.get(class_2960.parse(type))));
        }
        world.spawnEntity(new class_1542(new class_1799(class_1802.field_8791)));
        world.spawnEntity(new class_1542(new class_1799(class_1802.field_8791)));
        List<String> feedback = new ArrayList<>();
        Main.DISPATCHER.execute("listentities", new class_2168(world, 2, feedback::add));
        // 5 is three mobs plus two item entities.
        assertTrue(feedback.contains("§eTotal entities: §f5"), feedback::toString);
        int zombies = feedback.indexOf("  §7- §fminecraft:zombie§7: §b2");
        // The zombie line, with 2, must come before the pig line, with 1.
        assertTrue(zombies >= 0 && zombies < feedback.indexOf("  §7- §fminecraft:pig§7: §b1"), feedback::toString);
        // The two item entities are also counted under the item their stack holds.
        assertTrue(feedback.contains("  §7- §fminecraft:wither_skeleton_skull§7: §b2"), feedback::toString);

        List<String> refused = new ArrayList<>();
        assertThrows(CommandSyntaxException.class, () -> Main.DISPATCHER.execute("listentities", new class_2168(world, 1, refused::add)));
        assertTrue(refused.isEmpty());
    }
}
