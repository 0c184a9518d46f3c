// Stand-in of Minecraft's Chunk, not the real game.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/**
 * Block entities are only a set of positions here, not the block-entity objects Minecraft's Chunk
 * keeps; method_12021 returns a copy of that set.
 */
public class class_2791 implements class_1922 {
    private final class_1923 pos;
    private final int bottomY;
    private final class_2826[] sections;
    private final Set<class_2338> blockEntities = new HashSet<>();

    public class_2791(class_1923 pos, int bottomY, int height) {
        this.pos = pos;
        this.bottomY = bottomY;
        sections = new class_2826[height / 16];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = new class_2826();
        }
    }

    public class_2826[] method_12006() { return sections; }
    public Set<class_2338> method_12021() { return new HashSet<>(blockEntities); }
    public void addBlockEntity(class_2338 pos) { blockEntities.add(pos); }
    public void method_12041(class_2338 pos) { blockEntities.remove(pos); }
    public int method_31604(int index) { return (bottomY >> 4) + index; }
    public int method_31607() { return bottomY; }
    public int method_31600() { return bottomY + sections.length * 16 - 1; }
    public class_1923 method_12004() { return pos; }

    public class_2680 method_8320(class_2338 pos) {
        if (pos.y() < bottomY || pos.y() > method_31600()) {
            return class_2246.field_10124.method_9564();
        }
        return sections[(pos.y() - bottomY) >> 4].method_12254(pos.x() & 15, pos.y() & 15, pos.z() & 15);
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        sections[(pos.y() - bottomY) >> 4].method_12256(pos.x() & 15, pos.y() & 15, pos.z() & 15, state, false);
    }
}
