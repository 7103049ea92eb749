// Stands in for the Bukkit/Paper API type org.bukkit.entity.Minecart.
package org.bukkit.entity;

public interface Minecart extends Entity {
}
