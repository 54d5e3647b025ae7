/*
 * Runs the plugin end to end. Each test starts a CraftServer on a fresh three-arena config.yml,
 * feeds it text lines and compares what was printed to System.out. start points System.out at out,
 * and run returns and clears it after each batch. The last two tests drive the config injection
 * and the command framework with their own annotated classes.
 */
package net.zalmelor.pokemonhuntarean;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

import net.zalmelor.pokemonhuntarean.commands.CommandSub;
import net.zalmelor.pokemonhuntarean.commands.annotation.*;
import net.zalmelor.pokemonhuntarean.commands.interfaces.Executor;
import net.zalmelor.pokemonhuntarean.config.annotation.*;
import net.zalmelor.pokemonhuntarean.config.inject.InjectConfigurationSection;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.junit.jupiter.api.*;

class PokemonHuntAreanTest {
	static final File FOLDER = new File("plugins/PokemonHuntArean");
	/**
	 * Arenas a and c share world but not x (0-99 vs 200-299); c counts to 2 with no delay; b's
	 * world nether is expected to be missing.
	 */
	static final String CONFIG = "messages: {prefix: '&6[P] ', spawnInfo: '&a%arean% 出现了 %pokemon%'}\nareans:\n"
			+ " a: {world: world, loc-a: [0,0,0], loc-b: [99,255,99], spawn-pokemon: mewtwo, spawn-amount: 3, count-delay: 30}\n"
			+ " b: {world: nether, loc-a: [0,0,0], loc-b: [99,255,99], spawn-pokemon: Lugia, spawn-amount: 3, count-delay: 30}\n"
			+ " c: {world: world, loc-a: [200,0,0], loc-b: [299,255,99], spawn-pokemon: Nomon, spawn-amount: 2, count-delay: 0}\n";
	static final String STEVE = "join Steve world 10 64 10", BOB = "join Bob world 250 64 50";
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	CraftServer server;

	@BeforeEach
	void clean() throws IOException {
		for (File file : FOLDER.exists() ? FOLDER.listFiles() : new File[0]) file.delete();
		config(CONFIG);
	}

	static void config(String yaml) throws IOException {
		FOLDER.mkdirs();
		Files.write(new File(FOLDER, "config.yml").toPath(), yaml.getBytes("UTF-8"));
	}

	String start(String... lines) throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new CraftServer();
		server.enable();
		return run(lines);
	}

	String run(String... lines) throws Exception {
		for (String line : lines) server.run(line);
		String text = out.toString("UTF-8");
		out.reset();
		return text;
	}

	@Test
	void startWritesDefaultConfigAndLoadsArenas() throws Exception {
		new File(FOLDER, "config.yml").delete();
		// With config.yml deleted, start must write the default one, whose example arena shows a
		// spawn count of 50 before the help title.
		String log = start("papi Steve %pha_spawncount_example%", "pha");
		assertTrue(new File(FOLDER, "config.yml").exists());
		assertTrue(log.contains("载入狩猎场: example\n§a||宝可梦狩猎场载入成功\n§a||本插件"), log);
		assertTrue(log.contains("\n50\n§6"), log);
	}

	@Test
	void stopSavesStateAndStartReadsItBack() throws Exception {
		// Three battles fill a's amount of 3 and one battle counts for c; c's count and a's
		// cooling status must survive disable and a new start.
		start(STEVE, BOB, "battle Steve", "battle Steve", "battle Steve", "battle Bob");
		server.disable();
		assertTrue(start(BOB, "papi Bob %pha_count_c% %pha_status_a%").endsWith("\n1 冷却中\n"));
	}

	@Test
	void reloadRebuildsArenasAndKeepsCounts() throws Exception {
		start(BOB, "battle Bob");
		config(CONFIG.replace(" a:", " d:").replace("出现了", "来了").replace("Nomon", "Pikachu"));
		String log = run("pha reload", "papi Bob %pha_count_d% %pha_status_a%", "battle Bob");
		// d starts at 0 and the a placeholder stays as typed. Bob's kept count of 1 plus one
		// battle reaches c's amount of 2, spawning Pikachu at Bob with y 66.
		assertTrue(log.contains("载入狩猎场: d") && log.endsWith("插件重载成功\n0 %pha_status_a%\n"
				+ "[spawn] Pikachu 250 66 50 world\n[Bob] §6[P] §ac 来了 Pikachu\n"), log);
	}

	@Test
	void helpListsCommandsInPages() throws Exception {
		String log = start("pha", "pha help 9");
		assertTrue(log.contains("§e/pha reload §7- 重载配置文件\n§7第 1 页"), log);
		assertTrue(log.endsWith("§c第 9 页不存在\n"), log);
	}

	@Test
	void commandErrorsTellTheSender() throws Exception {
		start(STEVE);
		// Both errors arrive without the [P] prefix; Steve, not yet op, lacks the reload
		// permission.
		assertEquals("§c未知的子命令: x\n[Steve] §c你没有权限执行该命令\n", run("pha x", "sudo Steve pha reload"));
		assertTrue(run("op Steve", "sudo Steve pha reload").endsWith("[Steve] §6[P] 插件重载成功\n"));
	}

	@Test
	void tabCompletesSubCommands() throws Exception {
		start();
		assertEquals("[reload]\n[]\n", run("tab pha re", "tab pha x"));
	}

	@Test
	void battlesCountAndSpawnTheLegendary() throws Exception {
		assertTrue(start("join Steve world 10 64.5 10", "join Alex world 20 64 20").contains("nether不存在,跳过载入: b"));
		assertEquals("1\n2\n", run("battle Steve", "papi Steve %pha_count_a%", "battle Alex", "papi Steve %pha_count_a%"));
		// The third battle reaches a's amount of 3: Mewtwo spawns at Steve with y 66 from his
		// 64.5, both players are told, and the count resets.
		assertEquals("[spawn] Mewtwo 10 66 10 world\n[Steve] §6[P] §aa 出现了 mewtwo\n[Alex] §6[P] §aa 出现了 mewtwo\n0\n",
				run("battle Steve", "papi Steve %pha_count_a%"));
	}

	@Test
	void placeholdersShowArenaState() throws Exception {
		start(STEVE, "battle Steve", "battle Steve", "battle Steve");
		String log = run("papi Steve %pha_count_a% %pha_spawncount_a% %pha_status_a% %pha_left_time_a% %pha_status_c% %pha_left_time_c%");
		// a is cooling with about 30 minutes left, while c, with delay 0, is running with 0
		// seconds left.
		assertTrue(log.matches("0 3 冷却中 (30分|29分5\\d秒) 运行中 0秒\n"), log);
	}

	@Test
	void battlesThatDoNotCount() throws Exception {
		start(STEVE, "join Alex world 20 64 20", "join Bob world 500 64 500", "battle Steve", "battle Steve", "battle Steve");
		// With a cooling, further battles in a, one outside every arena and one between Steve and
		// Alex add nothing.
		assertEquals("0\n", run("battle Steve", "battle Bob", "battle Steve Alex", "papi Steve %pha_count_a%"));
		// A FLEE result is not counted; the next battle reaches c's amount of 2 and resets the
		// count with no spawn printed.
		assertEquals("1\n0\n", run(BOB, "battle Bob", "battle Bob FLEE", "papi Bob %pha_count_c%", "battle Bob", "papi Bob %pha_count_c%"));
	}

	static class Section extends InjectConfigurationSection {
		@ConfigNode("n") @Default("7") int number;
		@ConfigNode("s") @Nullable String text;
		@ConfigNode("r") @ReadOnly String fixed;

		Section(ConfigurationSection config) {
			super(config);
		}
	}

	@Test
	void configAnnotationsFillFields() {
		YamlConfiguration yaml = YamlConfiguration.loadConfiguration(new File("none.yml"));
		yaml.set("r", "first");
		Section section = new Section(yaml);
		assertEquals(7, section.number);
		assertNull(section.text);
		// On reload the config's 3 replaces the default, while r's new value is ignored for the
		// @ReadOnly field.
		yaml.set("n", 3);
		yaml.set("r", "second");
		section.reload(yaml);
		assertEquals(3, section.number);
		assertEquals("first", section.fixed);
		assertEquals("m", assertThrows(NullPointerException.class, () -> new InjectConfigurationSection(yaml) {
			@ConfigNode("m") String missing;
		}).getMessage());
	}

	public static class Commands implements Executor {
		final CompletableFuture<Thread> thread = new CompletableFuture<>();

		@Cmd @Help(value = "a", possibleArguments = "<n>") @Sort(2)
		public void add(CommandSender sender, int n, @Option("page") Integer page) {
			sender.sendMessage(n + " " + page);
		}

		@Cmd(executor = Cmd.Executor.PLAYER) @Help("p")
		public void player(CommandSender sender) {
		}

		@Cmd @Async @Help("l") @Sort(1)
		public void later(CommandSender sender) {
			thread.complete(Thread.currentThread());
		}

		@Tab
		public List<String> tab() {
			return Arrays.asList("x");
		}
	}

	@Test
	void commandAnnotationsShapeTheCommands() throws Exception {
		start();
		Commands commands = new Commands();
		// Registering on pha again makes this CommandSub the command's executor and tab completer;
		// help lines get '> ' in front.
		new CommandSub("pha", commands).setHelpParse(line -> "> " + line);
		// Expected in order: option plus positional, missing option as null, x failing int
		// conversion, missing n, console denied, and the @Tab list for any input.
		assertEquals("2 5\n2 null\n§c参数错误: x\n§c缺少参数\n§c该命令只能由玩家执行\n[x]\n",
				run("pha add -page 5 2", "pha add 2", "pha add x", "pha add", "pha player", "tab pha re"));
		// later sorts before add by @Sort; player is hidden from the console by denial.
		assertTrue(run("pha").contains("> §e/pha later §7- l\n> §e/pha add <n> §7- a\n> §7第 1 页"));
		run("pha later");
		assertNotSame(Thread.currentThread(), commands.thread.get(5, TimeUnit.SECONDS));
	}
}
