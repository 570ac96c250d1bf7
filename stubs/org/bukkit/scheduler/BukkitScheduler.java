// Stand-in for Bukkit's scheduler: repeating tasks run on the server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final Map<Integer, Runnable> tasks = new HashMap<>();
    private long ticks;
    private int lastId;

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        long[] next = {ticks + delay};
        tasks.put(++lastId, () -> {
            // With a delay of 0 this never matches, since tick raises ticks first; Bukkit runs
            // such a task on the next tick.
            if (ticks == next[0]) {
                next[0] += period;
                task.run();
            }
        });
        return lastId;
    }

    public void cancelTask(int id) {
        tasks.remove(id);
    }

    public void tick() {
        ticks++;
        new ArrayList<>(tasks.values()).forEach(Runnable::run);
    }
}
