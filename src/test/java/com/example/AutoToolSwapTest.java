/*
 * Runs the mod end to end through StandInGame: each test feeds commands as standard input and
 * checks what the game prints or the JSON saved under config. Settings are static and the file
 * stays on disk, so before each test every public settings field gets back the value captured
 * before all tests, and the file is deleted.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.StandInGame;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AutoToolSwapTest {
    /**
     * Matches the file the config manager resolves, since FabricLoader.getInstance here gives
     * config under the working directory.
     */
    private static final Path CONFIG = Path.of("config", "extramodly.json");
    private static final Map<Field, Object> DEFAULTS = new HashMap<>();

    @BeforeAll
    static void rememberDefaults() throws IllegalAccessException {
        // getFields yields only public fields; each is read with a null target, as static fields
        // need none.
        for (Field field : AutoToolSwapSettings.class.getFields()) DEFAULTS.put(field, field.get(null));
    }

    // The settings are static, so a new start in this JVM would otherwise begin with the last ones.
    private static void resetSettings() throws IllegalAccessException {
        for (Map.Entry<Field, Object> entry : DEFAULTS.entrySet()) entry.getKey().set(null, entry.getValue());
    }

    @BeforeEach
    void startFresh() throws Exception {
        resetSettings();
        Files.deleteIfExists(CONFIG);
    }

    // Starts the game as the loader would, plays the commands and returns what it printed.
    private static String play(String... commands) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // Commands are joined by newlines, so an argument holding newlines yields several
        // commands; main returns once this input ends.
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(shown, true, StandardCharsets.UTF_8));
        try {
            StandInGame.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return shown.toString(StandardCharsets.UTF_8);
    }

    private static List<String> selectedSlots(String... commands) throws Exception {
        // From "hotbar slot 4 selected", splitting on spaces puts the slot number at index 2.
        return play(commands).lines().filter(line -> line.startsWith("hotbar slot")).map(line -> line.split(" ")[2]).toList();
    }

    @Test
    void miningSelectsTheBestFittingToolAndATieKeepsTheLowestSlot() throws Exception {
        // Pickaxes sit in 1, 4 and 6; the diamond ones in 4 and 6 tie, so only 4 is expected.
        assertEquals(List.of("4"), selectedSlots("item 1 wooden_pickaxe", "item 4 diamond_pickaxe", "item 5 diamond_axe", "item 6 diamond_pickaxe",
                "look stone mineable/pickaxe", "attack down", "tick"));
    }

    @Test
    void toggleKeyFlipsSavesAndTellsThePlayer() throws Exception {
        // Three presses go OFF, ON, OFF, so the saved file ends with enabled false.
        String shown = play("press o", "tick", "press o", "tick", "press o", "tick");
        assertTrue(shown.contains("action bar: Extra Modly OFF (OFF in #FF5555)\nsound click volume 0.6 pitch 0.8\n"));
        assertTrue(shown.contains("action bar: Extra Modly ON (ON in #55FF55)\nsound click volume 0.6 pitch 1.0\n"));
        assertTrue(Files.readString(CONFIG).contains("\"enabled\": false"));

        // No reset runs between the two starts, so this one loads OFF and the press turns it ON;
        // the button starting with Звук is expected to silence the click.
        shown = play("press p", "tick", "click Звук", "press o", "tick");
        assertTrue(shown.contains("Extra Modly ON") && !shown.contains("sound"));
    }

    @Test
    void settingsKeyOpensTheScreen() throws Exception {
        assertTrue(play("press p", "tick").contains("screen opened: Auto Tool Swap Settings"));
    }

    @Test
    void settingsButtonFlipsRelabelsAndSavesAndCloseCloses() throws Exception {
        // A click takes the first button whose label starts with the given words; render then
        // prints its new label after its bounds.
        String shown = play("press p", "tick", "click Кирка", "render", "click Закрыть");
        assertTrue(shown.contains(": Кирка: OFF\n") && shown.endsWith("screen closed\n"));
        assertTrue(Files.readString(CONFIG).contains("\"usePickaxe\": false"));
    }

    @Test
    void hudShowsTheStateUnlessTurnedOffOrHidden() throws Exception {
        // Expects ON, then OFF after the toggle, then nothing while F1 hides the HUD or after the
        // HUD button turns it off.
        String shown = play("render", "press o", "tick", "render", "f1", "render", "f1", "press p", "tick", "click HUD", "click Закрыть", "render");
        assertEquals(List.of("text \"Auto Tool Swap: ON\" at 5, 5 #FF55FF55 with shadow", "text \"Auto Tool Swap: OFF\" at 5, 5 #FFFF5555 with shadow"),
                shown.lines().filter(line -> line.contains("Swap: ")).toList());
    }

    @Test
    void nextStartLoadsTheConfigAndABrokenOneGivesTheDefaults() throws Exception {
        play("press p", "tick", "click Ножницы");
        // Clearing the statics imitates a new JVM, so OFF can only come from the saved file.
        resetSettings();
        assertTrue(play("press p", "tick", "render").contains(": Ножницы: OFF\n"));

        // The first value is good, but the file as a whole is not, so none of it counts.
        resetSettings();
        Files.writeString(CONFIG, "{\"enabled\": false, \"minDurabilityLeft\": \"many\"}");
        assertTrue(play("render").contains("Swap: ON"));
    }

    @Test
    void noSwapWhileOffWithoutAttackInCreativeOrOnNothing() throws Exception {
        String ready = "item 1 iron_pickaxe\nlook stone mineable/pickaxe";
        assertEquals(List.of(), selectedSlots(ready, "tick"));
        assertEquals(List.of(), selectedSlots(ready, "attack down", "look", "tick"));
        assertEquals(List.of(), selectedSlots(ready, "mode creative", "attack down", "tick"));
        // Clicking the button starting with Работать first lets the creative case select slot 1.
        assertEquals(List.of("1"), selectedSlots(ready, "mode creative", "attack down", "press p", "tick", "click Работать", "tick"));
        // The press waits for the tick, which is expected to find the mod off.
        assertEquals(List.of(), selectedSlots(ready, "press o", "attack down", "tick"));
    }

    @Test
    void neededToolGoesAxePickaxeShovelShearsSkipsToolsTurnedOffAndNoPickaxeIsAnAxe() throws Exception {
        // The grass carries every tag, so each tick picks the next tool still turned on: axe,
        // pickaxe, shovel, then shears.
        assertEquals(List.of("1", "2", "3", "4"), selectedSlots("item 1 iron_axe", "item 2 iron_pickaxe", "item 3 iron_shovel", "item 4 shears",
                "look grass mineable/axe mineable/pickaxe mineable/shovel leaves", "attack down", "tick",
                "press p", "tick", "click Топор", "tick", "click Кирка", "tick", "click Лопата", "tick"));
        startFresh();
        assertEquals(List.of(), selectedSlots("item 1 diamond_pickaxe", "look log mineable/axe", "attack down", "tick"));
    }

    @Test
    void heldToolIsKeptWithUsesLeftAndReplacedWhenWornIfAnotherQualifies() throws Exception {
        String mine = "look stone mineable/pickaxe\nattack down\ntick";
        // Slot 0, held from the start, has 131 - 120 = 11 uses left, enough to keep it.
        assertEquals(List.of(), selectedSlots("item 0 stone_pickaxe 120 131", "item 1 diamond_pickaxe", mine));
        // 10 uses left is not above minDurabilityLeft; a tool without durability always has enough.
        assertEquals(List.of("1"), selectedSlots("item 0 diamond_pickaxe 1551 1561", "item 1 golden_pickaxe", mine));
        // Here the iron pickaxe also has only 10 uses left, so nothing qualifies and the worn
        // diamond one stays.
        assertEquals(List.of(), selectedSlots("item 0 diamond_pickaxe 1551 1561", "item 1 iron_pickaxe 240 250", mine));
    }
}
