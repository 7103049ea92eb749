// Stands in for the Bukkit/Paper API type org.bukkit.GameMode.
package org.bukkit;

public enum GameMode {
    CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR
}
