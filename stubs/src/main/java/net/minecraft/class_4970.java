// Stand-in of Minecraft's AbstractBlock, not the real game.
package net.minecraft;

public abstract class class_4970 {
    final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static class class_2251 {
        class_5321<class_2248> key;
        class_265 shape = class_259.method_1077();
        boolean air;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }

        /**
         * From here down each setting is ignored, unlike Minecraft, which stores them.
         */
        public class_2251 method_31710(class_3620 mapColor) { return this; }
        public class_2251 method_51368(class_2766 instrument) { return this; }
        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_9626(class_2498 sounds) { return this; }
        public class_2251 method_22488() { return this; }
    }
}
