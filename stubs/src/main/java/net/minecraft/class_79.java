// Stand-in of Minecraft's LootPoolEntry, not the real game.
package net.minecraft;

public abstract class class_79 {
    abstract class_1799 drop();

    public interface class_80 {
        class_79 build();
    }
}
