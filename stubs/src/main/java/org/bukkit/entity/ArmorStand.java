// Stands in for the Bukkit/Paper API type org.bukkit.entity.ArmorStand.
package org.bukkit.entity;

public interface ArmorStand extends Entity {
}
