// Stands in for Minecraft's DrawContext: prints each thing drawn. As in the game, text whose
// colour has zero alpha is not drawn.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d, %d to %d, %d #%08X%n", x1, y1, x2, y2, color);
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        if (color >>> 24 == 0) return;
        System.out.printf("text \"%s\" centred on %d, %d #%08X with shadow%n", text, centerX, y, color);
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        if (color >>> 24 == 0) return;
        System.out.printf("text \"%s\" at %d, %d #%08X%s%n", text, x, y, color, shadow ? " with shadow" : "");
    }
}
