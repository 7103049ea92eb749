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
    public int getSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }
}
