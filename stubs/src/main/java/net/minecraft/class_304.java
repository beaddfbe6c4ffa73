// Stands in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    final int code;
    boolean pressed;
    int timesPressed;

    /**
     * Keeps only the code, unlike KeyBinding, which stores all four arguments.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    public enum class_11900 {
        field_62556
    }
}
