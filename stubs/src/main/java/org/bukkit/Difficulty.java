// Stands in for the Bukkit/Paper API type org.bukkit.Difficulty.
package org.bukkit;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
