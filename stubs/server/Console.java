// Stand-in for the game server's console: loads the plugin named in plugin.yml, then runs join, reload and list.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.yaml.snakeyaml.Yaml;

public class Console {
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		PluginManager pm = plugin.getServer().getPluginManager();
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			List<String> words = new ArrayList<>(List.of(in.nextLine().trim().split("\\s+")));
			String command = words.remove(0);
			if(command.equals("join")) {
				Player p = new Player(words.remove(0), words.remove("op"), words);
				Bukkit.getOnlinePlayers().add(p);
				pm.callEvent(new PlayerJoinEvent(p));
			} else if(command.equals("reload")) {
				// Reload reuses the same plugin object, while Bukkit's reload loads new plugin
				// instances.
				plugin.onDisable();
				pm.listeners.clear();
				plugin.onEnable();
			} else if(command.equals("list")) {
				List<Player> list = new ArrayList<>(Bukkit.getOnlinePlayers());
				list.sort(Comparator.comparing(p -> board.entries.get(p.getName()) + " " + p.getName()));
				for(Player p : list) {
					System.out.println(board.getTeam(board.entries.get(p.getName())).prefix + p.getName());
				}
			}
		}
	}
}
