/*
 * Registers a server command that walks every entity in the source's world and reports counts back
 * to the source as colored text lines. register wires execute into the dispatcher. execute makes
 * one pass that fills two HashMaps: one keyed by entity type, and one keyed by the string form of
 * the item held by each item entity. It then prints each map sorted by count, largest first.
 */
package com.example.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_7157;

public class ListEntitiesCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher,
                                class_7157 registryAccess,
                                class_2170.class_5364 environment) {
        // The literal has no argument nodes, so execute runs only for the bare command; sources
        // failing the requires predicate can neither see nor run it.
        dispatcher.register(class_2170.method_9247("listentities")
            .requires(source -> source.method_9259(2)) // Requires OP level 2
            .executes(ListEntitiesCommand::execute));
    }

    /**
     * Returns 1 on every run; nothing here marks the command as failed short of an exception
     * thrown by the world or entity calls.
     */
    private static int execute(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_3218 world = source.method_9225();

        // Get all entities in the world
        Map<class_1299<?>, Integer> entityCounts = new HashMap<>();
        Map<String, Integer> itemTypeCounts = new HashMap<>();
        int totalEntities = 0;

        // Each tally uses getOrDefault plus put, so a type seen for the first time stores 0+1, and
        // three entities of one type end with the value 3.
        for (class_1297 entity : world.method_27909()) {
            totalEntities++;
            class_1299<?> type = entity.method_5864();
            entityCounts.put(type, entityCounts.getOrDefault(type, 0) + 1);

            // Check if this is an item entity and count by item type
            if (entity instanceof class_1542 itemEntity) {
                // Keyed by string, so separate item entities whose items print the same text merge
                // into one count.
                String itemType = itemEntity.method_6983().method_7909().toString();
                itemTypeCounts.put(itemType, itemTypeCounts.getOrDefault(itemType, 0) + 1);
            }
        }

        // Display results
        final int finalTotalEntities = totalEntities; // Effectively final for lambda
        // The § sequences are legacy color codes embedded in the literal text.
        source.method_9226(() -> class_2561.method_43470("§6=== Loaded Entities ==="), false);
        source.method_9226(() -> class_2561.method_43470("§eTotal entities: §f" + finalTotalEntities), false);
        source.method_9226(() -> class_2561.method_43470(""), false);

        // Show entity types sorted by count (descending)
        source.method_9226(() -> class_2561.method_43470("§aEntity Types:"), false);
        // The comparator passes b before a, so the sort is descending; entries with equal counts
        // keep the HashMap's unspecified iteration order.
        entityCounts.entrySet().stream()
            .sorted((a, b) -> Integer.compare(b.getValue(), a.getValue()))
            .forEach(entry -> {
                String entityName = class_1299.method_5890(entry.getKey()).toString();
                int count = entry.getValue(); // Get count from the map
                source.method_9226(() -> class_2561.method_43470("  §7- §f" + entityName + "§7: §b" + count), false);
            });

        // Show item types if there are any
        if (!itemTypeCounts.isEmpty()) {
            source.method_9226(() -> class_2561.method_43470(""), false);
            source.method_9226(() -> class_2561.method_43470("§dItem Entity Types:"), false);
            itemTypeCounts.entrySet().stream()
                .sorted((a, b) -> b.getValue().compareTo(a.getValue()))
                .forEach(entry -> {
                    String itemType = entry.getKey();
                    int count = entry.getValue();
                    source.method_9226(() -> class_2561.method_43470("  §7- §f" + itemType + "§7: §b" + count), false);
                });
        }

        return 1; // Success
    }
}
