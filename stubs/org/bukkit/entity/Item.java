// Stand-in for Bukkit's Item.
package org.bukkit.entity;

public class Item extends Entity {}
