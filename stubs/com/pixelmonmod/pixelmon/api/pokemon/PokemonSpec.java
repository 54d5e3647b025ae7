package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import lombok.AllArgsConstructor;
import net.minecraft.world.World;

// Stand-in for Pixelmon's PokemonSpec: a species to create.
@AllArgsConstructor
public class PokemonSpec {
	private final EnumSpecies species;

	public static PokemonSpec from(String... args) {
		// Only args[0] is read, as a species name; Pixelmon parses every argument.
		return new PokemonSpec(EnumSpecies.getFromNameAnyCase(args[0]));
	}

	public EntityPixelmon create(World world) {
		return new EntityPixelmon(species);
	}
}
