/*
 * Checks TerrainConfig's static state directly: a blacklist kept per dimension, the global filter
 * behind getValidBlocks, and forced blocks kept per dimension and row. Each test ends with its own
 * changes undone, because this state outlives a single test.
 */
package com.example.config;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import org.junit.jupiter.api.Test;

class TerrainConfigTest {
    @Test
    void environmentBlacklistAppliesToItsDimensionOnly() {
        // Stone is blacklisted for the overworld only, so the nether list must still hold it.
        TerrainConfig.addToEnvironmentBlacklist(class_1937.field_25179, class_2246.field_10340);
        assertFalse(TerrainConfig.getValidBlocksForEnvironment(class_1937.field_25179).contains(class_2246.field_10340));
        assertTrue(TerrainConfig.getValidBlocksForEnvironment(class_1937.field_25180).contains(class_2246.field_10340));
        TerrainConfig.removeFromEnvironmentBlacklist(class_1937.field_25179, class_2246.field_10340);
        assertTrue(TerrainConfig.getValidBlocksForEnvironment(class_1937.field_25179).contains(class_2246.field_10340));
    }

    @Test
    void globalBlacklistAndFullCubeRuleFilterTheValidBlocks() {
        List<class_2248> valid = TerrainConfig.getValidBlocks();
        assertFalse(valid.contains(class_2246.field_10124), "air");
        assertFalse(valid.contains(class_2246.field_10034), "chest, by its name");
        assertFalse(valid.contains(class_2246.field_10479), "short grass, by its class");
        assertFalse(valid.contains(class_2246.field_10343), "cobweb, not a full cube");
        assertTrue(valid.containsAll(List.of(class_2246.field_10382, class_2246.field_10164, class_2246.field_10114)));
    }

    @Test
    void forcedBlocksAreUndoneByRemoveAndClear() {
        TerrainConfig.setForcedBlock(class_1937.field_25181, 10, class_2246.field_10340);
        TerrainConfig.setForcedBlock(class_1937.field_25181, 11, class_2246.field_10340);
        // Removing row 10 must leave row 11 set, and clearing the End then drops row 11 as well.
        TerrainConfig.removeForcedBlock(class_1937.field_25181, 10);
        assertNull(TerrainConfig.getForcedBlock(class_1937.field_25181, 10));
        assertSame(class_2246.field_10340, TerrainConfig.getForcedBlock(class_1937.field_25181, 11));
        TerrainConfig.clearForcedBlocksForDimension(class_1937.field_25181);
        assertNull(TerrainConfig.getForcedBlock(class_1937.field_25181, 11));
    }
}
