/*
 * Builds the set of hunting arenas from the plugin configuration and keeps them in a map keyed by
 * each arena's section name. initArean reads each entry under "areans", finds its world and turns
 * the two corner lists into Locations. It then merges in the stored kill count and last spawn time
 * from the shared Data object before building each Arean. The config and data references are read
 * from static fields of PokemonHuntArean in the constructor, so those fields must already be set
 * when the manager is created.
 */
package net.zalmelor.pokemonhuntarean.manager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zalmelor.pokemonhuntarean.PokemonHuntArean;
import net.zalmelor.pokemonhuntarean.bukkit.Log;
import net.zalmelor.pokemonhuntarean.config.Config;
import net.zalmelor.pokemonhuntarean.config.Data;
import net.zalmelor.pokemonhuntarean.object.Arean;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;

@lombok.Data
public class AreanManager {

    /**
     * Keyed by the config section key, which is also used as the arena's name and as its key in
     * the data store.
     */
    private Map<String, Arean> areanMap;

    private PokemonHuntArean plugin;

    private Config config;

    private Data data;

    public AreanManager(PokemonHuntArean plugin){
        this.plugin = plugin;
        areanMap = new HashMap<>();
        config = PokemonHuntArean.config;
        data = PokemonHuntArean.data;
    }

    /**
     *  刷新自身的字典，加载狩猎场
     */
    public void initArean(){
        // Clearing first makes a reload drop arenas that were removed from the config.
        areanMap.clear();
        ConfigurationSection cs = config.getConfig().getConfigurationSection("areans");
        for (String path : cs.getKeys(false)) {
            World world = Bukkit.getWorld(cs.getString(path+".world"));
            // An unknown world name skips only this arena; the others still load.
            if(world == null) {
                Log.console("世界: " + cs.getString(path + ".world") + "不存在,跳过载入: " + path);
                continue;
            }
            Location locA = warpLocation(world,cs.getDoubleList(path+".loc-a"));
            Location locB = warpLocation(world,cs.getDoubleList(path+".loc-b"));
            String spawnPokemon = cs.getString(path+".spawn-pokemon");
            int spawnAmount = cs.getInt(path+".spawn-amount");
            int killAmount = data.areanData.getOrDefault(path,0);
            int countDelay = cs.getInt(path+".count-delay");
            // count-delay is in minutes, so with 5 the default is 300000 ms before now. An arena
            // with no stored time reads as last spawned a full delay ago.
            long lastspawn = data.getConfig().getLong("last-spawn."+path,System.currentTimeMillis()-countDelay*60*1000);

            Arean arean = Arean.builder()
                    .locationA(locA)
                    .locationB(locB)
                    .spawnAmount(spawnAmount)
                    .killAmount(killAmount)
                    .name(path)
                    .spawnPokemonName(spawnPokemon)
                    .countDelay(countDelay)
                    .lastSpawnTime(lastspawn)
                    .build();

            areanMap.put(path, arean);
            Log.console("载入狩猎场: "+path);

        }
    }

    /**
     * Takes the first three entries as x, y and z; a list with fewer entries throws
     * IndexOutOfBoundsException.
     */
    private Location warpLocation(World world,List<Double> loc){
        return new Location(world,loc.get(0),loc.get(1),loc.get(2));
    }
}
