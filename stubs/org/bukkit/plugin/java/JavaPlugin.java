package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import lombok.*;
import org.bukkit.plugin.Plugin;

// Stand-in for Bukkit's JavaPlugin: the one plug-in of the stand-in server, with its data folder.
public abstract class JavaPlugin implements Plugin {
	private static JavaPlugin plugin;

	@Getter
	@Setter
	private File dataFolder;

	public JavaPlugin() {
		plugin = this;
	}

	/**
	 * The class argument is ignored. The last constructed plugin comes back, unlike Bukkit's
	 * lookup by class loader.
	 */
	public static JavaPlugin getProvidingPlugin(Class<?> clazz) {
		return plugin;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) return;
		dataFolder.mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
