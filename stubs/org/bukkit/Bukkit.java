package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

// Stand-in for Bukkit's static API: hands each call to the stand-in server.
public final class Bukkit {
	public static CraftServer server;

	public static PluginManager getPluginManager() {
		return server;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server;
	}

	public static World getWorld(String name) {
		return server.worlds.get(name);
	}

	public static Player getPlayer(String name) {
		// Exact, case-sensitive name here; Bukkit's getPlayer ignores case and also matches name
		// prefixes.
		return server.players.get(name);
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static PluginCommand getPluginCommand(String name) {
		return server.commands.get(name);
	}
}
