// Stand-in of Minecraft's ItemGroups, not the real game.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40195 = class_5321.of(
        class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "building_blocks"));
}
