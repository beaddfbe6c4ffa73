// Stands in for Minecraft's MinecraftClient: the one client with its player, world and open screen.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public final class_746 field_1724 = new class_746();
    public final class_638 field_1687 = new class_638();
    public final class_636 field_1761 = new class_636();
    public final class_315 field_1690 = new class_315();
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) {
            System.out.println("screen closed");
            return;
        }
        // The scaled size of a 1920x1080 window at GUI scale 4.
        screen.field_22789 = 480;
        screen.field_22790 = 270;
        screen.field_22793 = field_1772;
        System.out.println("screen opened: " + screen.title);
        screen.method_25426();
    }
}
