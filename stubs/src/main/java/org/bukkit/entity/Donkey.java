// Stands in for the Bukkit/Paper API type org.bukkit.entity.Donkey.
package org.bukkit.entity;

public interface Donkey extends Entity {
}
