// Stand-in for the Bukkit API and a Minecraft server: one world, a tick clock and a console.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    public static class World extends ArrayList<Entity> {
        public List<Entity> getEntities() { return new ArrayList<>(this); }
    }
    static World world = new World();
    static Map<Long, List<Runnable>> tasks = new HashMap<>();
    static long tick;
    public static Bukkit getScheduler() { return new Bukkit(); }
    /**
     * Returns nothing, unlike Bukkit's runTaskLater, which returns a BukkitTask.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task);
    }
    public static List<World> getWorlds() { return List.of(world); }
    /**
     * Prints only to standard output, unlike Bukkit, which sends to every online player and the
     * console and returns the recipient count.
     */
    public static void broadcastMessage(String message) { System.out.println(message); }
    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(args[0]);
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) plugin.commands.put((String) name, new Command());
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" "), sender = words[0].split("\\+"),
                    permissions = Arrays.copyOfRange(sender, 1, sender.length);
            if (words[0].equals("tick")) {
                for (int n = Integer.parseInt(words[1]); n-- > 0; tick++)
                    for (int i = 0; i < tasks.getOrDefault(tick, List.of()).size(); i++) tasks.get(tick).get(i).run();
            } else if (words[0].equals("item")) world.add(new Item());
            else if (words[0].equals("entity")) world.add(new Entity());
            else plugin.getCommand(words[1]).execute(sender[0].equals("console") ? new CommandSender(sender[0], permissions) : new Player(sender[0], permissions), words[1]);
        }
        plugin.onDisable();
    }
}
