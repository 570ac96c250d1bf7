/*
 * Runs a repeating lottery round using the shared static entrant list and the config keys Prize,
 * Enter-Amount and LottoOn. Lotto() starts a one-second scheduler task that advertises the round
 * five times and, at 360 seconds, closes entry by setting LottoOn false and calls Win(). Win()
 * pays a random entrant the Prize or announces no winner, resets Prize to 0, reopens entry and
 * calls Lotto() again, so rounds chain one after another.
 */
package me.drabedex.lottery;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Util implements Listener {

    /**
     * Set by the constructor, and every static method here reads config through it, so a Util must
     * be constructed before Lotto, Win or Broadcast runs.
     */
    public static Main plugin;

    public Util(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Holds the id of the current round's repeating task so the task can cancel itself when the
     * round ends.
     */
    static int taskID;


    // Create an arraylist to hold the players entering into the lottery
    public static ArrayList<String> lotto = new ArrayList<String>();

    // Create a method to add players
    public static void addPlayer(Player player) {
        lotto.add(player.getName());
    }

    // Create a method to remove all players
    public static void removeAll() {
        lotto.clear();
    }

    public static void Broadcast() {
        Bukkit.broadcastMessage(ChatColor.BLUE + " =============== " + ChatColor.YELLOW + "Lottery" + ChatColor.BLUE + " ==============");
        Bukkit.broadcastMessage(ChatColor.YELLOW + " Enter the lottery now for a chance to win");
        Bukkit.broadcastMessage(ChatColor.BLUE + " Enter Command : " + ChatColor.YELLOW + "/lotto enter");
        Bukkit.broadcastMessage(ChatColor.BLUE + " Prize Amount : " + ChatColor.YELLOW + "$" +plugin.getConfig().getInt("Prize"));
        // Shows the odds as one over the entrant count, so four entrants display 1/4.
        Bukkit.broadcastMessage(ChatColor.BLUE + " Current Chance : " + ChatColor.YELLOW + "1" + ChatColor.BLUE + "/" + ChatColor.YELLOW + lotto.size());
        Bukkit.broadcastMessage(ChatColor.BLUE + " Enter Cost : " + ChatColor.YELLOW + plugin.getConfig().getInt("Enter-Amount"));
        Bukkit.broadcastMessage(ChatColor.BLUE + " =====================================");
    }

    // Create a Win method
    public static void Win() {
        // Draws only after entry is closed; if LottoOn is still true this call does nothing.
        if (!plugin.getConfig().getBoolean("LottoOn")) {
            // If the size of the 'lotto' ArrayList is greater than 0
            if (lotto.size() > 0) {
                // Initiate random variable
                Random random = new Random();
                // Pick a random entry from the 'lotto' ArrayList
                String winner = lotto.get(random.nextInt(lotto.size()));
                Bukkit.broadcastMessage(ChatColor.BLUE + " =============== " + ChatColor.YELLOW + "Lottery" + ChatColor.BLUE + " ==============");
                Bukkit.broadcastMessage(ChatColor.GREEN + "                    Winner : " +  ChatColor.YELLOW +ChatColor.ITALIC + winner);
                Bukkit.broadcastMessage(ChatColor.BLUE + " =====================================");
                // The prize is the sum of the entry fees added this round, and it is read here
                // before being reset to 0 below.
                Main.econ.depositPlayer(winner, plugin.getConfig().getInt("Prize"));
                removeAll();
                plugin.getConfig().set("Prize", 0);
                plugin.saveConfig();
                plugin.getConfig().set("LottoOn", true);
                plugin.saveConfig();
                Lotto();
            } else {
                Bukkit.broadcastMessage(ChatColor.BLUE + " =============== " + ChatColor.YELLOW + "Lottery" + ChatColor.BLUE + " ==============");
                Bukkit.broadcastMessage(ChatColor.RED + "                      No Winners");
                Bukkit.broadcastMessage(ChatColor.BLUE + " =====================================");
                plugin.getConfig().set("Prize", 0);
                plugin.saveConfig();
                plugin.getConfig().set("LottoOn", true);
                plugin.saveConfig();
                Lotto();
            }
        }
    }
    /**
     * Seconds elapsed in the current round, counted up by the scheduled task and set back to 0 by
     * each Lotto() call.
     */
    static int time = 0;
    public static void Lotto() {
        time = 0;
        // Both the initial delay and the period are 20 ticks, so at the server's nominal 20 ticks
        // per second the task runs about once a second.
        taskID = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
            @Override
            public void run() {
                // Caps the counter at 360, the round length; counts 60, 120, 180, 240 and 300 each
                // broadcast the advert.
                if(time <=359) {
                    time++;
                }
                if (time == 60){
                    Broadcast();
                }
                if (time == 120){
                    Broadcast();
                }
                if (time == 180){
                    Broadcast();
                }
                if (time == 240){
                    Broadcast();
                }
                if (time == 300){
                    Broadcast();
                }
                if (time == 360){
                    plugin.getConfig().set("LottoOn", false);
                    plugin.saveConfig();
                    // Cancel this round's task before Win() schedules the next one
                    Bukkit.getScheduler().cancelTask(taskID);
                    Win();
                }
            }
        }, 20L, 20L);
    }



}
