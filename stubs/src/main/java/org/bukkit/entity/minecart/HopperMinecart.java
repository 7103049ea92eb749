// Stands in for the Bukkit/Paper API type org.bukkit.entity.minecart.HopperMinecart.
package org.bukkit.entity.minecart;

import org.bukkit.entity.Minecart;

public interface HopperMinecart extends Minecart {
}
