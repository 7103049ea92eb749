// Stands in for the Bukkit/Paper API type org.bukkit.entity.Painting.
package org.bukkit.entity;

public interface Painting extends Entity {
}
