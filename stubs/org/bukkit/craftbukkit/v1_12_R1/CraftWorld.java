package org.bukkit.craftbukkit.v1_12_R1;

import lombok.Getter;
import net.minecraft.world.WorldServer;
import org.bukkit.World;

// Stand-in for CraftBukkit's CraftWorld: a named world around its Minecraft world.
@Getter
public class CraftWorld implements World {
	private final String name;
	private final WorldServer handle;

	public CraftWorld(String name) {
		this.name = name;
		handle = new WorldServer(name);
	}
}
