// Stands in for the Bukkit/Paper API type org.bukkit.entity.Mule.
package org.bukkit.entity;

public interface Mule extends Entity {
}
