// Stands in for the Bukkit/Paper API type org.bukkit.plugin.Plugin.
package org.bukkit.plugin;

public interface Plugin {
}
