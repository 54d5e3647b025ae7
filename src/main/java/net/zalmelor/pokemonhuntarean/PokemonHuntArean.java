/*
 * Plugin entry point: on enable it creates the shared static Config and Data, then builds the
 * arena manager and the PlaceholderAPI hook. It also registers the wild Pokémon kill listener,
 * starts statistics, and registers the "pha" command with this instance as executor. Arena state
 * goes back into the shared Data through saveData, which runs on disable and before each reload.
 * The reload command saves arena data, reloads config and data, reapplies the log prefix and
 * reinitialises arenas on the same manager.
 */
package net.zalmelor.pokemonhuntarean;

import net.zalmelor.pokemonhuntarean.bukkit.Log;
import net.zalmelor.pokemonhuntarean.commands.CommandSub;
import net.zalmelor.pokemonhuntarean.commands.annotation.Cmd;
import net.zalmelor.pokemonhuntarean.commands.annotation.Help;
import net.zalmelor.pokemonhuntarean.commands.interfaces.Executor;
import net.zalmelor.pokemonhuntarean.config.Config;
import net.zalmelor.pokemonhuntarean.config.Data;
import net.zalmelor.pokemonhuntarean.hook.PlaceholderAPIHook;
import net.zalmelor.pokemonhuntarean.listener.killWildPokemon;
import net.zalmelor.pokemonhuntarean.manager.AreanManager;
import net.zalmelor.pokemonhuntarean.object.Arean;
import net.zalmelor.pokemonhuntarean.statistic.Statistics;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class PokemonHuntArean extends JavaPlugin implements Executor {

    public static Config config;
    public static Data data;
    public AreanManager areanManager;
    PlaceholderAPIHook placeholderAPIHook;

    @Override
    public void onEnable() {
        config = new Config();
        data = new Data();
        // Must run after config is assigned, because load reads config.prefix before building the
        // arena manager.
        load();
        Bukkit.getPluginManager().registerEvents(
                new killWildPokemon(this),
                this
        );
        //统计
        new Statistics();
        Bukkit.getConsoleSender().sendMessage("§a||宝可梦狩猎场载入成功");
        Bukkit.getConsoleSender().sendMessage("§a||本插件已经公开下载,你是通过购买获得,那你就被坑了");
        new CommandSub("pha", this);
    }

    @Override
    public void onDisable() {
        saveData();
    }

    private void load() {
        Log.setPrefix(config.prefix);
        areanManager = new AreanManager(this);
        areanManager.initArean();
        placeholderAPIHook = new PlaceholderAPIHook(this);
        placeholderAPIHook.register();
    }

    private void saveData() {
        for (Arean arean : areanManager.getAreanMap().values()) {
            arean.saveData(data);
        }
    }

    @Cmd(executor = Cmd.Executor.ALL, permission = "pha.admin")
    @Help("重载配置文件")
    public void reload(CommandSender sender) {
        saveData();
        config.reload();
        Log.setPrefix(config.prefix);
        data.reload();
        areanManager.initArean();
        Log.sender(sender, "插件重载成功");
    }
}
