/*
 * Picks one block for each world Y level from a seed, so the same seed, Y and dimension give the
 * same block while the configured lists stay unchanged. A forced block from TerrainConfig wins
 * outright. Otherwise a per-dimension cache keyed by Y is consulted, and on a miss the block is
 * drawn from the dimension's list with a Random seeded by generateSeedFromYLevel. The cache holds
 * choices for one world seed at a time and is wiped whenever a call brings a different seed.
 */
package com.example.worldgen;

import com.example.config.TerrainConfig;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_5321;

public class YLevelBlockSelector {
    
    public static final int MIN_Y_LEVEL = -64;
    public static final int MAX_Y_LEVEL = 320;
    
    /**
     * The outer key is the dimension and the inner key the Y level; both maps are concurrent so
     * simultaneous callers can read and fill them.
     */
    private static final Map<class_5321<class_1937>, Map<Integer, class_2248>> yLevelBlockCache = new ConcurrentHashMap<>();
    /**
     * Holds the seed that the cached choices belong to; null means nothing is cached yet.
     */
    private static volatile Long cachedWorldSeed = null;
    private static List<class_2248> validBlocks;
    
    private static List<class_2248> getValidBlocks() {
        // Loaded from TerrainConfig on first use and kept afterwards; clearCache does not reset
        // it.
        if (validBlocks == null) {
            validBlocks = TerrainConfig.getValidBlocks();
        }
        return validBlocks;
    }
    
    /**
     * Without a dimension, no forced block is checked, the global list is used and the result is
     * not cached.
     */
    public static class_2248 selectBlockForYLevel(int yLevel, long worldSeed) {
        return selectBlockForYLevel(yLevel, worldSeed, null);
    }
    
    public static class_2248 selectBlockForYLevel(int yLevel, long worldSeed, class_5321<class_1937> dimension) {
        // Both bounds are inclusive: Y 320 is accepted, while Y 321 throws.
        if (yLevel < MIN_Y_LEVEL || yLevel > MAX_Y_LEVEL) {
            throw new IllegalArgumentException("Y-level " + yLevel + " out of range [" + MIN_Y_LEVEL + ", " + MAX_Y_LEVEL + "]");
        }
        
        if (dimension != null) {
            class_2248 forcedBlock = TerrainConfig.getForcedBlock(dimension, yLevel);
            if (forcedBlock != null) {
                return forcedBlock;
            }
        }
        
        // A different world seed invalidates all cached choices
        if (cachedWorldSeed == null || !cachedWorldSeed.equals(worldSeed)) {
            // Clearing must come first because clearCache also nulls cachedWorldSeed; the new seed
            // is stored afterwards.
            clearCache();
            cachedWorldSeed = worldSeed;
        }
        
        if (dimension != null) {
            Map<Integer, class_2248> dimensionCache = yLevelBlockCache.get(dimension);
            if (dimensionCache != null) {
                class_2248 cachedBlock = dimensionCache.get(yLevel);
                if (cachedBlock != null) {
                    return cachedBlock;
                }
            }
        }
        
        List<class_2248> blocks;
        if (dimension != null) {
            blocks = TerrainConfig.getValidBlocksForEnvironment(dimension);
        } else {
            blocks = getValidBlocks();
        }
        // An empty list is rejected here; otherwise nextInt(0) below would throw with a less clear
        // message.
        if (blocks.isEmpty()) {
            throw new IllegalStateException("No valid blocks available for Y-level generation!");
        }
        
        long seed = generateSeedFromYLevel(yLevel, worldSeed, dimension);
        Random random = new Random(seed);
        
        // A Random built from the same seed returns the same index every time, so a cache miss
        // reproduces the earlier choice.
        int index = random.nextInt(blocks.size());
        class_2248 selectedBlock = blocks.get(index);
        
        if (dimension != null) {
            // Only dimension-keyed results are stored; forced blocks and null-dimension results
            // are never cached.
            yLevelBlockCache.computeIfAbsent(dimension, k -> new ConcurrentHashMap<>()).put(yLevel, selectedBlock);
        }
        
        return selectedBlock;
    }
    
    private static long generateSeedFromYLevel(int yLevel, long worldSeed, class_5321<class_1937> dimension) {
        long dimensionSalt = 0;
        if (dimension != null) {
            // The salt is the String hashCode of the key's method_29177 value, sign-extended to
            // long. With no dimension it stays 0 and drops out of the xor.
            dimensionSalt = dimension.method_29177().toString().hashCode();
        }
        
        // Multiplying in long avoids int overflow; for example, Y 100 contributes 48618773900
        // before the xor.
        long hash = worldSeed ^ (yLevel * 486187739L) ^ (dimensionSalt * 982451653L);
        
        // 64-bit mixing step to spread the combined bits
        hash ^= hash >>> 33;
        // Each xor-shift folds high bits down and each multiply spreads them upward, so Y levels
        // one apart get unrelated seeds.
        hash *= 0xff51afd7ed558ccdL;
        hash ^= hash >>> 33;
        hash *= 0xc4ceb9fe1a85ec53L;
        hash ^= hash >>> 33;
        
        return hash;
    }
    
    /**
     * Also runs automatically when a new seed arrives; afterwards the next call treats any seed as
     * new.
     */
    public static void clearCache() {
        yLevelBlockCache.clear();
        cachedWorldSeed = null;
    }
    
    public static int getCacheSize() {
        // Counts cached Y entries across all dimensions; for example, 10 in one dimension and 5 in
        // another gives 15.
        return yLevelBlockCache.values().stream().mapToInt(Map::size).sum();
    }
}
