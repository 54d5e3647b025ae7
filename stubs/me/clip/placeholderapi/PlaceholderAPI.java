package me.clip.placeholderapi;

import java.util.*;
import java.util.regex.*;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.entity.Player;

// Stand-in for PlaceholderAPI: fills %<identifier>_<params>% from the registered expansions.
public class PlaceholderAPI {
	/**
	 * A public static map here; PlaceholderAPI keeps registered expansions internal.
	 */
	public static final Map<String, PlaceholderExpansion> expansions = new HashMap<>();
	private static final Pattern PLACEHOLDER = Pattern.compile("%([^_%]+)_([^%]+)%");

	public static String setPlaceholders(Player player, String text) {
		Matcher matcher = PLACEHOLDER.matcher(text);
		StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			PlaceholderExpansion expansion = expansions.get(matcher.group(1));
			String value = expansion == null ? null : expansion.onPlaceholderRequest(player, matcher.group(2));
			matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : value));
		}
		return matcher.appendTail(result).toString();
	}
}
