package org.bukkit;

import lombok.*;

// Stand-in for Bukkit's Location.
@Getter
@AllArgsConstructor
public class Location {
	private World world;
	private double x, y, z;
}
