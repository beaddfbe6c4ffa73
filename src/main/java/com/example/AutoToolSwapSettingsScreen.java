/*
 * Builds a centred settings panel with one button per AutoToolSwapSettings flag, plus a close
 * button. Each flag button flips its static flag, rewrites its own label through getToggle and
 * saves through AutoToolSwapConfigManager. Because of this, the tick handler and the HUD see the
 * change immediately, and it persists. method_25394 paints a dimmed backdrop, the panel and its
 * title bar, then lets the superclass draw the buttons over them.
 */
package com.example;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class AutoToolSwapSettingsScreen extends class_437 {

    public AutoToolSwapSettingsScreen() {
        super(class_2561.method_43470("Auto Tool Swap Settings"));
    }

    @Override
    protected void method_25426() {
        // Buttons are 180 wide at cx-90 and stacked 24 px apart, starting at y, which is 90 px
        // above the vertical centre; with a height of 200, y is 10.
        int cx = this.field_22789 / 2;
        int y = this.field_22790 / 2 - 90;

        // The click handler flips the flag first and then relabels from the new value, so the text
        // always shows the current state; every flag button below repeats this pattern.
        this.method_37063(class_4185.method_46430(getToggle("Мод", AutoToolSwapSettings.enabled), b -> {
            AutoToolSwapSettings.enabled = !AutoToolSwapSettings.enabled;
            b.method_25355(getToggle("Мод", AutoToolSwapSettings.enabled));
            AutoToolSwapConfigManager.save();
        }).method_46434(cx - 90, y, 180, 20).method_46431());

        this.method_37063(class_4185.method_46430(getToggle("Звук", AutoToolSwapSettings.soundEnabled), b -> {
            AutoToolSwapSettings.soundEnabled = !AutoToolSwapSettings.soundEnabled;
            b.method_25355(getToggle("Звук", AutoToolSwapSettings.soundEnabled));
            AutoToolSwapConfigManager.save();
        }).method_46434(cx - 90, y + 24, 180, 20).method_46431());

        this.method_37063(class_4185.method_46430(getToggle("HUD", AutoToolSwapSettings.hudEnabled), b -> {
            AutoToolSwapSettings.hudEnabled = !AutoToolSwapSettings.hudEnabled;
            b.method_25355(getToggle("HUD", AutoToolSwapSettings.hudEnabled));
            AutoToolSwapConfigManager.save();
        }).method_46434(cx - 90, y + 48, 180, 20).method_46431());

        this.method_37063(class_4185.method_46430(getToggle("Работать в креативе", AutoToolSwapSettings.workInCreative), b -> {
            AutoToolSwapSettings.workInCreative = !AutoToolSwapSettings.workInCreative;
            b.method_25355(getToggle("Работать в креативе", AutoToolSwapSettings.workInCreative));
            AutoToolSwapConfigManager.save();
        }).method_46434(cx - 90, y + 72, 180, 20).method_46431());

        this.method_37063(class_4185.method_46430(getToggle("Кирка", AutoToolSwapSettings.usePickaxe), b -> {
            AutoToolSwapSettings.usePickaxe = !AutoToolSwapSettings.usePickaxe;
            b.method_25355(getToggle("Кирка", AutoToolSwapSettings.usePickaxe));
            AutoToolSwapConfigManager.save();
        }).method_46434(cx - 90, y + 96, 180, 20).method_46431());

        this.method_37063(class_4185.method_46430(getToggle("Топор", AutoToolSwapSettings.useAxe), b -> {
            AutoToolSwapSettings.useAxe = !AutoToolSwapSettings.useAxe;
            b.method_25355(getToggle("Топор", AutoToolSwapSettings.useAxe));
            AutoToolSwapConfigManager.save();
        }).method_46434(cx - 90, y + 120, 180, 20).method_46431());

        this.method_37063(class_4185.method_46430(getToggle("Лопата", AutoToolSwapSettings.useShovel), b -> {
            AutoToolSwapSettings.useShovel = !AutoToolSwapSettings.useShovel;
            b.method_25355(getToggle("Лопата", AutoToolSwapSettings.useShovel));
            AutoToolSwapConfigManager.save();
        }).method_46434(cx - 90, y + 144, 180, 20).method_46431());

        this.method_37063(class_4185.method_46430(getToggle("Ножницы", AutoToolSwapSettings.useShears), b -> {
            AutoToolSwapSettings.useShears = !AutoToolSwapSettings.useShears;
            b.method_25355(getToggle("Ножницы", AutoToolSwapSettings.useShears));
            AutoToolSwapConfigManager.save();
        }).method_46434(cx - 90, y + 168, 180, 20).method_46431());

        // The close button sits 28 px below the last flag button instead of 24, leaving an extra 4
        // px gap; it only closes the screen and saves nothing.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Закрыть"), b -> this.method_25419()).method_46434(cx - 90, y + 196, 180, 20).method_46431());
    }

    /**
     * Builds labels such as "HUD: ON".
     */
    private class_2561 getToggle(String name, boolean enabled) {
        return class_2561.method_43470(name + ": " + (enabled ? "ON" : "OFF"));
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        // Semi-transparent black covering the whole screen, drawn before the panel.
        g.method_25294(0, 0, this.field_22789, this.field_22790, 0x88000000);

        // The panel is 220 wide and 245 tall around the centre. It starts 25 px above the first
        // button (centre-115 vs centre-90) and ends 4 px below the close button's bottom
        // (centre+130 vs centre+126), with 20 px side margins around the 180-wide buttons.
        int panelX = this.field_22789 / 2 - 110;
        int panelY = this.field_22790 / 2 - 115;
        int panelW = 220;
        int panelH = 245;

        g.method_25294(panelX, panelY, panelX + panelW, panelY + panelH, 0xCC111111);
        // A 22 px green title bar across the top of the panel; the first button starts 3 px below
        // it.
        g.method_25294(panelX, panelY, panelX + panelW, panelY + 22, 0xFF2E7D32);
        g.method_25300(this.field_22793, "Auto Tool Swap Settings", this.field_22789 / 2, panelY + 7, 0xFFFFFFFF);

        // Called last so that the buttons are drawn over the fills.
        super.method_25394(g, mouseX, mouseY, delta);
    }
}
