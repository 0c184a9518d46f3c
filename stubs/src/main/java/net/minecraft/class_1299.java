// Stand-in of Minecraft's EntityType, with a few vanilla types; not the real game.
package net.minecraft;

import java.util.List;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1542> ITEM = register("item");
    private final class_2960 id;

    static {
        // Only these six and ITEM exist, unlike the game's many entity types, and these six get no
        // fields.
        List.of("zombie", "skeleton", "creeper", "pig", "cow", "sheep").forEach(class_1299::register);
    }

    private class_1299(class_2960 id) {
        this.id = id;
    }

    private static <T extends class_1297> class_1299<T> register(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        return class_2378.method_10230(class_7923.ENTITY_TYPE, id, new class_1299<>(id));
    }

    public static class_2960 method_5890(class_1299<?> type) { return type.id; }
}
