// Stand-in of Minecraft's FlowerPotBlock class, not the real game.
package net.minecraft;

public class class_2362 extends class_2248 {
    public class_2362(class_2251 settings) {
        super(settings);
    }
}
