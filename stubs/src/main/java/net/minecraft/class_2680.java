// Stand-in of Minecraft's BlockState: one state a block, not the real game.
package net.minecraft;

public record class_2680(class_2248 block) {
    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 other) { return block == other; }
    public boolean method_26215() { return block.settings.air; }
    public class_265 method_26220(class_1922 world, class_2338 pos) { return block.settings.shape; }
}
