package com.example.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * The decorative skull. It has no behaviour of its own: all of it comes from the settings that
 * LayeredChunks.registerBlocks passes.
 */
public class DecorativeSkullBlock extends class_2248 {
    public DecorativeSkullBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
