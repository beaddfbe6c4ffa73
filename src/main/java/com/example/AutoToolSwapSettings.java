/*
 * Holds the mutable static flags shared by the tick handler, the HUD and the settings screen, all
 * of which save through AutoToolSwapConfigManager after each change.
 */
package com.example;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class AutoToolSwapSettings {
    public static boolean enabled = true;
    public static boolean soundEnabled = true;
    public static boolean hudEnabled = true;
    public static boolean workInCreative = false;

    public static boolean usePickaxe = true;
    public static boolean useAxe = true;
    public static boolean useShovel = true;
    public static boolean useShears = true;

    /**
     * A tool's remaining durability must be strictly greater than this value.
     */
    public static int minDurabilityLeft = 10;
}
