// Stand-in of Minecraft's StructureWorldAccess, not the real game.
package net.minecraft;

public interface class_5281 extends class_1922 {
    class_3218 method_8410();

    long method_8412();
}
