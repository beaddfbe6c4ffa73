// Stands in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 implements class_364 {
    class_2561 label;
    final class_4241 onPress;
    // Where it is drawn, as "x, y widthxheight".
    private String bounds;

    private class_4185(class_2561 label, class_4241 onPress) {
        this.label = label;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 label, class_4241 onPress) {
        return new class_7840(new class_4185(label, onPress));
    }

    public void method_25355(class_2561 label) {
        this.label = label;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Prints instead of drawing; bounds show null unless method_46434 set them, where
        // Minecraft's builder defaults to 150 by 20.
        System.out.println("button " + bounds + ": " + label);
    }

    public interface class_4241 {
        void method_25140(class_4185 button);
    }

    public static class class_7840 {
        private final class_4185 button;

        private class_7840(class_4185 button) {
            this.button = button;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.bounds = x + ", " + y + " " + width + "x" + height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
