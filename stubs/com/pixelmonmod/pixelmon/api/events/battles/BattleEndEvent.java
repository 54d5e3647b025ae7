package com.pixelmonmod.pixelmon.api.events.battles;

import com.google.common.collect.ImmutableMap;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;
import lombok.AllArgsConstructor;
import net.minecraftforge.fml.common.eventhandler.Event;

// Stand-in for Pixelmon's BattleEndEvent: each participant with its result.
@AllArgsConstructor
public class BattleEndEvent extends Event {
	/**
	 * Only results; Pixelmon's event also carries the battle controller and end cause.
	 */
	public final ImmutableMap<BattleParticipant, BattleResults> results;
}
