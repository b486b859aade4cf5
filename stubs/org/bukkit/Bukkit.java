// Stand-in for the Bukkit API's static access to the one server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
	public static Server server = new Server();
	static List<Player> players = new ArrayList<>();
	static ScoreboardManager sm = new ScoreboardManager();

	public static ScoreboardManager getScoreboardManager() {
		return sm;
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}
}
