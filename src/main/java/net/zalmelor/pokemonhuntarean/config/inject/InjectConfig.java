package net.zalmelor.pokemonhuntarean.config.inject;

import java.io.File;

import lombok.Getter;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's config.yml, written from the jar's default when it is missing.
 */
public abstract class InjectConfig extends AbstractInjectConfig {

	private final File file;

	@Getter
	private YamlConfiguration config;

	public InjectConfig() {
		JavaPlugin plugin = JavaPlugin.getProvidingPlugin(getClass());
		plugin.saveDefaultConfig();
		file = new File(plugin.getDataFolder(), "config.yml");
		reload();
	}

	/**
	 * Reads the file again and injects its values
	 */
	public void reload() {
		config = YamlConfiguration.loadConfiguration(file);
		inject(config);
	}

}
