/*
 * Runs the first argument of a Bukkit command as a @Cmd method found by reflection, and answers
 * tab completion for it. onCommand finds the method, checks CommandInfo.denial and converts the
 * remaining words with arguments and convert. It then invokes the method inline or on an async
 * task, and passes any CommandException to the error handler. No argument, or 'help', lists the
 * permitted @Help entries ten per page.
 */
package net.zalmelor.pokemonhuntarean.commands;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Setter;
import net.zalmelor.pokemonhuntarean.commands.annotation.Async;
import net.zalmelor.pokemonhuntarean.commands.annotation.Cmd;
import net.zalmelor.pokemonhuntarean.commands.annotation.Option;
import net.zalmelor.pokemonhuntarean.commands.annotation.Tab;
import net.zalmelor.pokemonhuntarean.commands.exception.CommandException;
import net.zalmelor.pokemonhuntarean.commands.info.CommandInfo;
import net.zalmelor.pokemonhuntarean.commands.interfaces.ErrorHanlder;
import net.zalmelor.pokemonhuntarean.commands.interfaces.Executor;
import net.zalmelor.pokemonhuntarean.commands.interfaces.HelpGenerator;
import net.zalmelor.pokemonhuntarean.commands.interfaces.HelpParse;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Runs each {@link Cmd} method of the executors as a sub-command of a plugin.yml command.
 *
 */
public class CommandSub implements CommandExecutor, TabCompleter {

	private static final int PAGE_SIZE = 10;

	/**
	 * Keys are lowercased method names and onCommand lowercases args[0], so sub-commands match in
	 * any case; a later method with the same lowercased name replaces an earlier one.
	 */
	private final Map<String, CommandInfo> commands = new HashMap<>();

	private CommandInfo tab;

	@Setter
	private HelpGenerator helpGenerator = new DefaultHelpGenerator();

	/**
	 * info is null here for an unknown sub-command.
	 */
	@Setter
	private ErrorHanlder errorHanlder = (exception, sender, info, label, args) -> sender.sendMessage("§c" + exception.getMessage());

	@Setter
	private HelpParse helpParse;

	public CommandSub(String label, Executor... executors) {
		for (Executor executor : executors) {
			for (Method method : executor.getClass().getMethods()) {
				if (method.isAnnotationPresent(Cmd.class)) {
					commands.put(method.getName().toLowerCase(), new CommandInfo(method, executor));
				}
				if (method.isAnnotationPresent(Tab.class)) {
					tab = new CommandInfo(method, executor);
				}
			}
		}
		// The label must be a command the plugin declares.
		PluginCommand command = Bukkit.getPluginCommand(label);
		command.setExecutor(this);
		command.setTabCompleter(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Looked up before the try so the error handler receives it.
		CommandInfo info = args.length == 0 ? null : commands.get(args[0].toLowerCase());
		try {
			// help wins over a @Cmd method named help.
			if (args.length == 0 || args[0].equalsIgnoreCase("help")) {
				help(sender, label, args.length > 1 ? (int) convert(args[1], int.class) : 1);
			} else if (info == null) {
				throw new CommandException("未知的子命令: " + args[0]);
			} else if (info.denial(sender) != null) {
				throw new CommandException(info.denial(sender));
			} else {
				// Arguments are converted before scheduling, so bad input is reported on the
				// caller's thread even for @Async methods.
				Object[] values = arguments(info.getMethod(), sender, args);
				if (info.getMethod().isAnnotationPresent(Async.class)) {
					Bukkit.getScheduler().runTaskAsynchronously(JavaPlugin.getProvidingPlugin(CommandSub.class), () -> run(info, sender, label, args, values));
				} else {
					run(info, sender, label, args, values);
				}
			}
		} catch (CommandException e) {
			errorHanlder.error(e, sender, info, label, args);
		}
		// Always true, so Bukkit never prints the usage text.
		return true;
	}

	private void run(CommandInfo info, CommandSender sender, String label, String[] args, Object[] values) {
		try {
			// invoke wraps whatever the method throws in InvocationTargetException; a
			// CommandException cause passes through unchanged, and other causes are wrapped with
			// their toString.
			info.getMethod().invoke(info.getExecutor(), values);
		} catch (ReflectiveOperationException e) {
			Throwable cause = e.getCause();
			errorHanlder.error(cause instanceof CommandException ? (CommandException) cause
					: new CommandException("命令执行出错: " + cause), sender, info, label, args);
		}
	}

	/**
	 * The sender, then an {@link Option} parameter from the word after "-name", the others from the words in order.
	 */
	private Object[] arguments(Method method, CommandSender sender, String[] args) {
		Parameter[] parameters = method.getParameters();
		List<String> words = new ArrayList<>(Arrays.asList(args).subList(1, args.length));
		Object[] values = new Object[parameters.length];
		// Each @Cmd method takes the sender first.
		values[0] = sender;
		for (int i = 1; i < parameters.length; i++) {
			Option option = parameters[i].getAnnotation(Option.class);
			int index = option == null ? -1 : words.indexOf("-" + option.value());
			// A flag with no word after it stays among the plain words.
			if (index >= 0 && index + 1 < words.size()) {
				// The value is removed before the flag, so index stays valid. Example: add(sender,
				// int n, @Option("page") Integer page) with [-page, 5, 2] gives page '5' and
				// leaves [2] for n.
				values[i] = words.remove(index + 1);
				words.remove(index);
			}
		}
		// Words beyond the plain parameters are ignored.
		Iterator<String> next = words.iterator();
		for (int i = 1; i < parameters.length; i++) {
			boolean option = parameters[i].isAnnotationPresent(Option.class);
			if (!option && next.hasNext()) {
				values[i] = next.next();
			}
			// A missing primitive option fails because it cannot hold null; a missing boxed or
			// String option stays null.
			if (values[i] == null && (!option || parameters[i].getType().isPrimitive())) {
				throw new CommandException("缺少参数");
			}
			values[i] = values[i] == null ? null : convert((String) values[i], parameters[i].getType());
		}
		return values;
	}

	private Object convert(String value, Class<?> type) {
		try {
			if (type == int.class || type == Integer.class) {
				return Integer.parseInt(value);
			}
			if (type == double.class || type == Double.class) {
				return Double.parseDouble(value);
			}
			// The pattern is checked first because Boolean.parseBoolean turns any other word into
			// false.
			if ((type == boolean.class || type == Boolean.class) && value.matches("(?i)true|false")) {
				return Boolean.parseBoolean(value);
			}
			if (type == String.class) {
				return value;
			}
		} catch (NumberFormatException e) {
			// a bad argument
		}
		// Unparsable numbers and unsupported types both end here.
		throw new CommandException("参数错误: " + value);
	}

	private void help(CommandSender sender, String label, int page) {
		// Entries without @Sort share Integer.MAX_VALUE and sort last, then by name.
		List<CommandInfo> lines = commands.values().stream()
				.filter(info -> info.getHelp() != null && info.denial(sender) == null)
				.sorted(Comparator.comparingInt(CommandInfo::getSort).thenComparing(CommandInfo::getName))
				.collect(Collectors.toList());
		int from = (page - 1) * PAGE_SIZE;
		// Page 1 always passes, even with no entries; with 12 entries, page 3 starts at 20 and is
		// not found.
		if (page < 1 || from >= Math.max(lines.size(), 1)) {
			send(sender, helpGenerator.notFound(label, page));
			return;
		}
		send(sender, helpGenerator.title());
		send(sender, helpGenerator.authorInfo());
		for (CommandInfo info : lines.subList(from, Math.min(from + PAGE_SIZE, lines.size()))) {
			send(sender, helpGenerator.body(label, info, sender));
		}
		send(sender, helpGenerator.pageInfo(label, page));
		send(sender, helpGenerator.foot());
	}

	private void send(CommandSender sender, String line) {
		sender.sendMessage(helpParse == null ? line : helpParse.parse(line));
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		// Called without arguments; its list is returned whatever was typed.
		if (tab != null) {
			try {
				return (List<String>) tab.getMethod().invoke(tab.getExecutor());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		// Only the first word is completed.
		if (args.length != 1) {
			return Collections.emptyList();
		}
		return commands.values().stream()
				.filter(info -> info.denial(sender) == null && info.getName().toLowerCase().startsWith(args[0].toLowerCase()))
				.map(CommandInfo::getName).sorted().collect(Collectors.toList());
	}

}
