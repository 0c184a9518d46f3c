// Stand-in of Minecraft's LootPool, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class class_55 {
    private final class_5658 rolls;
    private final List<class_79> entries;

    private class_55(class_5658 rolls, List<class_79> entries) {
        this.rolls = rolls;
        this.entries = entries;
    }

    /** Each roll picks one of the entries. */
    void roll(List<class_1799> drops) {
        // Rolls truncate here (1.5 gives 1); Minecraft rounds them and picks entries by weight.
        for (int i = 0; i < (int) rolls.value(); i++) {
            drops.add(entries.get(ThreadLocalRandom.current().nextInt(entries.size())).drop());
        }
    }

    public static class_56 method_347() { return new class_56(); }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1.0f);
        private final List<class_79> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80 entry) {
            entries.add(entry.build());
            return this;
        }

        public class_55 method_355() { return new class_55(rolls, List.copyOf(entries)); }
    }
}
