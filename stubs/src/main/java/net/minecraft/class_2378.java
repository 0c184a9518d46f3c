// Stand-in of Minecraft's Registry, not the real game.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    class_2378(String name) {
        key = class_5321.of(class_5321.ROOT, class_2960.method_60655("minecraft", name));
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // A repeated id replaces the entry here; the game's registry throws instead.
        registry.entries.put(id, entry);
        return entry;
    }

    public class_5321<class_2378<T>> method_46765() { return key; }
    public Stream<T> method_10220() { return entries.values().stream(); }
    public T get(class_2960 id) { return entries.get(id); }
    public Set<class_2960> ids() { return entries.keySet(); }
}
