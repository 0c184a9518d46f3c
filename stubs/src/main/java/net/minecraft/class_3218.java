// Stand-in of Minecraft's ServerWorld, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 implements class_5281 {
    private final long seed;
    private final List<class_1297> entities = new ArrayList<>();

    public class_3218(class_5321<class_1937> key, long seed) {
        super(key);
        this.seed = seed;
    }

    public Iterable<class_1297> method_27909() { return entities; }
    public void spawnEntity(class_1297 entity) { entities.add(entity); }
    public class_3218 method_8410() { return this; }
    public long method_8412() { return seed; }
}
