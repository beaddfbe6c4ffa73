// Stands in for Fabric Loader and the Minecraft client: starts the client entrypoints named in
// fabric.mod.json, then plays one command a line from standard input (see the README).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class StandInGame {
    public static void main(String[] args) throws Exception {
        // A second start in the same JVM keeps nothing from the first.
        ClientTickEvents.END_CLIENT_TICK.listeners().clear();
        HudRenderCallback.EVENT.listeners().clear();
        KeyBindingHelper.KEY_BINDINGS.clear();
        class_310 client = new class_310();

        JsonElement mod = JsonParser.parseString(new String(StandInGame.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8));
        // Unlike Fabric Loader, entrypoints must be plain class-name strings here; object entries
        // with an adapter fail.
        for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            try {
                play(client, line.trim().split("\\s+"));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("cannot do \"" + line + "\": " + e.getMessage());
            }
        }
    }

    private static void play(class_310 client, String[] words) {
        switch (words[0]) {
            case "item" -> client.field_1724.method_31548().hotbar[Integer.parseInt(words[1])] = new class_1799(new class_1792(words[2]),
                    words.length > 3 ? Integer.parseInt(words[3]) : 0, words.length > 3 ? Integer.parseInt(words[4]) : 0);
            case "hold" -> client.field_1724.method_31548().method_61496(Integer.parseInt(words[1]));
            case "look" -> {
                class_2338 pos = new class_2338();
                client.field_1765 = words.length == 1 ? null : new class_3965(pos);
                if (words.length > 1) client.field_1687.blocks.put(pos, new class_2680(Set.of(Arrays.copyOfRange(words, 2, words.length))));
            }
            case "mode" -> client.field_1761.gameMode = switch (words[1]) {
                case "survival" -> class_1934.field_9215;
                case "creative" -> class_1934.field_9220;
                default -> throw new IllegalArgumentException("no such mode");
            };
            case "attack" -> client.field_1690.field_1886.pressed = words[1].equals("down");
            case "press" -> {
                if (words[1].length() != 1) throw new IllegalArgumentException("not a letter or digit");
                for (class_304 keyBinding : KeyBindingHelper.KEY_BINDINGS) {
                    // GLFW codes a letter key by its upper-case character.
                    if (keyBinding.code == Character.toUpperCase(words[1].charAt(0))) keyBinding.timesPressed++;
                }
            }
            // Only end-of-tick listeners run, with no world or player update between ticks, unlike
            // Minecraft's client tick.
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) listener.onEndTick(client);
                }
            }
            case "render" -> {
                class_332 context = new class_332();
                for (HudRenderCallback callback : HudRenderCallback.EVENT.listeners()) callback.onHudRender(context, new class_9779());
                if (client.field_1755 != null) client.field_1755.method_25394(context, 0, 0, 0);
            }
            case "click" -> {
                String labelStart = String.join(" ", Arrays.copyOfRange(words, 1, words.length));
                class_4185 button = client.field_1755 == null ? null : (class_4185) client.field_1755.children.stream()
                        .filter(child -> ((class_4185) child).label.toString().startsWith(labelStart)).findFirst().orElse(null);
                if (button == null) throw new IllegalArgumentException("no such button");
                button.onPress.method_25140(button);
            }
            case "f1" -> client.field_1690.field_1842 = !client.field_1690.field_1842;
            default -> throw new IllegalArgumentException("unknown command");
        }
    }
}
