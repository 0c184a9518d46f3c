// Stand-in of Minecraft's VoxelShape, not the real game: only the shared full cube is a full cube.
package net.minecraft;

public final class class_265 {
}
