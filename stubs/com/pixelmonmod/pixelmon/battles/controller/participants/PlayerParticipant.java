/*
 * Built from the player alone here, unlike Pixelmon, whose constructor also takes the Pokémon.
 */
package com.pixelmonmod.pixelmon.battles.controller.participants;

import lombok.AllArgsConstructor;
import net.minecraft.entity.player.EntityPlayerMP;

// Stand-in for Pixelmon's PlayerParticipant.
@AllArgsConstructor
public class PlayerParticipant extends BattleParticipant {
	public final EntityPlayerMP player;
}
