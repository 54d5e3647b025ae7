package org.bukkit.scheduler;

// Stand-in for Bukkit's BukkitTask.
public interface BukkitTask {
	int getTaskId();
}
