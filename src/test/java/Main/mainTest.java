/*
 * Tests the plugin's main class against the Bukkit stubs, whose server, scoreboard and online
 * player list are static and shared by every test. Before each test the config file is deleted,
 * the board, player list and listener list are emptied, and a fresh main is enabled. join fires a
 * join event through the registered listeners and returns the team the board then records for that
 * name.
 */
package Main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import Handler.TabHandler;

class mainTest {
	File file = new File("plugins/SortedTablist/config.yml");
	Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
	List<String> sample = List.of("Player1", "Player2", "Player3", "etc");

	@BeforeEach
	void enable() {
		file.delete();
		// Clearing the listeners stops handlers registered by earlier enables from also firing on
		// each join.
		board.teams.clear();
		board.entries.clear();
		Bukkit.getOnlinePlayers().clear();
		Bukkit.server.getPluginManager().listeners.clear();
		new main().onEnable();
	}

	YamlConfiguration config() {
		return YamlConfiguration.loadConfiguration(file);
	}

	String join(String name, boolean op, String... permissions) throws Exception {
		Player p = new Player(name, op, List.of(permissions));
		Bukkit.getOnlinePlayers().add(p);
		Bukkit.server.getPluginManager().callEvent(new PlayerJoinEvent(p));
		// Null when no listener put the player into a team.
		return board.entries.get(name);
	}

	@Test
	void enableWritesConfigAndTeams() {
		assertEquals("&7", config().getString("default.prefix"));
		assertEquals("&7", config().getString("z.prefix"));
		assertEquals(sample, config().getStringList("z.players"));
		assertEquals(27, board.teams.size());
		assertEquals("§7", board.getTeam("a").prefix);
		assertEquals("§7", board.getTeam("xxxxxxxxxx").prefix);
	}

	@Test
	void reloadSetsConfigPrefixes() throws Exception {
		YamlConfiguration cfg = config();
		cfg.set("c.prefix", "&c");
		cfg.set("default.prefix", "&8");
		cfg.save(file);
		// Emptying the teams makes onEnable register them again, so the prefixes checked below
		// come from the edited file.
		board.teams.clear();
		main plugin = new main();
		plugin.onEnable();
		assertSame(plugin, main.getInstance());
		assertEquals("§c", board.getTeam("c").prefix);
		assertEquals("§8", board.getTeam("xxxxxxxxxx").prefix);
	}

	@Test
	void joinListed() throws Exception {
		assertEquals("a", join("Player1", false));
	}

	@Test
	void joinByPermission() throws Exception {
		assertEquals("k", join("erin", false, "st.k"));
		// Index 4 expects the new name after four existing entries, the size of the sample list.
		assertEquals("erin", config().getStringList("k.players").get(4));
		// The stub grants an operator every permission, yet the expected team is the one unmatched
		// players get.
		assertEquals("xxxxxxxxxx", join("olga", true));
		assertEquals(List.of(), config().getStringList("default.players"));
	}

	@Test
	void joinUnmatched() throws Exception {
		assertEquals("xxxxxxxxxx", join("carol", false, "st.other"));
	}

	@Test
	void reloadSortsOnlinePlayers() {
		// Added without a join event, so only onEnable can put Player2 into team a.
		Bukkit.getOnlinePlayers().add(new Player("Player2", false, List.of()));
		new main().onEnable();
		assertEquals("a", board.entries.get("Player2"));
	}

	@Test
	void addPlayerRegistersMissingTeam() {
		TabHandler.getInstance().addPlayer(new Player("vic", false, List.of()), "vip");
		assertEquals("vip", board.entries.get("vic"));
		assertEquals("§7", board.getTeam("vip").prefix);
		assertEquals(sample, config().getStringList("vip.players"));
	}
}
