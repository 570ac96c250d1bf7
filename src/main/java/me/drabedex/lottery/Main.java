package me.drabedex.lottery;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Set once in onEnable and null until then.
     */
    public static Economy econ;

    @Override
    public void onEnable() {
        // Write the default config.yml if the plugin's folder has none
        saveDefaultConfig();
        // Hook the economy through Vault
        econ = getServer().getServicesManager().getRegistration(Economy.class).getProvider();
        // Hand the plugin to Util and the 'lotto' command to Commands
        new Util(this);
        // getCommand gives null unless plugin.yml declares lotto.
        getCommand("lotto").setExecutor(new Commands(this));
        // Start the first round
        Util.Lotto();
    }
}
