package org.bukkit;

import lombok.AllArgsConstructor;
import lombok.Getter;

// Stand-in for Bukkit's Location.
@Getter
@AllArgsConstructor
public class Location {
	private World world;
	private double x;
	private double y;
	private double z;
}
