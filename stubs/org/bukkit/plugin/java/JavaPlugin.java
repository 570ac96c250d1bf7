// Stand-in for Bukkit's JavaPlugin: its folder, its config.yml (SnakeYAML) and its server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public File folder;
    private FileConfiguration config;

    public abstract void onEnable();

    private File configFile() {
        return new File(folder, "config.yml");
    }

    public void saveDefaultConfig() {
        if (!configFile().exists()) {
            folder.mkdirs();
            // Bukkit copies the bundled file byte for byte; this stub re-dumps the parsed values,
            // dropping its comments and layout.
            config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
            saveConfig();
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Unlike Bukkit, no bundled defaults back missing keys.
            try (FileReader in = new FileReader(configFile())) {
                config = new FileConfiguration(new Yaml().load(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveConfig() {
        try (FileWriter out = new FileWriter(configFile())) {
            new Yaml().dump(getConfig().values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public Command getCommand(String name) {
        return getServer().commands.get(name);
    }
}
