package org.bukkit.command;

import lombok.Data;

// Stand-in for Bukkit's PluginCommand: a plugin.yml command with its executor and tab completer.
@Data
public final class PluginCommand extends Command {
	private CommandExecutor executor;
	private TabCompleter tabCompleter;
}
