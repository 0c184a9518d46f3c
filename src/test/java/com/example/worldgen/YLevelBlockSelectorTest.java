/*
 * Checks YLevelBlockSelector's choice for a single row: the same seed, row and dimension give the
 * same valid block even after the cache is cleared, a forced block overrides the choice, and the
 * two-argument form accepts rows -64 through 320 only.
 */
package com.example.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.example.config.TerrainConfig;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import org.junit.jupiter.api.Test;

class YLevelBlockSelectorTest {
    @Test
    void sameSeedRowAndDimensionGiveTheSameValidBlock() {
        class_2248 block = YLevelBlockSelector.selectBlockForYLevel(10, 42L, class_1937.field_25180);
        // Clearing the cache makes the second call choose anew, so the match shows the choice
        // follows from its inputs rather than from a stored value.
        YLevelBlockSelector.clearCache();
        assertSame(block, YLevelBlockSelector.selectBlockForYLevel(10, 42L, class_1937.field_25180));
        assertTrue(TerrainConfig.getValidBlocksForEnvironment(class_1937.field_25180).contains(block));
    }

    @Test
    void forcedBlockWins() {
        // Nothing removes this forced overworld row 5 afterwards.
        TerrainConfig.setForcedBlock(class_1937.field_25179, 5, class_2246.field_10343);
        assertSame(class_2246.field_10343, YLevelBlockSelector.selectBlockForYLevel(5, 42L, class_1937.field_25179));
    }

    @Test
    void rowsOutsideMinus64To320AreRefused() {
        // Both ends of the range are inclusive.
        assertNotNull(YLevelBlockSelector.selectBlockForYLevel(-64, 42L));
        assertNotNull(YLevelBlockSelector.selectBlockForYLevel(320, 42L));
        assertThrows(IllegalArgumentException.class, () -> YLevelBlockSelector.selectBlockForYLevel(-65, 42L));
        assertThrows(IllegalArgumentException.class, () -> YLevelBlockSelector.selectBlockForYLevel(321, 42L));
    }
}
