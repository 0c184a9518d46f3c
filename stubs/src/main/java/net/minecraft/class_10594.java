// Stand-in of Minecraft's a vegetation block class, not the real game.
package net.minecraft;

public class class_10594 extends class_2248 {
    public class_10594(class_2251 settings) {
        super(settings);
    }
}
