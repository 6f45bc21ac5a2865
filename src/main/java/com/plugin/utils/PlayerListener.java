/*
 * Cancels a player's command when it matches an entry of the configured "commands" list, unless
 * the player has the override permission. It sends the configured error-message instead. The list
 * is read from config on each command, so bc edits apply at once.
 */
package com.plugin.utils;

import com.Main;
import com.Perms;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerListener implements Listener {
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		String msg = e.getMessage();
		// Drops the leading slash, so entries are stored and compared without it.
		String cmd = msg.substring(1);
		Player player = e.getPlayer();
		
		if (!player.hasPermission(Perms.Override.getPerm())) {
			List<String> cmdBlockList = new ArrayList<String>(Main.instance.getConfig().getStringList("commands"));
			for (String blocked : cmdBlockList) {
				if (matchesBlocked(cmd, blocked)) {
					String str;
					// A missing error-message key sends an empty line.
					if ((str = Main.instance.getConfig().getString("error-message")) == null) {
						str = "";
					}
					player.sendMessage(str);
					e.setCancelled(true);
					break;
				}
			}
		}
	}
	
	private static boolean matchesBlocked(String cmd, String blocked) {
		String entered = cmd.trim();
		if (entered.equalsIgnoreCase(blocked)) {
			return true;
		}
		// A whole-word prefix also matches: "gamemode" blocks "gamemode creative" because the
		// character after its eight letters is a space, but it does not block "gamemodes".
		int len = blocked.length();
		return len > 0 && entered.length() > len
				&& entered.regionMatches(true, 0, blocked, 0, len)
				&& Character.isWhitespace(entered.charAt(len));
	}

}
