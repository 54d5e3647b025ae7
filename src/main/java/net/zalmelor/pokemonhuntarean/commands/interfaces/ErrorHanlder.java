/*
 * Callback contract for reporting a command failure, given the exception, the sender, command
 * info, label and raw arguments.
 */
package net.zalmelor.pokemonhuntarean.commands.interfaces;

import net.zalmelor.pokemonhuntarean.commands.exception.CommandException;
import net.zalmelor.pokemonhuntarean.commands.info.CommandInfo;

import org.bukkit.command.CommandSender;

/**
 * Used to handle errors
 *
 */
public interface ErrorHanlder {

	public void error(CommandException exception, CommandSender sender, CommandInfo info, String label, String[] args);

}
