/*
 * Puts each joining player into a scoreboard team through the shared TabHandler instance.
 */
package EventHandler;

import Handler.TabHandler;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		TabHandler.getInstance().addPlayerSorted(e.getPlayer());
	}
	
}
