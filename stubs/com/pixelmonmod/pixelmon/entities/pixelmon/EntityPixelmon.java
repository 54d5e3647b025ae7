package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import lombok.Setter;
import net.minecraft.entity.Entity;

// Stand-in for Pixelmon's EntityPixelmon: a Pokémon of one species.
public class EntityPixelmon extends Entity {
	public boolean canDespawn = true;
	@Setter
	private SpawnLocation spawnLocation;

	/**
	 * Takes a species, not a World as in Pixelmon, and names the entity after it.
	 */
	public EntityPixelmon(EnumSpecies species) {
		super(species.name());
	}

	public SpawnLocation getDefaultSpawnLocation() {
		return SpawnLocation.LAND;
	}

	public enum SpawnLocation {
		LAND
	}
}
