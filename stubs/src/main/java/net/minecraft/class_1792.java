// Stand-in of Minecraft's Item, not the real game.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_5321<class_1792> key;

    public class_1792(class_1793 settings) {
        // No key check here; the game's Item throws without one.
        key = settings.key;
    }

    public class_1792 method_8389() { return this; }

    @Override
    public String toString() {
        return key.method_29177().toString();
    }

    public static class class_1793 {
        private class_5321<class_1792> key;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_63685() { return this; }
    }
}
