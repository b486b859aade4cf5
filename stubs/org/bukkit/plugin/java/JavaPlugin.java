// Stand-in for the Bukkit plugin base class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
	public abstract void onEnable();

	public abstract void onDisable();

	public Server getServer() {
		return Bukkit.server;
	}
}
