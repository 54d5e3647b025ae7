package net.minecraft.entity;

// Stand-in for Minecraft's Entity: a name and a position.
public abstract class Entity {
	private final String name;
	public double posX, posY, posZ;

	public Entity(String name) {
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}
}
