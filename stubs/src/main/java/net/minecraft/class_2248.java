// Stand-in of Minecraft's Block, not the real game.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);
    class_1792 item;

    public class_2248(class_2251 settings) {
        super(settings);
    }

    public class_2680 method_9564() { return defaultState; }
    /**
     * Null without a class_1747; the game returns air then.
     */
    public class_1792 method_8389() { return item; }

    public String method_63499() {
        class_2960 id = settings.key.method_29177();
        return "block." + id.method_12836() + "." + id.method_12832();
    }

    @Override
    public String toString() {
        return "Block{" + settings.key.method_29177() + "}";
    }
}
