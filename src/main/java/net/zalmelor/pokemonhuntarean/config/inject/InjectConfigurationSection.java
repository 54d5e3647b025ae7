package net.zalmelor.pokemonhuntarean.config.inject;

import org.bukkit.configuration.ConfigurationSection;

public abstract class InjectConfigurationSection extends AbstractInjectConfig {

	/**
	 * Injects values as soon as it is constructed, so subclasses get filled fields right away.
	 */
	public InjectConfigurationSection(ConfigurationSection config) {
		inject(config);
	}

	/**
	 * Reloads the values injected by this class
	 * @param config
	 */
	public void reload(ConfigurationSection config) {
		inject(config);
	}

}
