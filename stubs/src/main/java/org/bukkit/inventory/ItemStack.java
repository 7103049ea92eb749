// Stands in for the Bukkit/Paper API type org.bukkit.inventory.ItemStack.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta = new Meta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    /** The stand-in's menu listing shows no amount, so it keeps none. */
    public ItemStack(Material type, int amount) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public ItemMeta getItemMeta() {
        return meta;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta;
        return true;
    }

    private static class Meta implements ItemMeta {
        private String displayName;

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String name) {
            displayName = name;
        }

        /** The stand-in shows no lore, so it keeps none. */
        @Override
        public void setLore(List<String> lore) {
        }
    }
}
