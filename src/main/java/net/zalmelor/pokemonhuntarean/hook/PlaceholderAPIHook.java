/*
 * Exposes arena statistics as PlaceholderAPI placeholders under the identifier pha. The text after
 * a known prefix names an arena, which is looked up in the plugin's arena map. The reply is the
 * kill count, the spawn count, a running-or-cooling status, or the cooldown time left, and it is
 * null for an unknown arena or prefix. The cooldown ends countDelay minutes after the arena's last
 * spawn time.
 */
package net.zalmelor.pokemonhuntarean.hook;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import net.zalmelor.pokemonhuntarean.PokemonHuntArean;
import net.zalmelor.pokemonhuntarean.object.Arean;

import org.bukkit.entity.Player;

public class PlaceholderAPIHook extends PlaceholderExpansion {

    private PokemonHuntArean plugin;

    public PlaceholderAPIHook(PokemonHuntArean plugin) {
        this.plugin = plugin;
    }

    @Override
    public String getIdentifier() {
        return "pha";
    }

    @Override
    public String getAuthor() {
        return "pluginmaker";
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public  String onPlaceholderRequest(Player p, String identifier) {
        if(identifier.startsWith("count_")) {
            // split keeps only the piece between the first and second underscore, so count_a_b
            // looks up arena a.
            String name = identifier.split("_")[1];
            Arean arean = plugin.areanManager.getAreanMap().get(name);
            return arean != null ? String.valueOf(arean.getKillAmount()) : null;
        }
        if(identifier.startsWith("spawncount_")){
            String name = identifier.split("_")[1];
            Arean arean = plugin.areanManager.getAreanMap().get(name);
            return arean != null ? String.valueOf(arean.getSpawnAmount()) : null;
        }
        if(identifier.startsWith("status_")){
            String name = identifier.split("_")[1];
            Arean arean = plugin.areanManager.getAreanMap().get(name);
            if(arean==null){
                return null;
            }
            // countDelay is in minutes: with a delay of 5, the status reads running from 300000 ms
            // after the last spawn onward.
            return (arean.getLastSpawnTime()+arean.getCountDelay()*60*1000L)<=System.currentTimeMillis()? "运行中" : "冷却中";
        }
        if(identifier.startsWith("left_time_")) {
            // The prefix itself contains an underscore, so the name is the third piece:
            // left_time_x gives x.
            String name = identifier.split("_")[2];
            Arean arean = plugin.areanManager.getAreanMap().get(name);
            if(arean==null){
                return null;
            }
            long mill = (arean.getLastSpawnTime()+arean.getCountDelay()*1000L*60L)-System.currentTimeMillis();
            if(mill<=0){
                return "0秒";
            }
            return formatTime(mill);
        }
        return null;
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds and leaves out zero units, so
     * 3661000 ms gives 1小时1分1秒. Under one second, it returns an empty string.
     */
    private String formatTime(long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuilder sb = new StringBuilder();
        if(day > 0) {
            sb.append(day).append("天");
        }
        if(hour > 0) {
            sb.append(hour).append("小时");
        }
        if(minute > 0) {
            sb.append(minute).append("分");
        }
        if(second > 0) {
            sb.append(second).append("秒");
        }
        return sb.toString();

    }
}
