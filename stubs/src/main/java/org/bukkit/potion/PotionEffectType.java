// Stands in for the Bukkit/Paper API type org.bukkit.potion.PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType {
    NIGHT_VISION, INVISIBILITY, REGENERATION, SATURATION
}
