package me.drabedex.lottery;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

    /**
     * Static so Util and other classes share it; each new Commands instance overwrites it.
     */
    public static Main plugin;

    int taskID;

    public Commands(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // If the command is 'lotto' and no arguments were given
        if (cmd.getName().equalsIgnoreCase("lotto") && args.length == 0) {
            // Let them know that the correct command is '/lotto enter'
            sender.sendMessage(ChatColor.BLUE + "Use command " + ChatColor.YELLOW + "'/lotto enter'" + ChatColor.BLUE + " to have a chance to win the lottery!");
            return true;
        }

        if (args[0].equalsIgnoreCase("enter") && sender instanceof Player) {
            // A listed name means this player already entered this round, so no second fee is
            // taken.
            if (Util.lotto.contains(sender.getName())) {
                sender.sendMessage(ChatColor.RED + "Error! You may not have enough money or you might have already joined the lotto");
                return true;
            }
            // Entry is closed while LottoOn is false, which is during the draw.
            if (plugin.getConfig().getBoolean("LottoOn")) {
                // Store the sender's name
                String player = sender.getName();
                // Withdraws players balance the amount set in the config
                EconomyResponse r = Main.econ.withdrawPlayer(player, plugin.getConfig().getInt("Enter-Amount"));
                // If the transaction was a success
                if (r.transactionSuccess()) {
                    // Tell the sender that they have joined the lottery
                    sender.sendMessage(ChatColor.GREEN + "You have joined the lottery, Goodluck!");
                    // Add the sender to the 'lotto' ArrayList
                    Util.addPlayer((Player) sender);
                    // Add the entering fee to the current prize
                    plugin.getConfig().set("Prize", (plugin.getConfig().getInt("Prize")+plugin.getConfig().getInt("Enter-Amount")));
                    plugin.saveConfig();
                    return true;
                }
            }
        }

        // False makes Bukkit show the command's usage message.
        return false;
    }
}
