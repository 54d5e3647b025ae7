/*
 * Contract for the text pieces of a paged help listing: title, per-command body lines, page info,
 * footer, author line and a not-found message.
 */
package net.zalmelor.pokemonhuntarean.commands.interfaces;

import net.zalmelor.pokemonhuntarean.commands.info.CommandInfo;

import org.bukkit.command.CommandSender;

public interface HelpGenerator {

	public String title();

	public String body(String label, CommandInfo info);

	public String body(String label, CommandInfo info, CommandSender sender);

	public String pageInfo(String label, int current);

	public String foot();

	public String authorInfo();

	public String notFound(String label, int page);

}
