// Bukkit API stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public final List<String> received = new ArrayList<>();
	final Set<String> permissions = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	final String name;
	public CommandSender(String name, String... permissions) {
		this.name = name;
		Collections.addAll(this.permissions, permissions);
	}
	public String getName() { return name; }
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public void sendMessage(String text) {
		// Strips color codes, unlike Bukkit, which delivers them.
		received.add(text = text.replaceAll("\u00a7.", ""));
		System.out.println("[" + name + "] " + text);
	}
}
