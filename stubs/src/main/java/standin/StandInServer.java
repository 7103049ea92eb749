// Stands in for the Minecraft server (Paper) that hosts the plug-ins: it loads a plug-in by its plugin.yml,
// runs its commands and the two vanilla commands the 1.1 menu performs, and hands clicks to its listeners.
package standin;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.World.Environment;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
    private final List<World> worlds = Arrays.asList(new StandInWorld("world", Environment.NORMAL),
            new StandInWorld("world_nether", Environment.NETHER), new StandInWorld("world_the_end", Environment.THE_END));
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Random random = new Random();
    private boolean running = true;
    /** The 1-, 5- and 15-minute TPS averages; the stand-in does not tick, so a test may set them. */
    public final double[] tps = {20, 20, 20};
    /** The console as a command sender: an op whose messages are printed. */
    public final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println("[to console] " + StandInPlayer.plain(message));
        }

        @Override
        public boolean isOp() {
            return true;
        }
    };
    /** The one player, joined in "world" at 80, 64, -160. */
    public final StandInPlayer player;

    public StandInServer() {
        Bukkit.setServer(this);
        player = new StandInPlayer(this, new Location(worlds.get(0), 80, 64, -160));
    }

    /** Reads plugin.yml from the loader, creates its main class, gives it its commands and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        if (declared != null) {
            for (String name : declared.keySet()) {
                commands.put(name, new PluginCommand(name));
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        plugins.add(plugin);
        plugin.setEnabled(true);
        return plugin;
    }

    /** Runs a command line as the sender; false, after telling the sender, when no such command exists. */
    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        PluginCommand command = commands.get(words[0]);
        if (command != null) {
            command.execute(sender, words[0], args);
            return true;
        }
        if (words[0].equals("time") && args.length == 2 && args[0].equals("set")) {
            long time = args[1].equals("day") ? 1000 : args[1].equals("night") ? 13000 : Long.parseLong(args[1]);
            for (World world : worlds) {
                world.setTime(time);
            }
            return true;
        }
        if (words[0].equals("weather") && args.length > 0 && args[0].matches("clear|rain|thunder")) {
            World world = sender instanceof Player ? ((Player) sender).getWorld() : worlds.get(0);
            int duration = 20 * (args.length > 1 ? Integer.parseInt(args[1]) : 300 + random.nextInt(600));
            world.setWeatherDuration(duration);
            world.setThunderDuration(duration);
            world.setStorm(!args[0].equals("clear"));
            world.setThundering(args[0].equals("thunder"));
            return true;
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    /** Fires a click in the inventory (null: outside the window) at every listener; true when cancelled. */
    public boolean click(HumanEntity who, Inventory inventory, int slot) throws ReflectiveOperationException {
        InventoryClickEvent event = new InventoryClickEvent(who, inventory, slot);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
        return event.isCancelled();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StandInInventory(size, title);
    }

    @Override
    public List<World> getWorlds() {
        return worlds;
    }

    @Override
    public void shutdown() {
        for (JavaPlugin plugin : plugins) {
            plugin.setEnabled(false);
        }
        running = false;
    }

    @Override
    public double[] getTPS() {
        return tps;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }
}
