// Stands in for Minecraft's ItemStack. A null item is the empty stack; max damage 0, no durability.
package net.minecraft;

public record class_1799(class_1792 method_7909, int method_7919, int method_7936) {
    public boolean method_7960() {
        return method_7909 == null;
    }

    public boolean method_7963() {
        return method_7936 > 0;
    }
}
