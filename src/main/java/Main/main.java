/*
 * Enables the plugin: sorts players already online, builds the letter teams and their prefixes,
 * then registers the join listener.
 */
package Main;

import EventHandler.PlayerJoin;

import Handler.TabHandler;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

static main instance;
	
	@SuppressWarnings("deprecation")
	public void onEnable() {
		
		instance = this;
		
			// Runs before createSort; TabHandler registers any team it needs on demand.
			for(Player p : Bukkit.getOnlinePlayers()) {
				TabHandler.getInstance().addPlayerSorted(p);
			}
			
			TabHandler.getInstance().createSort();
			
			getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
	}
	
	public void onDisable() {
	
	}
	
	public static main getInstance() {
		return instance;
	}
	
}
