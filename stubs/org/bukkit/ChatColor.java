// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Holds only eight of Bukkit's colors.
	 */
	DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, AQUA, LIGHT_PURPLE;
	public String toString() { return "\u00a7" + "123456bd".charAt(ordinal()); }
}
