/*
 * Runs the plugin through scripted sessions of the stub server and checks the exact,
 * color-stripped messages each player or the console received. Each test starts a fresh server, so
 * online players never carry over between tests.
 */
package me.panda.staffchat;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.junit.Test;

public class StaffchatTest {
	/**
	 * Works only for players still online, since the lookup searches the online list.
	 */
	static Object got(String name) { return Bukkit.getPlayerExact(name).received; }

	@Test
	public void toggling() throws Exception {
		Server.start("join alice StaffChat.use", "join dave staffchat.use", "alice /staffchat", "dave /staffchat", "quit dave", "alice /staffchat", "alice hi");
		assertEquals(asList("[StaffChat] alice has joined the Staff Chat!", "[StaffChat] dave has joined the Staff Chat!",
				"[StaffChat] alice has left the Staff Chat!", "<alice> hi"), got("alice"));
	}

	@Test
	public void refusals() throws Exception {
		Server server = Server.start("join carol", "carol /staffchat", "console /staffchat");
		assertEquals(asList("[StaffChat] You do not have permissions to use this command!"), got("carol"));
		assertEquals(asList("[StaffChat] Only players can execute this command!"), server.console.received);
	}

	@Test
	public void chat() throws Exception {
		// bob holds only staffchat.message, so he receives staff chat without toggling it on,
		// while carol gets only public chat.
		Server.start("join alice StaffChat.use", "join bob staffchat.message", "join carol", "alice /staffchat", "alice hello staff", "carol hello all");
		String staff = "[StaffChat] alice: hello staff", all = "<carol> hello all";
		assertEquals(asList("[StaffChat] alice has joined the Staff Chat!", staff, all), got("alice"));
		assertEquals(asList(staff, all), got("bob"));
		assertEquals(asList(all), got("carol"));
	}
}
