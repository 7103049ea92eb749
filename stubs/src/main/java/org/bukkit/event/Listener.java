// Stands in for the Bukkit/Paper API type org.bukkit.event.Listener.
package org.bukkit.event;

public interface Listener {
}
