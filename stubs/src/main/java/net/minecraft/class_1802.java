// Stand-in of Minecraft's Items, not the real game.
package net.minecraft;

public final class class_1802 {
    /**
     * Only this item exists in this stub.
     */
    public static final class_1792 field_8791 = register("wither_skeleton_skull");

    private static class_1792 register(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        class_5321<class_1792> key = class_5321.method_29179(class_7923.field_41178.method_46765(), id);
        return class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793().method_63686(key)));
    }
}
