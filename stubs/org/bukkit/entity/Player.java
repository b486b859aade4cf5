// Stand-in for a Bukkit player: a name, operator status and granted permissions.
package org.bukkit.entity;

import java.util.List;

public record Player(String getName, boolean isOp, List<String> permissions) {
	public boolean hasPermission(String permission) {
		return isOp || permissions.contains(permission);
	}
}
