/*
 * Plugin entry point: registers separate QuickActionInventory instances as click listener and /qa
 * executor; they share the menu only through its static field.
 */
package fr.Jaltevio.QuickActions1;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class QuickActionsMain extends JavaPlugin implements Listener{

	public void onEnable() {
		System.out.println("QuickActions 1.1 enabled. Hello there !");
		Bukkit.getPluginManager().registerEvents(new QuickActionInventory(), this);
		getCommand("qa").setExecutor(new QuickActionInventory());
	}

	public void onDisable() {
		System.out.println("QuickActions 1.1 disabled. See ya later !");
	}
	
	
	
}
