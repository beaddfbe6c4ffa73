/*
 * Draws a one-line status, "Auto Tool Swap: ON" or "OFF", at (5,5) on the HUD each frame, in green
 * when enabled and red when not.
 */
package com.example;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class AutoToolSwapHud implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register((g, tickCounter) -> {
            class_310 mc = class_310.method_1551();
            if (mc.field_1724 == null) return;
            // Drawing is also skipped while this options flag is set.
            if (mc.field_1690.field_1842) return;
            if (!AutoToolSwapSettings.hudEnabled) return;

            String text = "Auto Tool Swap: " + (AutoToolSwapSettings.enabled ? "ON" : "OFF");
            // These colours include a full alpha byte, unlike the 0x55FF55-style values used for
            // the chat text.
            int color = AutoToolSwapSettings.enabled ? 0xFF55FF55 : 0xFFFF5555;
            g.method_51433(mc.field_1772, text, 5, 5, color, true);
        });
    }
}
