// Stands in for the Bukkit/Paper API type org.bukkit.inventory.InventoryView.
package org.bukkit.inventory;

public abstract class InventoryView {
}
