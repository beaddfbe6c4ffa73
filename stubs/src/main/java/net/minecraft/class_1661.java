// Stands in for Minecraft's PlayerInventory: the hotbar alone.
package net.minecraft;

import java.util.Arrays;
import java.util.Objects;

public class class_1661 {
    final class_1799[] hotbar = new class_1799[9];
    private int selectedSlot;

    class_1661() {
        Arrays.fill(hotbar, new class_1799(null, 0, 0));
    }

    /**
     * Slots past 8 throw here; PlayerInventory's slots reach further, into the main inventory.
     */
    public class_1799 method_5438(int slot) {
        return hotbar[slot];
    }

    public int method_67532() {
        return selectedSlot;
    }

    public void method_61496(int slot) {
        selectedSlot = Objects.checkIndex(slot, hotbar.length);
        System.out.println("hotbar slot " + slot + " selected");
    }
}
