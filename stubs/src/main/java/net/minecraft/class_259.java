// Stand-in of Minecraft's VoxelShapes, not the real game.
package net.minecraft;

public final class class_259 {
    private static final class_265 FULL_CUBE = new class_265();

    public static class_265 method_1077() { return FULL_CUBE; }
}
