// Stand-in for a Bukkit scoreboard: teams by name, and the team each player stands in.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	public Map<String, Team> teams = new HashMap<>();
	public Map<String, String> entries = new HashMap<>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		if(teams.containsKey(name)) {
			throw new IllegalArgumentException(name);
		}
		teams.put(name, new Team(this, name));
		return teams.get(name);
	}
}
