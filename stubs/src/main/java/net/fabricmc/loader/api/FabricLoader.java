// Stands in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() {
        // The game directory is the current one.
        return () -> Path.of("config");
    }

    Path getConfigDir();
}
