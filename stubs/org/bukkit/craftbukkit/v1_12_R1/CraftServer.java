/*
 * Drives the one plug-in from console lines. The lines join, op, battle, sudo, tab and papi fake
 * players, battles, commands and placeholders. Any other line runs as a console command, and stop
 * ends the loop.
 */
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import catserver.api.bukkit.event.ForgeEvent;
import com.google.common.collect.ImmutableMap;
import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;
import com.pixelmonmod.pixelmon.battles.controller.participants.*;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;
import lombok.Data;
import me.clip.placeholderapi.PlaceholderAPI;
import net.minecraft.entity.player.EntityPlayerMP;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

// Stand-in for the CatServer host: runs the plug-in of plugin.yml and the README's console lines.
public class CraftServer implements PluginManager, BukkitScheduler, ConsoleCommandSender {
	public final Map<String, World> worlds = new HashMap<>();
	public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		CraftServer server = new CraftServer(args);
		server.enable();
		Scanner console = new Scanner(System.in, "UTF-8");
		for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop"); ) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		server.disable();
	}

	public CraftServer(String... worldNames) {
		for (String name : worldNames.length > 0 ? worldNames : new String[] {"world"}) {
			worlds.put(name, new CraftWorld(name));
		}
		Bukkit.server = this;
	}

	@SuppressWarnings("unchecked")
	public void enable() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(CraftServer.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File("plugins", (String) description.get("name")));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand());
		}
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}

	public void run(String line) {
		String[] words = line.trim().split(" ", 3);
		switch (words[0]) {
			case "join":
				String[] at = words[2].split(" ");
				players.computeIfAbsent(words[1], CraftPlayer::new).setLocation(new Location(worlds.get(at[0]),
						Double.parseDouble(at[1]), Double.parseDouble(at[2]), Double.parseDouble(at[3])));
				break;
			case "op":
				players.get(words[1]).setOp(true);
				break;
			case "battle":
				boolean wild = words.length < 3 || !players.containsKey(words[2]);
				callEvent(new ForgeEvent(new BattleEndEvent(ImmutableMap.of(new PlayerParticipant(new EntityPlayerMP(words[1])),
						wild && words.length > 2 ? BattleResults.valueOf(words[2]) : BattleResults.VICTORY,
						wild ? new WildPixelmonParticipant() : new PlayerParticipant(new EntityPlayerMP(words[2])),
						BattleResults.DEFEAT))));
				break;
			case "sudo":
				dispatch(players.get(words[1]), words[2], false);
				break;
			case "tab":
				dispatch(this, line.trim().substring(4), true);
				break;
			case "papi":
				System.out.println(PlaceholderAPI.setPlaceholders(players.get(words[1]), words[2]));
				break;
			default:
				dispatch(this, line.trim(), false);
		}
	}

	private void dispatch(CommandSender sender, String commandLine, boolean tab) {
		String[] words = commandLine.split(" ", -1);
		PluginCommand command = commands.get(words[0]);
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (command == null) {
			System.out.println("Unknown command: " + words[0]);
		} else if (tab) {
			System.out.println(command.getTabCompleter().onTabComplete(sender, command, words[0], args));
		} else {
			command.getExecutor().onCommand(sender, command, words[0], args);
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Handlers run in listener order with no priorities. A handler's exception is rethrown as
	 * IllegalStateException, whereas Bukkit logs it and goes on to the other listeners.
	 */
	private void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	/**
	 * Each task starts on a new thread of its own, and the thread id stands in for the task id
	 * rather than a scheduler-issued one.
	 */
	public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
		Thread thread = new Thread(task);
		thread.start();
		return () -> (int) thread.getId();
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public String getName() {
		return "CONSOLE";
	}

	@Data
	public static class CraftPlayer implements Player {
		private final String name;
		private Location location;
		private boolean op;

		public World getWorld() {
			return location.getWorld();
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		public boolean hasPermission(String permission) {
			return op;
		}
	}
}
