// Stands in for the Bukkit/Paper API type org.bukkit.Server.
package org.bukkit;

import java.util.List;

import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();

    Inventory createInventory(InventoryHolder owner, int size, String title);

    List<World> getWorlds();

    void shutdown();

    double[] getTPS();

    PluginCommand getPluginCommand(String name);
}
