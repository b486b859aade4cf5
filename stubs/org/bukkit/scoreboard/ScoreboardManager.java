// Stand-in for the Bukkit scoreboard manager: one main scoreboard per server.
package org.bukkit.scoreboard;

public class ScoreboardManager {
	Scoreboard main = new Scoreboard();

	public Scoreboard getMainScoreboard() {
		return main;
	}
}
