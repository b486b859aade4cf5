/*
 * Sorts players into teams on the server's main scoreboard using plugins/SortedTablist/config.yml,
 * which is reread from disk on each use. createSort writes a default prefix when the file is
 * missing, registers teams a to z, then applies configured prefixes with & turned into §.
 * addPlayerSorted records a player under a config key by permission and joins them to that team or
 * to the team named xxxxxxxxxx.
 */
package Handler;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class TabHandler {
	
	/**
	 * Created lazily by the first getInstance call and shared by all callers.
	 */
	static TabHandler instance = null;
	
	public static TabHandler getInstance() {
		
		if(instance == null) {
			instance = new TabHandler();
		} 
		return instance;
	}
	
	private ScoreboardManager sm = Bukkit.getScoreboardManager();
	private Scoreboard board = sm.getMainScoreboard();
	
	/**
	 * Registers the team, with its config entry, only when the board lacks it.
	 */
	private Team Team(String teamName) {
		if(board.getTeam(teamName) == null) {
			registerTeam(teamName);
		} 
		return board.getTeam(teamName);
	}
	
	private void setPrefix(String teamName, String prefix) {
		if(board.getTeam(teamName) != null) {
			Team(teamName).setPrefix(prefix);
		}
	}
	
	/**
	 * Only single lowercase letter keys get prefixes, and board.getTeam relies on createSort
	 * having registered those teams first; key c with prefix &aVIP gives §aVIP.
	 */
	private void setChangedPrefix() {
		File file = new File(("plugins//SortedTablist"), "config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		for(String key : cfg.getKeys(false)) {
			for(char c : alphabet) {
				if(key.equals(String.valueOf(c))) {
					Team t = board.getTeam(key);
					t.setPrefix(cfg.getString(key + ".prefix").replace("&", "§"));
				}
			}
		}
		
		Team t = Default();
		t.setPrefix(cfg.getString("default" + ".prefix").replace("&", "§"));
		
	}
	
	private Team Default() {
		if(board.getTeam("xxxxxxxxxx") == null) {
			board.registerNewTeam("xxxxxxxxxx");
		}
		return board.getTeam("xxxxxxxxxx");
	}
	
	/**
	 * Writes default.prefix as &7 only when the config file does not exist yet.
	 */
	private void createDefault() {
		File file = new File(("plugins//SortedTablist"), "config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(!file.exists()) {
			
			if(cfg.getString("default") == null) {
				cfg.set("default" + ".prefix", "&7");
			}
			
			
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		
	}
	
	/**
	 * Also writes "<team>.prefix" and a placeholder player list when the config lacks that team.
	 */
	private void registerTeam(String teamName) {
		board.registerNewTeam(teamName);
		board.getTeam(teamName).setPrefix("§7");
		
		File file = new File(("plugins//SortedTablist"), "config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// Existing config values for the team are kept; only a missing key gets the &7 prefix and
		// the placeholder list.
		if(board.getTeam(teamName) != null && cfg.getString(teamName) == null){
			cfg.set(teamName + ".prefix", "&7");
			board.getTeam(teamName).setPrefix("§7");
			cfg.set(teamName + ".players", Arrays.asList("Player1", "Player2", "Player3", "etc"));
			
			try {
				cfg.save(file);
			} catch (IOException e) {
			}
			
		}
		
	}
	
	@SuppressWarnings("unused")
	private String getTeamPrefixFromConfig(String teamName) {
		File file = new File(("plugins//SortedTablist"), "config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getString(teamName + ".prefix");
	}
	
	public void addPlayer(Player p, String teamName) {
		Team(teamName).addPlayer(p);
	}
	
	private char[] alphabet = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 
			'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
	
	public void createSort() {
		
		createDefault();
		
		for(char c : alphabet) {
			if(board.getTeam(String.valueOf(c)) == null) {
				registerTeam(String.valueOf(c));
			}
		}
		
		setChangedPrefix();
		
	}
	
	public void addPlayerSorted(Player p) {
		
		File file = new File(("plugins//SortedTablist"), "config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		
		// Keys go in file order: a player already listed stops the scan, otherwise the first key
		// whose st.<key> permission a non-operator holds gets their name appended and saved.
		for(String permission : cfg.getKeys(false)) {
			List<String> pl = cfg.getStringList(permission + ".players");
			
			if(pl.contains(p.getName())) {
				break;
			}
			
			if(p.hasPermission("st." + permission)) {
				if(p.isOp()) {
					continue;
				}
				pl.add(p.getName());
				cfg.set(permission + ".players", pl);
				
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				break;
			}
			
		}
		
		// Each key before the match adds the player to the default team, then the match moves
		// them; with keys default, a, b and the player under b they end on team b.
		for(String key : cfg.getKeys(false)) {
			
			if(cfg.getStringList(key + ".players").contains(p.getName())) {
				addPlayer(p, key);
				break;
			} else {
				
				Default().addPlayer(p);
				
			}
			
		}
		
	}
	
	
}
