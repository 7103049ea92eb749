// Stands in for the Bukkit/Paper API type org.bukkit.entity.Cat.
package org.bukkit.entity;

public interface Cat extends Entity {
}
