// Stand-in of Minecraft's NoteBlockInstrument, not the real game.
package net.minecraft;

public enum class_2766 {
}
