// Stands in for the Bukkit/Paper API type org.bukkit.entity.Player.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends HumanEntity, CommandSender {
    boolean performCommand(String command);

    boolean addPotionEffect(PotionEffect effect);

    Collection<PotionEffect> getActivePotionEffects();

    void removePotionEffect(PotionEffectType type);
}
