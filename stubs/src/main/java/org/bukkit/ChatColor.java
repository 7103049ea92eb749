// Stands in for the Bukkit/Paper API type org.bukkit.ChatColor.
package org.bukkit;

public enum ChatColor {
    /**
     * Lacks Bukkit's BLACK, DARK_GREEN, DARK_PURPLE and format codes.
     */
    AQUA('b'), BLUE('9'), DARK_AQUA('3'), DARK_BLUE('1'), DARK_GRAY('8'), DARK_RED('4'), GOLD('6'), GRAY('7'),
    GREEN('a'), LIGHT_PURPLE('d'), RED('c'), WHITE('f'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
