/*
 * Runs the plugin on the stub server: stdout is captured in a buffer, the Server constructor
 * enables the plugin, and commands go in as lines of player name, command and arguments. Printed
 * messages and balance changes are then checked, with after advancing ticks so scheduled tasks
 * run; Main.econ and Util.lotto are static and carry state across steps.
 */
package me.drabedex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Test;

public class LotteryTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Clears the buffer, then runs 20 ticks per second asked, so after(server, 60) ticks 1200
     * times and returns only what was printed meanwhile.
     */
    private String after(Server server, int seconds) {
        out.reset();
        for (int i = 0; i < seconds * 20; i++) {
            server.getScheduler().tick();
        }
        return out.toString();
    }

    @Test
    public void roundsRunThroughThePlugin() throws Exception {
        var folder = Files.createTempDirectory("lottery");
        System.setOut(new PrintStream(out, true));
        Server server = new Server(folder.toFile());
        // Main.econ is set by onEnable inside the Server constructor, so this deposit must come
        // after it.
        Main.econ.depositPlayer("alice", 150);
        server.dispatch("alice lotto");
        server.dispatch("alice lotto enter");
        server.dispatch("alice lotto enter");
        server.dispatch("bob lotto enter");
        String entries = out.toString();
        assertTrue(entries.contains("[alice] " + ChatColor.BLUE + "Use command"));
        assertTrue(entries.contains("[Economy] alice: 50.0"));
        assertTrue(entries.contains("[alice] " + ChatColor.RED + "Error!"));
        assertTrue(entries.contains("[bob] /lotto enter"));
        assertEquals(List.of("alice"), Util.lotto);
        assertTrue(after(server, 60).contains("$100"));
        String win = after(server, 300);
        assertTrue(win.contains("Winner : " + ChatColor.YELLOW + ChatColor.ITALIC + "alice"));
        assertTrue(win.contains("[Economy] alice: 150.0"));
        assertTrue(Files.readString(folder.resolve("config.yml")).contains("Prize: 0"));
        assertTrue(after(server, 360).contains("No Winners"));
    }
}
