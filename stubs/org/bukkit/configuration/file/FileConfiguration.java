// Stand-in for Bukkit's FileConfiguration: the values of config.yml.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    public final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * A missing key throws here, where Bukkit gives 0.
     */
    public int getInt(String path) {
        return (Integer) values.get(path);
    }

    public boolean getBoolean(String path) {
        return (Boolean) values.get(path);
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }
}
