// Stand-in of Minecraft's LootTable, not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = pools;
    }

    /** Rolls every pool once and gives the drops. */
    public List<class_1799> roll() {
        List<class_1799> drops = new ArrayList<>();
        pools.forEach(pool -> pool.roll(drops));
        return drops;
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 pool(class_55 pool) {
            pools.add(pool);
            return this;
        }

        public class_52 build() { return new class_52(List.copyOf(pools)); }
    }
}
