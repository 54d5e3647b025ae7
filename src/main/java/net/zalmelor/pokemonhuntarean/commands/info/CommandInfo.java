package net.zalmelor.pokemonhuntarean.commands.info;

import java.lang.reflect.Method;

import lombok.Getter;
import net.zalmelor.pokemonhuntarean.commands.annotation.Cmd;
import net.zalmelor.pokemonhuntarean.commands.annotation.Help;
import net.zalmelor.pokemonhuntarean.commands.annotation.Sort;
import net.zalmelor.pokemonhuntarean.commands.interfaces.Executor;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * A command method with the executor that holds it and its annotations.
 *
 */
@Getter
public class CommandInfo {

	private final String name;

	private final Method method;

	private final Executor executor;

	private final Cmd cmd;

	private final Help help;

	/** Commands without {@link Sort} come last */
	private final int sort;

	public CommandInfo(Method method, Executor executor) {
		this.name = method.getName();
		this.method = method;
		this.executor = executor;
		this.cmd = method.getAnnotation(Cmd.class);
		this.help = method.getAnnotation(Help.class);
		this.sort = method.isAnnotationPresent(Sort.class) ? method.getAnnotation(Sort.class).value() : Integer.MAX_VALUE;
	}

	/**
	 * Returns why the sender may not run the command, or null when it may.
	 */
	public String denial(CommandSender sender) {
		if (cmd.executor() == Cmd.Executor.PLAYER && !(sender instanceof Player)) {
			return "该命令只能由玩家执行";
		}
		if (cmd.executor() == Cmd.Executor.CONSOLE && sender instanceof Player) {
			return "该命令只能由控制台执行";
		}
		if (!cmd.permission().isEmpty() && !sender.hasPermission(cmd.permission())) {
			return "你没有权限执行该命令";
		}
		return null;
	}

}
