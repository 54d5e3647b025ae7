/*
 * Declares two public message strings, each tied by ConfigNode to a config path that InjectConfig
 * handling is meant to read.
 */
package net.zalmelor.pokemonhuntarean.config;

import net.zalmelor.pokemonhuntarean.config.annotation.ConfigNode;
import net.zalmelor.pokemonhuntarean.config.inject.InjectConfig;

public class Config extends InjectConfig {
	@ConfigNode("messages.prefix")
	public String prefix;

	@ConfigNode("messages.spawnInfo")
	public String spawnInfo;


	public Config() {};
}
