package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

// Stand-in for Bukkit's BukkitScheduler.
public interface BukkitScheduler {
	BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task);
}
