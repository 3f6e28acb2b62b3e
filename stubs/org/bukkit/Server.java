// Stand-in for a Minecraft 1.12.2 server running this one plugin: one world and one player, the plugin loaded from plugin.yml, commands, ticks, events, and typed actions from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {
    /** What the player and the console are sent, a line each; main prints it, tests read it. */
    public final List<String> output = new ArrayList<>();
    public final Player player;
    /** The console: every permission, and not a Player. */
    public final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            output.add("console: " + message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    private final File folder;
    private final Map<String, World> worlds = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private JavaPlugin plugin;

    public Server(File folder) {
        this.folder = folder;
        player = new Player(new Location(world("world"), 0, 64, 0), output);
        world("world").entities.add(player);
        Bukkit.server = this;
        Enchantment.stopAcceptingRegistrations();
    }

    private World world(String name) {
        return worlds.computeIfAbsent(name, World::new);
    }

    /**
     * Reads plugin.yml, creates its main class with the data folder plugins/<name>, makes its
     * commands and enables it.
     */
    public JavaPlugin load() throws ReflectiveOperationException {
        // plugin.yml is read from the classpath here, whereas a real server reads it from each
        // plugin jar in its plugins folder.
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) description.get("commands")).entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey().toString());
            commands.put(command.getName(), command);
            // An aliases value that is not a list is ignored here, while Bukkit also takes a
            // single alias written as a plain string.
            Object aliases = entry.getValue() == null ? null : ((Map<?, ?>) entry.getValue()).get("aliases");
            for (Object alias : aliases instanceof List ? (List<?>) aliases : Collections.emptyList()) {
                commands.put(alias.toString(), command);
            }
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(folder, "plugins/" + name));
        plugin.onEnable();
        return plugin;
    }

    public void stop() {
        plugin.onDisable();
    }

    public Collection<Player> getOnlinePlayers() {
        return Collections.singletonList(player);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Runs a command line such as "ma enchant 2" for the sender, found by command name or alias.
     */
    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void schedule(Runnable runnable, long delay, long period) {
        tasks.add(new Task(runnable, currentTick + delay, period));
    }

    /**
     * Each tick runs the tasks whose time has come, then ages every dropped item by one tick.
     */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++, currentTick++) {
            for (Task task : tasks) {
                if (task.next <= currentTick) {
                    task.next += task.period;
                    task.runnable.run();
                }
            }
            for (World world : worlds.values()) {
                for (Entity entity : world.entities) {
                    // Only dropped items age here, and nothing moves: unlike a real server, no
                    // entity is carried or slowed by its velocity and items are never picked up,
                    // so a velocity a task sets reads back unchanged.
                    if (entity instanceof Item) { ((Item) entity).setTicksLived(((Item) entity).getTicksLived() + 1); }
                }
            }
        }
    }

    /**
     * A dropped item at that offset from the player.
     */
    public Item drop(ItemStack stack, double dx, double dy, double dz) {
        Location at = player.getLocation();
        Item item = new Item(new Location(at.getWorld(), at.x + dx, at.y + dy, at.z + dz), stack);
        at.getWorld().entities.add(item);
        return item;
    }

    /**
     * One typed action, as the table in the README lists them.
     */
    public void type(String line) {
        String[] words = line.trim().split(" +");
        PlayerInventory inventory = player.getInventory();
        switch (words[0]) {
            case "op":
            case "deop":
                player.setOp(words[0].equals("op"));
                break;
            case "console":
                dispatch(console, line.trim().substring("console".length()));
                break;
            case "hold":
                inventory.setItemInMainHand(new ItemStack(Material.valueOf(words[1].toUpperCase())));
                break;
            case "wear":
                inventory.setChestplate(inventory.getItemInMainHand());
                inventory.setItemInMainHand(null);
                break;
            case "fill":
                for (int slot; (slot = inventory.firstEmpty()) != -1; ) { inventory.setItem(slot, new ItemStack(Material.STONE)); }
                break;
            case "world":
                player.getWorld().entities.remove(player);
                player.teleport(new Location(world(words[1]), 0, 64, 0));
                player.getWorld().entities.add(player);
                break;
            case "drop":
                String[] material = words[1].toUpperCase().split(":");
                ItemStack stack = new ItemStack(Material.valueOf(material[0]));
                if (material.length > 1) { stack.setDurability(Short.parseShort(material[1])); }
                drop(stack, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                break;
            case "tick":
                tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                break;
            case "table":
                pluginManager.callEvent(new EnchantItemEvent(inventory.getItemInMainHand()));
                break;
            case "look":
                look();
                break;
            default:
                if (words[0].startsWith("/")) {
                    dispatch(player, line.trim().substring(1));
                } else {
                    output.add("unknown action: " + line);
                }
        }
    }

    private void look() {
        PlayerInventory inventory = player.getInventory();
        output.add("hand: " + describe(inventory.getItemInMainHand()));
        output.add("chestplate: " + (inventory.getChestplate() == null ? "none" : describe(inventory.getChestplate())));
        for (Entity entity : player.getWorld().entities) {
            if (!(entity instanceof Item)) { continue; }
            Location at = entity.getLocation();
            Vector velocity = entity.getVelocity();
            output.add(String.format("dropped %s at %.1f %.1f %.1f, %d ticks lived, velocity %.3f %.3f %.3f",
                    describe(((Item) entity).getItemStack()), at.x, at.y, at.z, ((Item) entity).getTicksLived(),
                    velocity.getX(), velocity.getY(), velocity.getZ()));
        }
    }

    private static String describe(ItemStack stack) {
        StringBuilder text = new StringBuilder(stack.getType().toString());
        for (Map.Entry<Enchantment, Integer> enchantment : stack.getEnchantments().entrySet()) {
            text.append(' ').append(enchantment.getKey().getName()).append(' ').append(enchantment.getValue());
        }
        return text + ", lore " + stack.getItemMeta().getLore() + ", durability " + stack.getDurability();
    }

    private static final class Task {
        private final Runnable runnable;
        private final long period;
        private long next;

        private Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }

    /**
     * Starts the server in target/server (or args[0]), loads the plugin, then reads typed actions
     * until "stop" or the end of input, printing what the player sees.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        Server server = new Server(new File(args.length > 0 ? args[0] : "target/server"));
        server.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                server.type(line);
            } catch (RuntimeException ex) {
                ex.printStackTrace(System.out);
            }
            server.output.forEach(System.out::println);
            server.output.clear();
        }
        server.stop();
    }
}
