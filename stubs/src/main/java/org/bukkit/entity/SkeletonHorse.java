// Stands in for the Bukkit/Paper API type org.bukkit.entity.SkeletonHorse.
package org.bukkit.entity;

public interface SkeletonHorse extends Entity {
}
