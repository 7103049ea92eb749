// Stands in for the Bukkit/Paper API type org.bukkit.entity.Item.
package org.bukkit.entity;

public interface Item extends Entity {
}
