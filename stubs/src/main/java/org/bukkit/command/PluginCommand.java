// Stands in for the Bukkit/Paper API type org.bukkit.command.PluginCommand.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** As on the server, a false result sends the sender the usage, "/<name>" when plugin.yml gives none. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean done = executor != null && executor.onCommand(sender, this, label, args);
        if (!done) {
            sender.sendMessage("/" + getName());
        }
        return done;
    }
}
