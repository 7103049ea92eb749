// Stands in for the Bukkit/Paper API type org.bukkit.inventory.Inventory.
package org.bukkit.inventory;

public interface Inventory {
    int getSize();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);
}
