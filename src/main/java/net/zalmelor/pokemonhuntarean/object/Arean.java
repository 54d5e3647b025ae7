/*
 * Holds one hunting arena: two opposite corners of a box, the species to spawn, a spawn amount, a
 * delay in minutes, and the running kill count and last spawn time. playerIsInArean tests whether
 * a player stands inside the box. spawnLengeder summons the configured Pokémon at a player and
 * announces it to everyone. saveData writes the counters back into the shared Data store.
 * Instances can only be made through the Lombok builder, because the all-args constructor is
 * private.
 */
package net.zalmelor.pokemonhuntarean.object;

import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import net.minecraft.util.math.BlockPos;
import net.zalmelor.pokemonhuntarean.PokemonHuntArean;
import net.zalmelor.pokemonhuntarean.bukkit.Log;
import net.zalmelor.pokemonhuntarean.config.Data;
import net.zalmelor.pokemonhuntarean.utils.ColorUtils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

@lombok.Data
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
public class Arean implements Listener {

    private String name;

    private Location locationA;

    private Location locationB;

    private String spawnPokemonName;

    private int killAmount;

    private int spawnAmount;

    private int countDelay;

    /** 记录数据 **/

    private long lastSpawnTime;

    public void saveData(Data data){
        data.areanData.put(name,killAmount);
        data.lastSpawn.put(name,lastSpawnTime);
        data.save();
    }

    /**
     * 在传入玩家的位置刷新宝可梦
     */
    public void spawnLengeder(Player player){
        // The kill count is cleared before the species check, so it resets even when the name is
        // not a known species and nothing spawns.
        killAmount = 0;
        if(EnumSpecies.hasPokemonAnyCase(spawnPokemonName)) {
            // The position is one block above the player and is floored to whole blocks; the
            // entity is then placed one more block up.
            BlockPos pos = new BlockPos(player.getLocation().getX(), player.getLocation().getY() + 1, player.getLocation().getZ());
            net.minecraft.world.World world = ((CraftWorld) player.getWorld()).getHandle();
            EntityPixelmon pixelmon = PokemonSpec.from(spawnPokemonName).create(world);
            pixelmon.func_70107_b(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
            pixelmon.canDespawn = false;
            pixelmon.setSpawnLocation(pixelmon.getDefaultSpawnLocation());
            world.func_72838_d(pixelmon);
            // Set only on a successful spawn, so a failed species check leaves the previous time
            // in place.
            lastSpawnTime = System.currentTimeMillis();
            bc(PokemonHuntArean.config.spawnInfo.replace("%arean%",name).replace("%pokemon%",spawnPokemonName));
        }
    }

    public boolean playerIsInArean(Player player) {
        // Worlds are compared by name, ignoring case.
        if (!player.getWorld().getName().equalsIgnoreCase(locationA.getWorld().getName())) return false;

        double x = player.getLocation().getX();
        double y = player.getLocation().getY();
        double z = player.getLocation().getZ();

        // Each axis accepts either corner order, with inclusive bounds. For example, with A.x = 10
        // and B.x = -5, a player at x = 0 passes through the second clause.
        return (locationA.getX() <= x && x <= locationB.getX()
                || locationB.getX() <= x && x <= locationA.getX())
                && (locationA.getY() <= y && y <= locationB.getY()
                || locationB.getY() <= y && y <= locationA.getY())
                && (locationA.getZ() <= z && z <= locationB.getZ()
                || locationB.getZ() <= z && z <= locationA.getZ());
    }

    private void bc(String msg){
        // The message is colour-translated once for every online player.
        Bukkit.getOnlinePlayers().forEach(player -> {
            Log.sender(player,ColorUtils.color(msg));
        });
    }
}
