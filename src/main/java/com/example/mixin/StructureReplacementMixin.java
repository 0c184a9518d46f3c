/*
 * Rewrites the blocks of a chunk after the injected class_2794 method finishes, so that each world
 * Y row gets one chosen block. The injected handler reads the world seed and dimension key from
 * the level and passes them, with the chunk, to replaceBlocksByYLevel. That method first removes
 * block entities, then walks every non-empty section row by row. For each row it asks
 * YLevelBlockSelector for a block and writes it into every occupied cell that is neither on a keep
 * list nor on a clear list. isAdjacentToWater supports one swap of the chosen block when it sits
 * next to field_10382.
 */
package com.example.mixin;

import com.example.worldgen.YLevelBlockSelector;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2521;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_2826;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2794.class)
public class StructureReplacementMixin {
    
    /**
     * Runs at the TAIL of the targeted method, so the replacement sees whatever that method has
     * already placed in the chunk.
     */
    @Inject(method = "method_12102(Lnet/minecraft/class_5281;Lnet/minecraft/class_2791;Lnet/minecraft/class_5138;)V", at = @At("TAIL"))
    private void oneblockchunk$replaceStructures(class_5281 level, class_2791 chunk, class_5138 structureManager, CallbackInfo ci) {
        // Seed and dimension both come from the level's method_8410 result, and every chunk passes
        // the same pair, so row choices match from chunk to chunk.
        long worldSeed = level.method_8410().method_8412();
        class_5321<class_1937> dimension = level.method_8410().method_27983();
        replaceBlocksByYLevel(level, chunk, worldSeed, dimension);
    }
    
    private static void replaceBlocksByYLevel(class_5281 level, class_2791 chunk, long worldSeed, class_5321<class_1937> dimension) {
        class_2826[] sections = chunk.method_12006();
        
        // Drop block entities except for the few block types that are kept as-is
        for (class_2338 bePos : chunk.method_12021()) {
            class_2680 stateAtPos = chunk.method_8320(bePos);
            // Positions holding any of these four blocks keep their block entity, and the same
            // four are on the keep list below, so their state is untouched too. Every other block
            // entity is removed before its block is overwritten.
            if (!stateAtPos.method_27852(class_2246.field_10034) && !stateAtPos.method_27852(class_2246.field_10380) && !stateAtPos.method_27852(class_2246.field_10398) && !stateAtPos.method_27852(class_2246.field_10260)) {
                chunk.method_12041(bePos);
            }
        }
        
        for (int sectionIndex = 0; sectionIndex < sections.length; sectionIndex++) {
            class_2826 section = sections[sectionIndex];
            // Null sections and sections reporting method_38292 have nothing to replace and are
            // skipped.
            if (section == null || section.method_38292()) {
                continue;
            }
            
            int sectionY = chunk.method_31604(sectionIndex);
            // Sections are 16 rows tall. For example, section Y -4 starts at world Y -64, so its
            // localY 5 is world Y -59.
            int baseWorldY = sectionY * 16;
            
            for (int localY = 0; localY < 16; localY++) {
                int worldY = baseWorldY + localY;
                
                // Rows outside the chunk's method_31607 to method_31600 range are skipped.
                // selectBlockForYLevel throws for any Y outside -64..320.
                if (worldY < chunk.method_31607() || worldY >= chunk.method_31600()) {
                    continue;
                }
                
                // The block is chosen once per row, so every replaced cell in this row of the
                // section receives the same block.
                class_2248 yLevelBlock = YLevelBlockSelector.selectBlockForYLevel(worldY, worldSeed, dimension);
                class_2680 replacementState = yLevelBlock.method_9564();
                
                for (int x = 0; x < 16; x++) {
                    for (int z = 0; z < 16; z++) {
                        class_2680 currentState = section.method_12254(x, localY, z);
                        
                        // Cells whose state reports method_26215 are left alone, so only occupied
                        // cells are replaced.
                        if (currentState.method_26215()) {
                            continue;
                        }
                        
                        // Keep list: these states survive unchanged. field_9987 is kept only when
                        // the dimension is class_1937.field_25181 and is replaced everywhere else.
                        if (currentState.method_27852(class_2246.field_10034) ||
                            currentState.method_27852(class_2246.field_10380) ||
                            currentState.method_27852(class_2246.field_10398) ||
                            currentState.method_27852(class_2246.field_10382) ||
                            currentState.method_27852(class_2246.field_10164) ||
                            currentState.method_27852(class_2246.field_10260) ||
                            (currentState.method_27852(class_2246.field_9987) && dimension == class_1937.field_25181)) {
                            continue;
                        }
                        
                        // These blocks are cleared to air instead of being replaced
                        if (currentState.method_26204() instanceof class_2521 ||
                            currentState.method_27852(class_2246.field_10479) ||
                            currentState.method_27852(class_2246.field_56562) ||
                            currentState.method_27852(class_2246.field_10428)) {
                            
                            section.method_12256(x, localY, z, class_2246.field_10124.method_9564(), false);
                            continue;
                        }
                        
                        class_2680 finalState = replacementState;
                        // The neighbor check runs only when the row's block is field_10343; if any
                        // neighbor is field_10382, the cell gets field_10340 instead. The check
                        // reads through level rather than the section, so it can look past this
                        // section's bounds.
                        if (replacementState.method_27852(class_2246.field_10343)) {
                            class_2338 currentPos = chunk.method_12004().method_8323().method_10069(x, worldY, z);
                            if (isAdjacentToWater(level, currentPos)) {
                                finalState = class_2246.field_10340.method_9564();
                            }
                        }
                        
                        section.method_12256(x, localY, z, finalState, false);
                    }
                }
            }
        }
    }
    
    /**
     * Returns true at the first class_2350 direction whose neighbor is field_10382, and false only
     * after every direction has been checked.
     */
    private static boolean isAdjacentToWater(class_5281 level, class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 adjacentPos = pos.method_10093(direction);
            class_2680 adjacentState = level.method_8320(adjacentPos);
            if (adjacentState.method_27852(class_2246.field_10382)) {
                return true;
            }
        }
        return false;
    }
}
