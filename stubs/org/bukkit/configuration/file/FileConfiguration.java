// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
    Map<String, Object> values, defaults = new LinkedHashMap<>();
    public FileConfiguration(Map<String, Object> values) { this.values = values; }
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
    /**
     * A missing key throws here, while Bukkit returns the default or zero.
     */
    public int getInt(String path) { return (int) values.get(path); }
    public String getString(String path) { return (String) values.get(path); }
}
