// Stands in for the Bukkit/Paper API type org.bukkit.entity.ItemFrame.
package org.bukkit.entity;

public interface ItemFrame extends Entity {
}
