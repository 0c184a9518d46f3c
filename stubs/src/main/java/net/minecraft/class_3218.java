// Stand-in of Minecraft's ServerWorld, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 extends class_1937 implements class_5281 {
    private final long seed;
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_1923, class_2791> chunks = new HashMap<>();

    public class_3218(class_5321<class_1937> key, long seed) {
        super(key);
        this.seed = seed;
    }

    public Iterable<class_1297> method_27909() { return entities; }
    public void spawnEntity(class_1297 entity) { entities.add(entity); }
    public class_3218 method_8410() { return this; }
    public long method_8412() { return seed; }
    public void addChunk(class_2791 chunk) { chunks.put(chunk.method_12004(), chunk); }

    /** The block in whichever of the world's chunks holds the position; air where no chunk is. */
    public class_2680 method_8320(class_2338 pos) {
        class_2791 chunk = chunks.get(new class_1923(pos.x() >> 4, pos.z() >> 4));
        return chunk == null ? class_2246.field_10124.method_9564() : chunk.method_8320(pos);
    }
}
