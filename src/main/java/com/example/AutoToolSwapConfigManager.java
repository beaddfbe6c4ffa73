package com.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class AutoToolSwapConfigManager {
    // The settings are static fields, which Gson leaves out by default, so only transient ones are
    // left out here. The JSON keys are the field names.
    private static final Gson GSON = new GsonBuilder()
            .excludeFieldsWithModifiers(Modifier.TRANSIENT)
            .setPrettyPrinting()
            .create();

    private static Path getConfigFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("extramodly.json");
    }

    // A missing file or key keeps the defaults, and so does a broken file, so the game still starts.
    public static void load() {
        Path file = getConfigFile();
        if (!Files.exists(file)) return;
        String defaults = GSON.toJson(new AutoToolSwapSettings());
        try (Reader reader = Files.newBufferedReader(file)) {
            GSON.fromJson(reader, AutoToolSwapSettings.class);
        } catch (Exception e) {
            // Fields read before the fault are already set, so all of them go back.
            GSON.fromJson(defaults, AutoToolSwapSettings.class);
            System.err.println("Auto Tool Swap: " + file + " could not be read, defaults are used: " + e);
        }
    }

    public static void save() {
        Path file = getConfigFile();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(new AutoToolSwapSettings()));
        } catch (Exception e) {
            System.err.println("Auto Tool Swap: " + file + " could not be saved: " + e);
        }
    }
}
