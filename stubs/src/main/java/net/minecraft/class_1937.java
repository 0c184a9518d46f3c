// Stand-in of Minecraft's World, not the real game.
package net.minecraft;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = key("overworld");
    public static final class_5321<class_1937> field_25180 = key("the_nether");
    public static final class_5321<class_1937> field_25181 = key("the_end");
    private final class_5321<class_1937> key;

    public class_1937(class_5321<class_1937> key) {
        this.key = key;
    }

    private static class_5321<class_1937> key(String id) {
        return class_5321.of(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", id));
    }

    public class_5321<class_1937> method_27983() { return key; }
}
