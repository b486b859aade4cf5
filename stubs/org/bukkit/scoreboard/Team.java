// Stand-in for a Bukkit team: a prefix, and players moved into it from any other team.
package org.bukkit.scoreboard;

import org.bukkit.entity.Player;

public class Team {
	Scoreboard board;
	String name;
	public String prefix;

	Team(Scoreboard board, String name) {
		this.board = board;
		this.name = name;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void addPlayer(Player p) {
		board.entries.put(p.getName(), name);
	}
}
