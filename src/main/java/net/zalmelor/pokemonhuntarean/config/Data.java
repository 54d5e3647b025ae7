/*
 * Holds kill counts and last spawn times per name in two public maps and keeps them in data.yml.
 * reload rereads the file and refills only the count map, leaving lastSpawn empty; save sets both
 * maps into the loaded config and writes it.
 */
package net.zalmelor.pokemonhuntarean.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * data.yml: kill counts under arean-data, last spawn times under last-spawn.
 */
public class Data {

	public final Map<String, Integer> areanData = new HashMap<>();

	public final Map<String, Long> lastSpawn = new HashMap<>();

	private final File file = new File(JavaPlugin.getProvidingPlugin(Data.class).getDataFolder(), "data.yml");

	@Getter
	private YamlConfiguration config;

	public Data() {
		reload();
	}

	public void save() {
		// Entries are set, never removed, so names missing from the maps keep their old values in
		// the file.
		areanData.forEach((name, count) -> config.set("arean-data." + name, count));
		lastSpawn.forEach((name, time) -> config.set("last-spawn." + name, time));
		try {
			config.save(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reload() {
		config = YamlConfiguration.loadConfiguration(file);
		areanData.clear();
		lastSpawn.clear();
		ConfigurationSection counts = config.getConfigurationSection("arean-data");
		if (counts != null) {
			// getInt gives 0 for a value that is not a number.
			counts.getKeys(false).forEach(name -> areanData.put(name, counts.getInt(name)));
		}
	}

}
