// Minecraft server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final CommandSender console = new CommandSender("console");
	final List<Player> online = new ArrayList<>();
	final List<Listener> listeners = new ArrayList<>();
	String yml;
	JavaPlugin plugin;
	public Logger getLogger() { return Logger.getGlobal(); }
	/**
	 * Stands in for the plugin manager itself, and registerEvents ignores its plugin argument.
	 */
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public List<Player> getOnlinePlayers() { return online; }

	public static Server start(String... lines) throws Exception {
		Server server = Bukkit.server = new Server();
		server.yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
		server.plugin = (JavaPlugin) Class.forName(server.yml.replaceAll("(?s).*main: *(\\S+).*", "$1")).newInstance();
		server.plugin.onEnable();
		for (String line : lines) server.play(line);
		return server;
	}

	public void play(String line) throws Exception {
		String[] w = line.split(" ", 2);
		if (w.length < 2) return;
		CommandSender sender = w[0].equals("console") ? console : Bukkit.getPlayerExact(w[0]);
		if (w[0].equals("join")) {
			String[] p = w[1].split(" ");
			online.add(new Player(p[0], Arrays.copyOfRange(p, 1, p.length)));
		} else if (w[0].equals("quit")) online.remove(Bukkit.getPlayerExact(w[1]));
		else if (sender != null && w[1].startsWith("/")) {
			String[] c = w[1].substring(1).split(" ");
			String name = c[0].toLowerCase();
			// Commands missing from plugin.yml are dropped silently and onCommand's result is
			// ignored, so no usage text appears as it would in Bukkit.
			if (yml.contains("\n  " + name + ":")) plugin.onCommand(sender, new Command(name), c[0], Arrays.copyOfRange(c, 1, c.length));
		} else if (sender instanceof Player) {
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent((Player) sender, w[1]);
			// Every @EventHandler method gets the event, whatever its parameter type.
			for (Listener l : listeners)
				for (Method h : l.getClass().getMethods())
					if (h.isAnnotationPresent(EventHandler.class)) h.invoke(l, e);
			if (!e.isCancelled()) for (Player p : online) p.sendMessage("<" + sender.getName() + "> " + w[1]);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = start();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.play(in.nextLine());
		server.plugin.onDisable();
	}
}
