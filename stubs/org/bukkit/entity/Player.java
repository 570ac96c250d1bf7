// Stand-in for Bukkit's Player: a named player whose messages are printed.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName) implements CommandSender {
    public void sendMessage(String message) {
        System.out.println("[" + getName + "] " + message);
    }
}
