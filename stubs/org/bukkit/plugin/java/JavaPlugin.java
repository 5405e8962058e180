// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public File dataFolder;
    public Map<String, Command> commands = new HashMap<>();
    Map<String, Object> values;
    FileConfiguration config;
    public abstract void onEnable();
    public abstract void onDisable();
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
    public Command getCommand(String name) { return commands.get(name); }
    public void saveDefaultConfig() {
        Path file = dataFolder.toPath().resolve("config.yml");
        try {
            dataFolder.mkdirs();
            if (!Files.exists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
            config = new FileConfiguration(values = new Yaml().load(Files.readString(file)));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    /**
     * Returns null until saveDefaultConfig has run, because that method loads the file here,
     * whereas Bukkit's getConfig loads config.yml itself.
     */
    public FileConfiguration getConfig() { return config; }
    public void saveConfig() {
        try { Files.writeString(dataFolder.toPath().resolve("config.yml"), new Yaml().dumpAsMap(values)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
