/*
 * Registers two key bindings and, at the end of each client tick, handles their presses and then
 * picks a hotbar tool for the block being targeted. The settings key opens
 * AutoToolSwapSettingsScreen. The toggle key flips AutoToolSwapSettings.enabled, saves it and
 * reports the new state. While the feature is enabled and the checked key is held over a block,
 * getNeededTool maps the block's tags to a ToolType. If the held stack is not a matching tool with
 * enough durability, findBestToolSlot scores the hotbar candidates and the best one is selected.
 * All behaviour reads the static flags in AutoToolSwapSettings, which AutoToolSwapConfigManager
 * loads first.
 */
package com.example;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_5251;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class AutoToolSwapClient implements ClientModInitializer {
    private static class_304 toggleKey;
    private static class_304 settingsKey;

    @Override
    public void onInitializeClient() {
        // Loaded before the keys and the tick handler are registered, so the first tick already
        // sees the stored settings.
        AutoToolSwapConfigManager.load();

        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.extramodly.toggle_auto_tool_swap",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_O,
                class_304.class_11900.field_62556
        ));

        settingsKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.extramodly.open_auto_tool_swap_settings",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_P,
                class_304.class_11900.field_62556
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Both fields are dereferenced below, so the tick does nothing while either one is
            // null.
            if (client.field_1724 == null || client.field_1687 == null) return;

            // Looped so that every press the binding reports is handled, not just one per tick.
            while (settingsKey.method_1436()) {
                client.method_1507(new AutoToolSwapSettingsScreen());
            }

            while (toggleKey.method_1436()) {
                AutoToolSwapSettings.enabled = !AutoToolSwapSettings.enabled;
                // Saved on every flip, so two presses in one tick write twice and end in the
                // starting state.
                AutoToolSwapConfigManager.save();

                class_2561 status = class_2561.method_43470(AutoToolSwapSettings.enabled ? "ON" : "OFF")
                        .method_10862(class_2583.field_24360.method_27703(AutoToolSwapSettings.enabled
                                ? class_5251.method_27717(0x55FF55) : class_5251.method_27717(0xFF5555)));
                client.field_1724.method_7353(class_2561.method_43470("Extra Modly ").method_10852(status), true);
                // The pitch is 1.0 when turning on and 0.8 when turning off, so the sound tells
                // the two states apart.
                if (AutoToolSwapSettings.soundEnabled) {
                    client.field_1724.method_5783(class_3417.field_14962, 0.6f, AutoToolSwapSettings.enabled ? 1.0f : 0.8f);
                }
            }

            // The key handling above runs even while disabled, which is what lets the toggle turn
            // the feature back on.
            if (!AutoToolSwapSettings.enabled) return;
            // Skipped in the game mode tested here unless workInCreative is set; a null value in
            // the first field lets the tick continue.
            if (!AutoToolSwapSettings.workInCreative && client.field_1761 != null && client.field_1761.method_2920() == class_1934.field_9220) return;
            // Swapping only happens while this key is held down.
            if (!client.field_1690.field_1886.method_1434()) return;

            class_239 target = client.field_1765;
            if (!(target instanceof class_3965 hitResult)) return;

            class_2338 pos = hitResult.method_17777();
            class_2680 state = client.field_1687.method_8320(pos);

            ToolType neededTool = getNeededTool(state);
            if (neededTool == null) return;

            int currentSlot = client.field_1724.method_31548().method_67532();
            class_1799 currentStack = client.field_1724.method_31548().method_5438(currentSlot);

            // No swap when the held stack already matches and has more than minDurabilityLeft
            // durability left; a matching but worn tool still triggers a search.
            if (isCorrectTool(currentStack, neededTool) && hasEnoughDurability(currentStack)) return;

            int bestSlot = findBestToolSlot(client, neededTool);
            // A result of -1 means no usable hotbar tool was found, and re-selecting the current
            // slot is skipped.
            if (bestSlot != -1 && bestSlot != currentSlot) {
                client.field_1724.method_31548().method_61496(bestSlot);
            }
        });
    }

    private ToolType getNeededTool(class_2680 state) {
        // Checked in this order, so a block carrying both the axe and pickaxe tags gets AXE;
        // turning a tool off lets a later tag match instead.
        if (AutoToolSwapSettings.useAxe && state.method_26164(class_3481.field_33713)) return ToolType.AXE;
        if (AutoToolSwapSettings.usePickaxe && state.method_26164(class_3481.field_33715)) return ToolType.PICKAXE;
        if (AutoToolSwapSettings.useShovel && state.method_26164(class_3481.field_33716)) return ToolType.SHOVEL;
        if (AutoToolSwapSettings.useShears && (state.method_26164(class_3481.field_15481) || state.method_26164(class_3481.field_15503))) return ToolType.SHEARS;
        return null;
    }

    private boolean isCorrectTool(class_1799 stack, ToolType neededTool) {
        if (stack.method_7960()) return false;
        // The tool kind is judged by substrings of the item's string form; for example
        // "iron_pickaxe" contains "axe", which is why the AXE case excludes "pickaxe".
        String itemId = stack.method_7909().toString().toLowerCase();
        return switch (neededTool) {
            case PICKAXE -> itemId.contains("pickaxe");
            case AXE -> itemId.contains("axe") && !itemId.contains("pickaxe");
            case SHOVEL -> itemId.contains("shovel") || itemId.contains("spade");
            case SHEARS -> itemId.contains("shears");
        };
    }

    private boolean hasEnoughDurability(class_1799 stack) {
        // A stack that fails this first check always counts as durable enough. Otherwise, with 250
        // max and 240 damage, 10 left is not greater than the default 10, so the tool is rejected.
        if (!stack.method_7963()) return true;
        return stack.method_7936() - stack.method_7919() > AutoToolSwapSettings.minDurabilityLeft;
    }

    /**
     * Returns the hotbar index (0-8) of the highest-scoring matching tool, or -1 when none passes;
     * equal scores keep the lowest index because the comparison is strict.
     */
    private int findBestToolSlot(class_310 client, ToolType neededTool) {
        if (client.field_1724 == null) return -1;

        int bestSlot = -1;
        int bestScore = -1;

        // Only the hotbar slots are searched
        for (int i = 0; i < 9; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (stack.method_7960() || !hasEnoughDurability(stack)) continue;

            String itemId = stack.method_7909().toString().toLowerCase();
            if (!matchesTool(itemId, neededTool)) continue;

            int score = getToolScore(itemId, stack);
            if (score > bestScore) {
                bestScore = score;
                bestSlot = i;
            }
        }

        return bestSlot;
    }

    private boolean matchesTool(String itemId, ToolType neededTool) {
        return switch (neededTool) {
            case PICKAXE -> itemId.contains("pickaxe");
            case AXE -> itemId.contains("axe") && !itemId.contains("pickaxe");
            case SHOVEL -> itemId.contains("shovel") || itemId.contains("spade");
            case SHEARS -> itemId.contains("shears");
        };
    }

    /**
     * Ranks by material substring only, and the first match wins: diamond_axe scores 50 and beats
     * iron_axe at 40. An unrecognised material scores 0, which still beats the starting -1 in
     * findBestToolSlot.
     */
    private int getToolScore(String itemId, class_1799 stack) {
        int score = 0;
        if (itemId.contains("netherite")) score += 60;
        else if (itemId.contains("diamond")) score += 50;
        else if (itemId.contains("iron")) score += 40;
        else if (itemId.contains("gold")) score += 30;
        else if (itemId.contains("stone")) score += 20;
        else if (itemId.contains("wood")) score += 10;
        return score;
    }

    /**
     * The kinds of tool the swap logic distinguishes; each value has a substring rule in both
     * isCorrectTool and matchesTool.
     */
    @Environment(EnvType.CLIENT)
    private enum ToolType {
        PICKAXE,
        AXE,
        SHOVEL,
        SHEARS
    }
}
