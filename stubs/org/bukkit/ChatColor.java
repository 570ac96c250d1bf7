// Stand-in for Bukkit's ChatColor: the colour codes the plugin uses.
package org.bukkit;

public enum ChatColor {
    BLUE('9'), YELLOW('e'), GREEN('a'), RED('c'), ITALIC('o');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
