// Stand-in of Minecraft's ServerCommandSource, not the real game.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

public record class_2168(class_3218 world, int level, Consumer<String> output) {
    public boolean method_9259(int required) { return level >= required; }
    public class_3218 method_9225() { return world; }

    /**
     * broadcastToOps is ignored here, unlike the game.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        output.accept(feedback.get().toString());
    }
}
