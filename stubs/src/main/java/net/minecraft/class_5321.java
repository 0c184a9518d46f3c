// Stand-in of Minecraft's RegistryKey, not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5321<T> {
    private static final Map<String, class_5321<?>> KEYS = new HashMap<>();
    static final class_2960 ROOT = class_2960.method_60655("minecraft", "root");
    private final class_2960 value;

    private class_5321(class_2960 value) {
        this.value = value;
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return of(registry.value, value);
    }

    /** Interned: the same registry and id always give the same key object. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> class_5321<T> of(class_2960 registry, class_2960 value) {
        return (class_5321<T>) KEYS.computeIfAbsent(registry + " " + value, k -> new class_5321<>(value));
    }

    public class_2960 method_29177() { return value; }
}
