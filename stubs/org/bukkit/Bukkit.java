// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	public static Player getPlayerExact(String name) {
		for (Player p : server.getOnlinePlayers()) if (p.getName().equalsIgnoreCase(name)) return p;
		return null;
	}
	/**
	 * Exact match only, unlike Bukkit's prefix lookup.
	 */
	public static Player getPlayer(String name) { return getPlayerExact(name); }
}
