// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class Entity {
    /**
     * Also prints a line, which Bukkit's remove does not.
     */
    public void remove() {
        Bukkit.getWorlds().get(0).remove(this);
        System.out.println(getClass().getSimpleName() + " removed");
    }
}
