/*
 * Plugin entry point that registers a QuickActionInventory for server events and the qa command on
 * enable, and logs on enable and disable.
 */
package fr.Jaltevio.QuickActions1;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class QuickActionsMain extends JavaPlugin implements Listener{


    @Override
    public void onEnable() {
        System.out.println("QuickActions 2.0 enabled. Hello there !");
        Bukkit.getPluginManager().registerEvents(new QuickActionInventory(), this);
        // This is a second instance, separate from the listener, so instance fields set while
        // handling the command are not seen by event handling.
        this.getCommand("qa").setExecutor(new QuickActionInventory());
    }

    @Override
    public void onDisable() {
        System.out.println("QuickActions 2.0 disabled. See ya later !");
    }
}
