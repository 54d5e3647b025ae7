package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.entity.Player;

// Stand-in for PlaceholderAPI's PlaceholderExpansion.
public abstract class PlaceholderExpansion {
	public abstract String getIdentifier();

	public abstract String getAuthor();

	public abstract String getVersion();

	public abstract String onPlaceholderRequest(Player player, String params);

	/**
	 * Always true here; PlaceholderAPI's register can refuse and return false.
	 */
	public boolean register() {
		PlaceholderAPI.expansions.put(getIdentifier(), this);
		return true;
	}
}
