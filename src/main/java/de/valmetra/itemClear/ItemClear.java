/*
 * Removes every dropped item entity from all loaded worlds on a repeating timer, broadcasting a
 * warning before each clear and a message after it. On enable it writes the default config, reads
 * the interval, warning lead time and color-translated messages into fields, registers the "ic"
 * command handler with a reference to this plugin, and starts the timer. The public getters expose
 * the command messages, which loadConfig fills before the handler is registered.
 */
package de.valmetra.itemClear;

import de.valmetra.itemClear.commands.ItemClearCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class ItemClear extends JavaPlugin {

    /**
     * Stored in ticks, not seconds; the default of 600 seconds becomes 12000 ticks.
     */
    private int clearInterval;
    private String clearMessage;
    private String warningMessage;
    /**
     * Kept in seconds, unlike clearInterval, so it is multiplied by 20 wherever it is used as a
     * delay.
     */
    private int warningTime;
    private String commandSuccessMessage;
    private String commandBroadcastMessage;
    private String commandNoPermissionMessage;
    private String commandPlayerOnlyMessage;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        loadConfig();
        getCommand("ic").setExecutor(new ItemClearCommand(this));
        scheduleClearTask();
        getLogger().info("ItemClear wurde eingeschaltet!");
        getLogger().info("made by ExampleDev");
    }

    private void loadConfig() {
        FileConfiguration config = getConfig();
        config.addDefault("clear-interval", 600);
        config.addDefault("warning-time", 60);
        config.addDefault("clear-message", "&cAlle Items wurden vom Boden entfernt!");
        config.addDefault("warning-message", "&eAchtung! In einer Minute werden alle Items vom Boden entfernt!");
        config.addDefault("command-success-message", "&aItem Clear wurde sofort ausgeführt!");
        config.addDefault("command-broadcast-message", "&eEin Admin hat den Item Clear manuell ausgelöst!");
        config.addDefault("command-no-permission-message", "&cDu hast keine Berechtigung für diesen Command!");
        config.addDefault("command-player-only-message", "&cDieser Command kann nur von Spielern ausgeführt werden!");
        // copyDefaults merges any missing keys into the loaded file, and saveConfig writes them
        // back, so an existing config gains keys it lacks while keeping its own values.
        config.options().copyDefaults(true);
        saveConfig();

        // Interval is configured in seconds and stored in ticks (20 ticks per second)
        clearInterval = config.getInt("clear-interval") * 20;
        warningTime = config.getInt("warning-time");
        // '&' codes such as &c are turned into color codes once here, so broadcasts need no
        // further translation.
        clearMessage = ChatColor.translateAlternateColorCodes('&', config.getString("clear-message"));
        warningMessage = ChatColor.translateAlternateColorCodes('&', config.getString("warning-message"));
        commandSuccessMessage = ChatColor.translateAlternateColorCodes('&', config.getString("command-success-message"));
        commandBroadcastMessage = ChatColor.translateAlternateColorCodes('&', config.getString("command-broadcast-message"));
        commandNoPermissionMessage = ChatColor.translateAlternateColorCodes('&', config.getString("command-no-permission-message"));
        commandPlayerOnlyMessage = ChatColor.translateAlternateColorCodes('&', config.getString("command-player-only-message"));
    }

    private void scheduleClearTask() {
        // The timer starts at once (delay 0) and repeats every clearInterval ticks on the main
        // server thread.
        new BukkitRunnable() {
            @Override
            public void run() {
                // Each timer run schedules its own warning and clear relative to that run; with
                // defaults the warning fires 12000 - 60 * 20 = 10800 ticks later and the clear at
                // 12000 ticks, so the first clear happens one full interval after enable.
                Bukkit.getScheduler().runTaskLater(ItemClear.this, () -> Bukkit.broadcastMessage(warningMessage), clearInterval - warningTime * 20);
                Bukkit.getScheduler().runTaskLater(ItemClear.this, () -> {
                    clearItems();
                    Bukkit.broadcastMessage(clearMessage);
                }, clearInterval);
            }
        }.runTaskTimer(this, 0, clearInterval);
    }

    /**
     * Removes only Item entities, leaving players, mobs and other entities; it is public so it can
     * also be called outside the timer.
     */
    public void clearItems() {
        Bukkit.getWorlds().forEach(world -> world.getEntities().stream()
                .filter(entity -> entity instanceof Item)
                .forEach(Entity::remove));
    }

    public String getCommandSuccessMessage() {
        return commandSuccessMessage;
    }

    public String getCommandBroadcastMessage() {
        return commandBroadcastMessage;
    }

    public String getCommandNoPermissionMessage() {
        return commandNoPermissionMessage;
    }

    public String getCommandPlayerOnlyMessage() {
        return commandPlayerOnlyMessage;
    }

    /**
     * Bukkit cancels a plugin's scheduled tasks when it is disabled, so the timer and pending
     * warnings stop here too.
     */
    @Override
    public void onDisable() {
        getLogger().info("ItemClear wurde deaktiviert!");
    }
}
