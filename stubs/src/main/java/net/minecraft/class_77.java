// Stand-in of Minecraft's ItemEntry, not the real game.
package net.minecraft;

public class class_77 extends class_79 {
    private final class_1935 item;

    private class_77(class_1935 item) {
        this.item = item;
    }

    class_1799 drop() { return new class_1799(item); }

    public static class_79.class_80 method_411(class_1935 item) {
        return () -> new class_77(item);
    }
}
