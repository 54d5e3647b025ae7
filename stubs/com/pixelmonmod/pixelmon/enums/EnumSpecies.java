package com.pixelmonmod.pixelmon.enums;

import java.util.Arrays;

// Stand-in for Pixelmon's EnumSpecies: a handful of species.
public enum EnumSpecies {
	/**
	 * Four species here; Pixelmon's enum lists every species.
	 */
	Pikachu, Mewtwo, Lugia, Rayquaza;

	public static EnumSpecies getFromNameAnyCase(String name) {
		return Arrays.stream(values()).filter(species -> species.name().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public static boolean hasPokemonAnyCase(String name) {
		return getFromNameAnyCase(name) != null;
	}
}
