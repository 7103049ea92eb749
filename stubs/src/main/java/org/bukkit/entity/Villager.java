// Stands in for the Bukkit/Paper API type org.bukkit.entity.Villager.
package org.bukkit.entity;

public interface Villager extends Entity {
}
