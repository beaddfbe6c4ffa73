// Stands in for Minecraft's Element, here drawable too.
package net.minecraft;

public interface class_364 {
    void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}
