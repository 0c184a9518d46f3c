// Stand-in of Minecraft's BlockSoundGroup, not the real game.
package net.minecraft;

public final class class_2498 {
    public static final class_2498 field_22149 = new class_2498();
}
