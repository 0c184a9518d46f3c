/*
 * Holds static rules, shared by all callers, that decide which blocks may be chosen per dimension
 * and per Y level. It keeps a global blacklist filled once in the static initializer, a map from
 * dimension to its own blacklist, and a map from dimension to a Y-to-block map of forced blocks.
 * getValidBlocks filters the whole block registry through the global blacklist and a full-cube
 * shape test, caching the result on its first call. getValidBlocksForEnvironment also applies the
 * dimension's blacklist, but rebuilds its list on every call. The static initializer streams the
 * registry when the class loads, so blocks registered after that are never seen by the suffix and
 * class scan.
 */
package com.example.config;

import com.example.LayeredChunks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_10594;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2362;
import net.minecraft.class_2521;
import net.minecraft.class_2526;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2682;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/**
 * Blacklist system for OneBlockChunk - allows blocks to be prevented from generating
 */
public class TerrainConfig {

    // Global blacklist of problematic blocks that can never spawn
    private static final Set<class_2248> BLACKLISTED_BLOCKS = new HashSet<>();

    // Environment-specific blacklists
    private static final Map<class_5321<class_1937>, Set<class_2248>> ENVIRONMENT_BLACKLISTS = new HashMap<>();

    // Forced blocks per dimension and Y-level (replaces normal block selection)
    private static final Map<class_5321<class_1937>, Map<Integer, class_2248>> FORCED_BLOCKS = new HashMap<>();

    // Cached valid blocks for performance
    private static List<class_2248> cachedValidBlocks = null;

    static {
        // Blocks that must never generate
        BLACKLISTED_BLOCKS.add(class_2246.field_10124);
        // Entries go into a Set, so a constant that is also caught later by the registry scan is
        // stored only once.
        BLACKLISTED_BLOCKS.add(class_2246.field_10543);
        BLACKLISTED_BLOCKS.add(class_2246.field_10243);
        BLACKLISTED_BLOCKS.add(class_2246.field_29029);
        BLACKLISTED_BLOCKS.add(class_2246.field_10442);
        BLACKLISTED_BLOCKS.add(class_2246.field_10201);
        BLACKLISTED_BLOCKS.add(class_2246.field_10499);
        BLACKLISTED_BLOCKS.add(class_2246.field_10369);
        BLACKLISTED_BLOCKS.add(class_2246.field_10465);
        BLACKLISTED_BLOCKS.add(class_2246.field_16540);
        BLACKLISTED_BLOCKS.add(class_2246.field_10525);
        BLACKLISTED_BLOCKS.add(class_2246.field_10395);
        BLACKLISTED_BLOCKS.add(class_2246.field_10263);
        BLACKLISTED_BLOCKS.add(class_2246.field_31037);
        BLACKLISTED_BLOCKS.add(class_2246.field_55985);
        BLACKLISTED_BLOCKS.add(class_2246.field_55984);
        BLACKLISTED_BLOCKS.add(class_2246.field_9987);
        BLACKLISTED_BLOCKS.add(class_2246.field_10327);
        BLACKLISTED_BLOCKS.add(class_2246.field_38420);
        BLACKLISTED_BLOCKS.add(class_2246.field_10316);
        BLACKLISTED_BLOCKS.add(class_2246.field_10027);
        BLACKLISTED_BLOCKS.add(class_2246.field_10398);
        BLACKLISTED_BLOCKS.add(class_2246.field_10613);
        BLACKLISTED_BLOCKS.add(class_2246.field_10260);
        BLACKLISTED_BLOCKS.add(class_2246.field_47336);
        BLACKLISTED_BLOCKS.add(class_2246.field_48851);
        BLACKLISTED_BLOCKS.add(class_2246.field_10036);
        BLACKLISTED_BLOCKS.add(class_2246.field_22089);
        BLACKLISTED_BLOCKS.add(class_2246.field_10422);
        BLACKLISTED_BLOCKS.add(class_2246.field_10528);
        BLACKLISTED_BLOCKS.add(class_2246.field_10021);
        BLACKLISTED_BLOCKS.add(class_2246.field_37546);
        BLACKLISTED_BLOCKS.add(class_2246.field_9980);
        BLACKLISTED_BLOCKS.add(class_2246.field_10181);
        BLACKLISTED_BLOCKS.add(class_2246.field_16333);
        BLACKLISTED_BLOCKS.add(class_2246.field_46797);
        BLACKLISTED_BLOCKS.add(class_2246.field_16334);
        BLACKLISTED_BLOCKS.add(class_2246.field_16329);

        // Add weird blocks by name suffix and by block class
        class_7923.field_41175.method_10220()
                .filter(block -> block.method_63499().endsWith("shulker_box")
                        || block.method_63499().endsWith("leaves")
                        || block.method_63499().endsWith("chest")
                        || block.method_63499().endsWith("glass")
                        || block.method_63499().endsWith("powder")
                        || block instanceof class_2521
                        || block instanceof class_10594
                        || block instanceof class_2362
                        || block instanceof class_2526)
                .forEach(block -> {
                    // A block is added when the string from method_63499 ends with one of the five
                    // suffixes, or when it is an instance of one of the four listed classes; for
                    // example, "x_glass" matches, but "glass_x" does not.
                    BLACKLISTED_BLOCKS.add(block);
                    // Prints one line per matched block to standard output, not to the mod's
                    // logger, while the class is being initialized.
                    System.out.println("Blacklisting " + block);
                });

        // These are added after the scan; the order of additions has no effect on a Set.
        BLACKLISTED_BLOCKS.add(class_2246.field_10102);
        BLACKLISTED_BLOCKS.add(class_2246.field_10534);
        BLACKLISTED_BLOCKS.add(class_2246.field_10255);
        BLACKLISTED_BLOCKS.add(class_2246.field_43227);
        BLACKLISTED_BLOCKS.add(class_2246.field_42728);
        BLACKLISTED_BLOCKS.add(class_2246.field_10535);
        BLACKLISTED_BLOCKS.add(class_2246.field_10105);
        BLACKLISTED_BLOCKS.add(class_2246.field_10414);
        BLACKLISTED_BLOCKS.add(class_2246.field_10081);
        BLACKLISTED_BLOCKS.add(class_2246.field_16492);

        // Initialize environment blacklists
        initializeEnvironmentBlacklists();
    }

    /**
     * Each put replaces any earlier set for that dimension key. The third set is built by copying
     * Set.of into a HashSet because Set.of is immutable, and addToEnvironmentBlacklist would
     * otherwise throw UnsupportedOperationException on its add.
     */
    private static void initializeEnvironmentBlacklists() {
        // Nether blacklist
        Set<class_2248> netherBlacklist = new HashSet<>();
        netherBlacklist.add(class_2246.field_10295);
        netherBlacklist.add(class_2246.field_10225);
        netherBlacklist.add(class_2246.field_10384);
        netherBlacklist.add(class_2246.field_10477);
        netherBlacklist.add(class_2246.field_10491);
        netherBlacklist.add(class_2246.field_27879);
        netherBlacklist.add(class_2246.field_10375);
        ENVIRONMENT_BLACKLISTS.put(class_1937.field_25180, netherBlacklist);

        // End blacklist
        Set<class_2248> endBlacklist = new HashSet<>();
        endBlacklist.add(class_2246.field_10515);
        endBlacklist.add(class_2246.field_10382);
        endBlacklist.add(class_2246.field_22090);
        endBlacklist.add(class_2246.field_22120);
        endBlacklist.add(class_2246.field_22113);
        ENVIRONMENT_BLACKLISTS.put(class_1937.field_25181, endBlacklist);

        // Overworld - minimal restrictions
        ENVIRONMENT_BLACKLISTS.put(class_1937.field_25179, new HashSet<>(Set.of(class_2246.field_10164, class_2246.field_10375)));
    }

    /**
     * Get a list of valid solid blocks that can be chosen for chunk generation
     */
    public static List<class_2248> getValidBlocks() {
        // The list is built lazily on the first call and never rebuilt. Later addToBlacklist calls
        // and all environment blacklists have no effect on it, and every caller receives the same
        // list instance.
        if (cachedValidBlocks == null) {
            // List order follows the registry stream. The cheap set check runs before the shape
            // test, so blacklisted blocks never reach isFullSolidBlock.
            cachedValidBlocks = class_7923.field_41175.method_10220()
                    .filter(block -> !BLACKLISTED_BLOCKS.contains(block))
                    .filter(TerrainConfig::isFullSolidBlock)
                    .collect(Collectors.toList());

            System.out.println("[OneBlockChunk] Cached " + cachedValidBlocks.size() + " valid solid blocks for chunk generation");
        }

        return cachedValidBlocks;
    }

    /**
     * Check if a block is fully solid (not flowers, mushrooms, etc.)
     */
    private static boolean isFullSolidBlock(class_2248 block) {
        // These blocks are always accepted
        if (block == class_2246.field_10382 || block == class_2246.field_10164 || block == class_2246.field_10114 || block == LayeredChunks.DECORATIVE_SKULL_BLOCK) {
            // The four listed blocks pass whatever their shape, but only if they already survived
            // the blacklist filters that both callers apply first. If DECORATIVE_SKULL_BLOCK is
            // still null, that comparison matches no registry block.
            return true;
        }

        // Only the default state is checked; other states of the same block may have different
        // shapes.
        class_2680 state = block.method_9564();
        // The view and position are fixed constants, so the result depends only on the default
        // state, not on where the block would be placed.
        class_265 shape = state.method_26220(class_2682.field_12294, class_2338.field_10980);

        // Block must be a full cube (16x16x16 voxels)
        return shape.equals(class_259.method_1077());
    }

    /**
     * Check if a block is blacklisted globally
     */
    public static boolean isBlacklisted(class_2248 block) {
        // Checks only the global set; per-dimension sets are checked by
        // isBlacklistedInEnvironment.
        return BLACKLISTED_BLOCKS.contains(block);
    }

    /**
     * Add a block to the global blacklist
     */
    public static void addToBlacklist(class_2248 block) {
        // The next getValidBlocksForEnvironment call sees the new entry, but an already built
        // cachedValidBlocks does not.
        BLACKLISTED_BLOCKS.add(block);
    }

    /**
     * Add a block to environment-specific blacklist
     */
    public static void addToEnvironmentBlacklist(class_5321<class_1937> dimension, class_2248 block) {
        // computeIfAbsent creates an empty HashSet for a dimension with no entry yet, so any
        // dimension key can be extended.
        ENVIRONMENT_BLACKLISTS.computeIfAbsent(dimension, k -> new HashSet<>()).add(block);
    }

    /**
     * Remove a block from environment blacklist
     */
    public static void removeFromEnvironmentBlacklist(class_5321<class_1937> dimension, class_2248 block) {
        // An unknown dimension, or a block absent from its set, is a no-op; a set emptied here
        // stays in the map.
        Set<class_2248> blacklist = ENVIRONMENT_BLACKLISTS.get(dimension);
        if (blacklist != null) {
            blacklist.remove(block);
        }
    }

    /**
     * Check if a block is blacklisted in the given environment
     */
    public static boolean isBlacklistedInEnvironment(class_5321<class_1937> dimension, class_2248 block) {
        Set<class_2248> blacklist = ENVIRONMENT_BLACKLISTS.get(dimension);
        // A dimension with no set counts as not blacklisted, so the result is false.
        return blacklist != null && blacklist.contains(block);
    }

    /**
     * Set a forced block for a specific dimension and Y-level
     * This block will ALWAYS appear at that Y-level, replacing normal block selection
     */
    public static void setForcedBlock(class_5321<class_1937> dimension, int yLevel, class_2248 block) {
        // A second call with the same dimension and Y overwrites the earlier block; the inner map
        // is created on demand.
        FORCED_BLOCKS.computeIfAbsent(dimension, k -> new HashMap<>()).put(yLevel, block);
        System.out.println("[OneBlockChunk] Forced block " + block + " at Y=" + yLevel + " in dimension " + dimension.method_29177());
    }

    /**
     * Get the forced block for a specific dimension and Y-level (or null if none)
     */
    public static class_2248 getForcedBlock(class_5321<class_1937> dimension, int yLevel) {
        // Returns null both for an unknown dimension and for a Y with no entry; yLevel is boxed to
        // an Integer for the lookup.
        Map<Integer, class_2248> dimensionForcedBlocks = FORCED_BLOCKS.get(dimension);
        if (dimensionForcedBlocks != null) {
            return dimensionForcedBlocks.get(yLevel);
        }
        return null;
    }

    /**
     * Remove a forced block for a specific dimension and Y-level
     */
    public static void removeForcedBlock(class_5321<class_1937> dimension, int yLevel) {
        // Removing a dimension's last entry drops its inner map too, so this path leaves no empty
        // maps in FORCED_BLOCKS.
        Map<Integer, class_2248> dimensionForcedBlocks = FORCED_BLOCKS.get(dimension);
        if (dimensionForcedBlocks != null) {
            dimensionForcedBlocks.remove(yLevel);
            if (dimensionForcedBlocks.isEmpty()) {
                FORCED_BLOCKS.remove(dimension);
            }
        }
    }

    /**
     * Clear all forced blocks for a dimension
     */
    public static void clearForcedBlocksForDimension(class_5321<class_1937> dimension) {
        // Drops the dimension's whole Y map at once; it is a no-op when the dimension has none.
        FORCED_BLOCKS.remove(dimension);
    }

    /**
     * Get filtered valid blocks for a specific environment
     */
    public static List<class_2248> getValidBlocksForEnvironment(class_5321<class_1937> dimension) {
        // A null set, meaning no entry for this dimension, makes the second filter pass every
        // block, so only the global blacklist and the shape test apply.
        Set<class_2248> envBlacklist = ENVIRONMENT_BLACKLISTS.get(dimension);

        // Nothing is cached here, so every call streams the registry and shape-tests each
        // surviving block again; the filters run as global set, then dimension set, then shape.
        return class_7923.field_41175.method_10220()
                .filter(block -> !BLACKLISTED_BLOCKS.contains(block))
                .filter(block -> envBlacklist == null || !envBlacklist.contains(block))
                .filter(TerrainConfig::isFullSolidBlock)
                .collect(Collectors.toList());
    }
}
