// Stand-in of Minecraft's ItemEntity, not the real game.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1799 stack) {
        super(class_1299.ITEM);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }
}
