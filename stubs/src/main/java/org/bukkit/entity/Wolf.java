// Stands in for the Bukkit/Paper API type org.bukkit.entity.Wolf.
package org.bukkit.entity;

public interface Wolf extends Entity {
}
