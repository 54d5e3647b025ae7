/*
 * Holds the parsed YAML as nested maps, which get and set walk by dot-separated keys.
 */
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's YamlConfiguration: nested maps that SnakeYAML reads and writes.
@SuppressWarnings("unchecked")
public class YamlConfiguration implements ConfigurationSection {
	private final Map<String, Object> map;

	private YamlConfiguration(Map<String, Object> map) {
		this.map = map == null ? new LinkedHashMap<>() : map;
	}

	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			return new YamlConfiguration(new Yaml().load(in));
		} catch (FileNotFoundException e) {
			return new YamlConfiguration(null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dump(map).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The deep flag is ignored, so only top-level keys come back, whereas Bukkit with deep true
	 * also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return map.keySet();
	}

	public Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		}
		return value;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = map;
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		section.put(keys[keys.length - 1], value);
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public int getInt(String path) {
		return (int) getLong(path, 0);
	}

	public long getLong(String path, long def) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).longValue() : def;
	}

	/**
	 * A missing path throws NullPointerException here, whereas Bukkit returns an empty list.
	 */
	public List<Double> getDoubleList(String path) {
		return ((List<Number>) get(path)).stream().map(Number::doubleValue).collect(Collectors.toList());
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? new YamlConfiguration((Map<String, Object>) value) : null;
	}
}
