/*
 * Handles the item-clear command. It turns away senders that are not players, and players without
 * the itemclear.use permission, with messages taken from the plugin. Otherwise it asks the plugin
 * to clear items, confirms to the sender and broadcasts a notice to everyone.
 */
package de.valmetra.itemClear.commands;

import de.valmetra.itemClear.ItemClear;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ItemClearCommand implements CommandExecutor {

    private final ItemClear plugin;

    public ItemClearCommand(ItemClear plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(plugin.getCommandPlayerOnlyMessage());
            return true;
        }
        if (!sender.hasPermission("itemclear.use")) {
            sender.sendMessage(plugin.getCommandNoPermissionMessage());
            return true;
        }
        // Items are cleared before either message is sent, so both messages follow the removal.
        plugin.clearItems();
        sender.sendMessage(plugin.getCommandSuccessMessage());
        Bukkit.broadcastMessage(plugin.getCommandBroadcastMessage());
        return true;
    }
}
