package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

// Stand-in for Minecraft's EntityPlayerMP.
public class EntityPlayerMP extends Entity {
	public EntityPlayerMP(String name) {
		super(name);
	}
}
