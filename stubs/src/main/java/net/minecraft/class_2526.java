// Stand-in of Minecraft's ShortPlantBlock class, not the real game.
package net.minecraft;

public class class_2526 extends class_2248 {
    public class_2526(class_2251 settings) {
        super(settings);
    }
}
