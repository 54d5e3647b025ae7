package com.pixelmonmod.pixelmon.battles.controller.participants;

// Stand-in for Pixelmon's BattleParticipant.
public abstract class BattleParticipant {
}
