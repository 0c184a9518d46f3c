// Stand-in of Minecraft's Registries, not the real game.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>("block");
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
    public static final class_2378<class_1299<?>> ENTITY_TYPE = new class_2378<>("entity_type");
}
