package net.minecraft.world;

import net.minecraft.entity.Entity;

// Stand-in for Minecraft's World: spawning an entity prints it with its block position and world.
public abstract class World {
	private final String name;

	protected World(String name) {
		this.name = name;
	}

	public boolean func_72838_d(Entity entity) {
		System.out.println("[spawn] " + entity.func_70005_c_() + " " + (int) Math.floor(entity.posX) + " "
				+ (int) Math.floor(entity.posY) + " " + (int) Math.floor(entity.posZ) + " " + name);
		return true;
	}
}
