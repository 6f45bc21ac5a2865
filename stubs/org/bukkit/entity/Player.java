// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	
	private final List<String> permissions;
	public final StringJoiner told = new StringJoiner("\n");
	
	public Player(String... permissions) {
		this.permissions = Arrays.asList(permissions);
	}
	
	public void sendMessage(String message) {
		told.add(message);
	}
	
	/**
	 * Only listed names pass, whereas Bukkit also weighs operator status and defaults.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

}
