// Stands in for the Bukkit/Paper API type org.bukkit.entity.Boat.
package org.bukkit.entity;

public interface Boat extends Entity {
}
