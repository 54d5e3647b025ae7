/*
 * Declares only a handful of Bukkit's section getters.
 */
package org.bukkit.configuration;

import java.util.*;

// Stand-in for Bukkit's ConfigurationSection.
public interface ConfigurationSection {
	Set<String> getKeys(boolean deep);

	Object get(String path);

	String getString(String path);

	int getInt(String path);

	long getLong(String path, long def);

	List<Double> getDoubleList(String path);

	ConfigurationSection getConfigurationSection(String path);
}
