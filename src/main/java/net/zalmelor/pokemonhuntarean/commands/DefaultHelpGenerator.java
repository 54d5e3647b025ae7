/*
 * Builds the §-coloured help lines that CommandSub sends in order: title, author line, one line
 * per command, page hint and footer, or a single not-found line for a bad page.
 */
package net.zalmelor.pokemonhuntarean.commands;

import net.zalmelor.pokemonhuntarean.commands.info.CommandInfo;
import net.zalmelor.pokemonhuntarean.commands.interfaces.HelpGenerator;

import org.bukkit.command.CommandSender;

public class DefaultHelpGenerator implements HelpGenerator {

	public String title() {
		return "§6===== §e帮助 §6=====";
	}

	public String body(String label, CommandInfo info) {
		String arguments = info.getHelp().possibleArguments();
		// Empty arguments add no space: label pha, name add, arguments '<n>' and help 'a' give
		// '§e/pha add <n> §7- a'.
		return "§e/" + label + " " + info.getName() + (arguments.isEmpty() ? "" : " " + arguments) + " §7- " + info.getHelp().value();
	}

	public String body(String label, CommandInfo info, CommandSender sender) {
		return body(label, info);
	}

	public String pageInfo(String label, int current) {
		return "§7第 " + current + " 页, 输入 /" + label + " help <页数> 翻页";
	}

	public String foot() {
		return "§6==============";
	}

	public String authorInfo() {
		return "§7作者: pluginmaker";
	}

	public String notFound(String label, int page) {
		return "§c第 " + page + " 页不存在";
	}

}
