// Stand-in for a Bukkit server: loads the plugin from plugin.yml, serves an economy, runs typed commands, ticks.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Command> commands = new HashMap<>();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Economy economy = new Economy();

    public Server(File folder) throws Exception {
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, String>> pluginCommands = (Map) description.get("commands");
        pluginCommands.forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.folder = folder;
        plugin.onEnable();
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /**
     * Returns the server itself, not a separate ServicesManager as in Bukkit.
     */
    public Server getServicesManager() {
        return this;
    }

    /**
     * Always hands out the one Economy, and the cast fails for any other service, where Bukkit
     * gives null for one with no registration.
     */
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return new RegisteredServiceProvider<>(service.cast(economy));
    }

    public void dispatch(String line) {
        String[] words = line.split(" ");
        commands.get(words[1]).execute(new Player(words[0]), Arrays.copyOfRange(words, 2, words.length));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins/Lottery"));
        for (String account : args) {
            String[] pair = account.split("=");
            server.economy.depositPlayer(pair[0], Double.parseDouble(pair[1]));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            while (in.ready()) {
                String line = in.readLine();
                if (line.equals("stop")) {
                    return;
                }
                server.dispatch(line);
            }
            server.scheduler.tick();
            Thread.sleep(50);
        }
    }
}
