// Stands in for the Bukkit/Paper API type org.bukkit.entity.Horse.
package org.bukkit.entity;

public interface Horse extends Entity {
}
