// Stands in for the Bukkit/Paper API type org.bukkit.entity.Parrot.
package org.bukkit.entity;

public interface Parrot extends Entity {
}
