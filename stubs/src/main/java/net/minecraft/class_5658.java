// Stand-in of Minecraft's LootNumberProvider, not the real game.
package net.minecraft;

public interface class_5658 {
    float value();
}
