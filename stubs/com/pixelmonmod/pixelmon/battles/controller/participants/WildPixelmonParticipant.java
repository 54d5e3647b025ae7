package com.pixelmonmod.pixelmon.battles.controller.participants;

// Stand-in for Pixelmon's WildPixelmonParticipant.
public class WildPixelmonParticipant extends BattleParticipant {
}
