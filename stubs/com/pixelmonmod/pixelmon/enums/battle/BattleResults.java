package com.pixelmonmod.pixelmon.enums.battle;

// Stand-in for Pixelmon's BattleResults.
public enum BattleResults {
	VICTORY, DEFEAT, FLEE
}
