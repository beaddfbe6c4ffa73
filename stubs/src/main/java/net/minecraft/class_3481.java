// Stands in for Minecraft's BlockTags.
package net.minecraft;

public class class_3481 {
    /**
     * Unlike Minecraft's tags, these ids carry no minecraft: namespace.
     */
    public static final class_6862 field_33713 = new class_6862("mineable/axe");
    public static final class_6862 field_33715 = new class_6862("mineable/pickaxe");
    public static final class_6862 field_33716 = new class_6862("mineable/shovel");
    public static final class_6862 field_15481 = new class_6862("wool");
    public static final class_6862 field_15503 = new class_6862("leaves");
}
