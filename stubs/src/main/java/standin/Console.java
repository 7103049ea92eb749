// Stands in for the Minecraft server's console: java -jar stand-in-server.jar <plug-in jar> loads the
// plug-in, lets one op player join and reads lines from standard input until "stop" or the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.potion.PotionEffect;

public final class Console {
    private Console() {
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        StandInPlayer player = server.player;
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Console.class.getClassLoader()));
        player.setOp(true);
        System.out.println("The player joined as an op. Lines: /<command> [args], click [slot], op, deop, spawn <type>, "
                + "status, stop; any other line is a console command.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (server.isRunning() && (line = in.readLine()) != null) {
            line = line.trim();
            String[] words = line.split(" +");
            try {
                switch (words[0]) {
                    case "":
                        break;
                    case "click":
                        boolean inMenu = words.length > 1;
                        // The server console has no click command; a slot number clicks in the
                        // player's open menu, and no slot clicks outside the window as Bukkit's
                        // slot -999.
                        boolean cancelled = server.click(player, inMenu ? player.open : null, inMenu ? Integer.parseInt(words[1]) : -999);
                        System.out.println(cancelled ? "Click cancelled" : "Click not cancelled");
                        break;
                    // Unlike the server's op and deop, which need a player name, these toggle the
                    // one joined player.
                    case "op":
                    case "deop":
                        player.setOp(words[0].equals("op"));
                        break;
                    case "spawn":
                        player.getWorld().spawn(player.getLocation(),
                                Class.forName("org.bukkit.entity." + words[1]).asSubclass(Entity.class));
                        break;
                    case "status":
                        status(player);
                        break;
                    case "stop":
                        server.shutdown();
                        break;
                    default:
                        if (line.startsWith("/")) {
                            player.performCommand(line.substring(1));
                        } else {
                            server.dispatch(server.console, line);
                        }
                }
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }
    }

    private static void status(StandInPlayer player) {
        World world = player.getWorld();
        Location at = player.getLocation();
        List<String> effects = new ArrayList<>();
        for (PotionEffect effect : player.getActivePotionEffects()) {
            effects.add(effect.getType() + " " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
        }
        System.out.println("Player: " + player.getGameMode() + (player.isOp() ? ", op" : ", not op") + ", in "
                + world.getName() + " (" + world.getEnvironment() + ") at " + at.getX() + " " + at.getY() + " "
                + at.getZ() + ", effects " + effects);
        System.out.println("World " + world.getName() + ": time " + world.getTime() + ", storm " + world.hasStorm()
                + ", thundering " + world.isThundering() + ", weather " + world.getWeatherDuration() + " ticks, thunder "
                + world.getThunderDuration() + " ticks, difficulty " + world.getDifficulty() + ", entities "
                + world.getEntities());
    }
}
