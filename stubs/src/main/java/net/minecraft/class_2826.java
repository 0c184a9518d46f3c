// Stand-in of Minecraft's ChunkSection (16x16x16), not the real game.
package net.minecraft;

import java.util.Arrays;

public class class_2826 {
    private final class_2680[] states = new class_2680[4096];

    public class_2826() {
        Arrays.fill(states, class_2246.field_10124.method_9564());
    }

    public boolean method_38292() { return Arrays.stream(states).allMatch(class_2680::method_26215); }
    public class_2680 method_12254(int x, int y, int z) { return states[y << 8 | z << 4 | x]; }

    /**
     * lock is ignored here, whereas Minecraft locks the section's block container.
     */
    public class_2680 method_12256(int x, int y, int z, class_2680 state, boolean lock) {
        int index = y << 8 | z << 4 | x;
        class_2680 old = states[index];
        states[index] = state;
        return old;
    }
}
