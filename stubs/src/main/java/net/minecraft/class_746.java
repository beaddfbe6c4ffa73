// Stands in for Minecraft's ClientPlayerEntity: prints what the player is shown and hears.
package net.minecraft;

public class class_746 {
    private final class_1661 inventory = new class_1661();

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "action bar: " : "chat: ") + message);
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println("sound " + sound + " volume " + volume + " pitch " + pitch);
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
