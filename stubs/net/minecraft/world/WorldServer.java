package net.minecraft.world;

// Stand-in for Minecraft's WorldServer.
public class WorldServer extends World {
	public WorldServer(String name) {
		super(name);
	}
}
