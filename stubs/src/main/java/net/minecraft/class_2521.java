// Stand-in of Minecraft's TallFlowerBlock class, not the real game.
package net.minecraft;

public class class_2521 extends class_2248 {
    public class_2521(class_2251 settings) {
        super(settings);
    }
}
