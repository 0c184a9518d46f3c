// Stand-in of Minecraft's CommandRegistryAccess, not the real game.
package net.minecraft;

public interface class_7157 {
}
