/*
 * A Bukkit plugin that lets permitted players toggle into a staff chat channel and routes their
 * chat there instead of to everyone. onEnable registers the plugin as its own listener so
 * onPlayerChat receives chat events. The command handler adds or removes the sender's name in the
 * shared StaffChat list. The chat handler reads that list to cancel a member's public message and
 * deliver it only to members or permission holders.
 */
package me.panda.staffchat;

import java.util.Vector;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Staffchat extends JavaPlugin implements Listener{
    
	/**
	 * Membership is held by player name, so checks compare names rather than Player objects;
	 * Vector's synchronized methods matter because the chat event can fire off the main thread.
	 */
	public Vector<String> StaffChat = new Vector<String>();
	public final static String Prefix = ChatColor.DARK_BLUE + "[" + ChatColor.GOLD + "StaffChat" + ChatColor.DARK_BLUE + "]";
	public void onEnable() {
	    Bukkit.getServer().getLogger().info("[StaffChat] By ExampleAuthor has been enabled!");
	    // Without this registration onPlayerChat would never be called.
	    Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	public void onDisable() {
	    Bukkit.getServer().getLogger().info("[StaffChat] By ExampleAuthor has been disabled!");
	    
	}
          public boolean isStaffChatting (Player p) {
            if (StaffChat.contains(p.getName())) {
               return true;
            } else {
               return false;
            }
          }
          @EventHandler
          public void onPlayerChat(AsyncPlayerChatEvent e) {
            Player p = e.getPlayer();
            for (Player online : Bukkit.getServer().getOnlinePlayers()) {
            	if(isStaffChatting(p)) {
            		e.setCancelled(true);
            		// The sender is in the list, so they always receive their own message.
            		if (online.hasPermission("staffchat.message") || isStaffChatting(online)) {
            			online.sendMessage(ChatColor.DARK_PURPLE + "[" + ChatColor.LIGHT_PURPLE + "StaffChat" + ChatColor.DARK_PURPLE + "]" + " " + ChatColor.DARK_AQUA + p.getName() + ChatColor.AQUA + ":" + ChatColor.DARK_GREEN + " " + e.getMessage());
            		}
            	}
            }
          }
          @SuppressWarnings("deprecation")
          public boolean onCommand(CommandSender sender, Command cmd, String tag, String[] args) {
        	if (!(sender instanceof Player)) {
        	    sender.sendMessage(Prefix + ChatColor.DARK_RED + " Only players can execute this command!");
        	    return true;
        	}
            Player p = (Player) sender;
        	if (cmd.getName().equalsIgnoreCase("StaffChat")) {
        	    if (p.hasPermission("StaffChat.use")) {
        	        // Leaving notifies before removal and joining adds before notifying, so the
        	        // toggling player sees their own announcement either way.
        	        if (isStaffChatting(p)) {
        	            for (String s : StaffChat) {
        	            	// skip members who are no longer online
        	            	if (Bukkit.getPlayerExact(s) != null) {
          	            	Bukkit.getPlayer(s).sendMessage(Prefix + " " + ChatColor.DARK_AQUA + sender.getName() + " has left the Staff Chat!");
        	            	}
        	            }
        	            StaffChat.remove(p.getName());
        	            return true;
        	        } else {
        	            StaffChat.add(p.getName());
            	        for (String s : StaffChat) {
            	        	if (Bukkit.getPlayerExact(s) != null) {
          	            	Bukkit.getPlayer(s).sendMessage(Prefix + " " + ChatColor.DARK_AQUA + sender.getName() + " has joined the Staff Chat!");
            	        	}
        	            }
        	            return true;
        	        }
        	    } else {
        	        p.sendMessage(Prefix + ChatColor.DARK_RED + " You do not have permissions to use this command!");
        	    }
        	}
        	// Returning true on every path keeps Bukkit from printing the command's usage text.
        	return true;
          }
 }
