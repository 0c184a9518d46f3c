// Stand-in of Minecraft's StructureAccessor, not the real game.
package net.minecraft;

public class class_5138 {
}
