// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
    String name;
    String[] permissions;
    public CommandSender(String name, String... permissions) { this.name = name; this.permissions = permissions; }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    /**
     * Only names listed for the sender pass here, whereas Bukkit also applies permission defaults
     * such as op.
     */
    public boolean hasPermission(String permission) { return List.of(permissions).contains(permission); }
}
