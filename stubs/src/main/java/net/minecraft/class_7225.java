// Stand-in of Minecraft's RegistryWrapper, not the real game.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
