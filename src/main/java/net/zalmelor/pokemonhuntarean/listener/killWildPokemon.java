/*
 * Counts wild Pokémon defeats toward an arena's spawn threshold. A Pixelmon battle end arrives
 * wrapped in a Forge event, and only a two-sided battle between a player and a wild Pokémon that
 * the player won goes on. That win is credited to the first arena containing the player. The kill
 * counter rises only after the arena's cooldown has passed, and once kills reach the spawn amount
 * the arena's spawnLengeder is called with the winning player.
 */
package net.zalmelor.pokemonhuntarean.listener;

import catserver.api.bukkit.event.ForgeEvent;

import com.google.common.collect.ImmutableMap;
import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;

import net.zalmelor.pokemonhuntarean.PokemonHuntArean;
import net.zalmelor.pokemonhuntarean.object.Arean;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class killWildPokemon implements Listener {
    PokemonHuntArean plugin;
    public killWildPokemon(PokemonHuntArean plugin){
        this.plugin = plugin;
    }
    @EventHandler
    public void onPlayerKillWildPokemon(ForgeEvent forgeEvent){
        if(!(forgeEvent.getForgeEvent() instanceof BattleEndEvent)){
            return;
        }
        BattleEndEvent event = (BattleEndEvent) forgeEvent.getForgeEvent();
        ImmutableMap<BattleParticipant, BattleResults> battleResults = event.results;
        // Only battles with exactly two participants qualify, meaning one player against one wild
        // Pokémon.
        if(battleResults.size()!=2){
            return;
        }
        WildPixelmonParticipant wildPixelmonParticipant = null;
        PlayerParticipant playerParticipant = null;
        for(BattleParticipant bp: battleResults.keySet()){
            if(bp instanceof  WildPixelmonParticipant) {
                wildPixelmonParticipant = (WildPixelmonParticipant) bp;
            }
            if(bp instanceof PlayerParticipant){
                playerParticipant = (PlayerParticipant) bp;
            }
        }
        if(wildPixelmonParticipant==null || playerParticipant==null){
            return;
        }
        // Only a battle that the player wins counts.
        if(battleResults.get(playerParticipant)!=BattleResults.VICTORY){
            return;
        }
        Player player = Bukkit.getPlayer(playerParticipant.player.func_70005_c_());

        Arean arean = null;

        // When areas overlap, the map's iteration order decides which arena gets the kill, since
        // the loop stops at the first match.
        for(Arean area : plugin.areanManager.getAreanMap().values()){
            if(area.playerIsInArean(player)){
                arean = area;
                break;
            }
        }
        if(arean==null){
            return;
        }
        // This is the same cooldown rule as the status placeholder: kills count only from
        // countDelay minutes after the last spawn.
        if((arean.getLastSpawnTime()+arean.getCountDelay()*60*1000)<=System.currentTimeMillis()) {
            arean.setKillAmount(arean.getKillAmount() + 1);
        }

        // This check also runs when the kill was not counted during cooldown, so whether a spawn
        // repeats depends on how spawnLengeder updates the counts.
        if(arean.getKillAmount()>=arean.getSpawnAmount()){
            arean.spawnLengeder(player);
        }

        return;
    }
}
