// Stands in for a player on the Minecraft server: it keeps what the plug-ins set on it, and prints the
// messages it is sent and the menu it opens.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer implements Player {
    private final StandInServer server;
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean op;
    /** The menu the player has open, or null. */
    public StandInInventory open;
    /** Every message the player was sent, in order. */
    public final List<String> messages = new ArrayList<>();

    StandInPlayer(StandInServer server, Location location) {
        this.server = server;
        this.location = location;
        ((StandInWorld) location.getWorld()).entities.add(this);
    }

    /** The text without its colour codes. */
    public static String plain(String text) {
        return text.replaceAll("\u00a7.", "");
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location to) {
        remove();
        ((StandInWorld) to.getWorld()).entities.add(this);
        location = to;
        return true;
    }

    @Override
    public void remove() {
        ((StandInWorld) getWorld()).entities.remove(this);
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        open = (StandInInventory) inventory;
        System.out.println("Menu opened: " + open);
        return new InventoryView() {
        };
    }

    @Override
    public void closeInventory() {
        if (open != null) {
            open = null;
            System.out.println("Menu closed");
        }
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to player] " + plain(message));
    }

    @Override
    public boolean isOp() {
        return op;
    }

    public void setOp(boolean value) {
        op = value;
    }

    @Override
    public boolean performCommand(String command) {
        return server.dispatch(this, command);
    }

    /** A new effect replaces the one of the same type. */
    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    /** A new collection on each call, so a caller may remove effects while it walks it. */
    @Override
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public String toString() {
        return "Player";
    }
}
