// Stands in for a chest inventory of the Minecraft server, as Bukkit.createInventory makes it.
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {
    public final String title;
    private final ItemStack[] items;

    StandInInventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /** The title, the size and each filled slot with its material and display name, without colours. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("\"" + title + "\", " + items.length + " slots:");
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text.append("\n  ").append(slot).append(' ').append(items[slot].getType()).append(" \"")
                        .append(StandInPlayer.plain(items[slot].getItemMeta().getDisplayName())).append('"');
            }
        }
        return text.toString();
    }
}
