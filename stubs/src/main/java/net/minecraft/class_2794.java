// Stand-in of Minecraft's ChunkGenerator, not the real game: a plain terrain, and no features of its own.
package net.minecraft;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_2794 {
    /** Mixin handlers injected at the TAIL of method_12102, joined by the server as it loads the mods. */
    public static final List<Method> TAIL_HANDLERS = new ArrayList<>();

    /** Bedrock floor, stone up to Y=64 with a 3x3 water pool at its top, and a few blocks on it. */
    public void generateTerrain(class_2791 chunk) {
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = chunk.method_31607(); y <= 64; y++) {
                    boolean pool = y == 64 && x >= 2 && x <= 4 && z >= 2 && z <= 4;
                    class_2248 block = y == chunk.method_31607() ? class_2246.field_9987 : pool ? class_2246.field_10382 : class_2246.field_10340;
                    chunk.setBlockState(new class_2338(x, y, z), block.method_9564());
                }
            }
        }
        chunk.setBlockState(new class_2338(8, 65, 8), class_2246.field_10034.method_9564());
        chunk.addBlockEntity(new class_2338(8, 65, 8));
        chunk.setBlockState(new class_2338(10, 65, 8), class_2246.field_10181.method_9564());
        chunk.addBlockEntity(new class_2338(10, 65, 8));
        chunk.setBlockState(new class_2338(1, 65, 12), class_2246.field_10479.method_9564());
        chunk.setBlockState(new class_2338(12, 65, 1), class_2246.field_10428.method_9564());
    }

    public void method_12102(class_5281 world, class_2791 chunk, class_5138 structureAccessor) {
        for (Method handler : TAIL_HANDLERS) {
            try {
                Object mixin = handler.getDeclaringClass().getDeclaredConstructor().newInstance();
                handler.invoke(mixin, world, chunk, structureAccessor, new CallbackInfo("method_12102", false));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Mixin handler " + handler + " failed", e);
            }
        }
    }
}
