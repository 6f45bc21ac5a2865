/*
 * Handles the bc command: help, reload, and listing, adding and removing entries of the "commands"
 * string list in Main.instance's configuration. Each list or edit copies the config list into a
 * new ArrayList and works on that copy. Edits then write the copy back with set and persist it to
 * Main.configf with save. Reload, list, add and del each check a permission from Perms; help
 * checks none.
 */
package com.oblafen;

import com.Main;
import com.Perms;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BlacklistCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Other command names sent to this executor fall through to the final return true with no
		// output.
		if (cmd.getName().equalsIgnoreCase("bc")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Blacklist Command v" + Main.ver);
				// Returning false makes Bukkit also send the command's usage text after the
				// version line.
				return false;
			} else if (args.length == 1) {
				String option = args[0];
				if (option.equalsIgnoreCase("help")) {
					for (String line : new String[]{"/bc help", 
							"/bc reload", 
							"/bc add <command>", 
							"/bc del <command>", 
							"/bc list"}) {
						sender.sendMessage(line);
					}
					return true;
				} else if (option.equalsIgnoreCase("reload")) {
					if (sender.hasPermission(Perms.Modify.getPerm())) {
						// Reload reruns the plugin's onEnable on the running instance.
						Main.instance.onEnable();
						sender.sendMessage(ChatColor.GREEN + "Command Block has been reloaded!");
					} else {
						sender.sendMessage(ChatColor.RED + "You do not have permission to do this!");
					}
				} else if (option.equalsIgnoreCase("list")) {
					if (sender.hasPermission(Perms.List.getPerm())) {
						// A missing "commands" key gives an empty list, so nothing is printed.
						List<String> commands = new ArrayList<String>(Main.instance.getConfig().getStringList("commands"));
						for (String str : commands) {
							sender.sendMessage(str);
						}
					} else {
						sender.sendMessage(ChatColor.RED + "You do not have permission to do this!");
					}
				} else {
					// Any other single word, including add or del with no argument, only gets the
					// help hint.
					sender.sendMessage("/bc help");
				}
			} else if (args.length == 2) {
				String action = args[0];
				// Only two-word forms reach here, so an added entry is a single word; "/bc add
				// gamemode creative" has three arguments and gets the help hint instead.
				String command = args[1];
				if (action.equalsIgnoreCase("add")) {
					if (sender.hasPermission(Perms.Modify.getPerm())) {
						List<String> commands = new ArrayList<String>(Main.instance.getConfig().getStringList("commands"));
						// There is no duplicate check, so adding an existing entry appends a
						// second copy.
						commands.add(command);
						for (String str : commands) {
							System.out.println(str);
						}
						// The in-memory config is updated before save, so a failed save still
						// leaves the change active until the config is reloaded.
						Main.instance.getConfig().set("commands", commands);
						try {
							Main.instance.getConfig().save(Main.configf);
							sender.sendMessage(ChatColor.GREEN + "Successfully added '"+command+"' to the blacklist");
						} catch (Exception e) {
							e.printStackTrace();
							sender.sendMessage(ChatColor.RED + "Unable to save");
						}
					} else {
						sender.sendMessage(ChatColor.RED + "You do not have permission to do this!");
					}
				} else if (action.equalsIgnoreCase("del")) {
					if (sender.hasPermission(Perms.Modify.getPerm())) {
						List<String> commands = new ArrayList<String>(Main.instance.getConfig().getStringList("commands"));
						Main.instance.getConfig().set("commands", commands);
						// contains is case-sensitive, so the entry must be typed exactly as
						// stored, even though the listener ignores case when matching.
						if (!commands.contains(command)) {
							sender.sendMessage(ChatColor.RED + "Command not found.");
							return false;
						} else {
							// remove drops only the first equal entry, so a command stored twice
							// needs one del per copy.
							commands.remove(command);
						}
						Main.instance.getConfig().set("commands", commands);
						try {
							Main.instance.getConfig().save(Main.configf);
							sender.sendMessage(ChatColor.GREEN + "Successfully removed '"+command+"' from the blacklist");
						} catch (Exception e) {
							e.printStackTrace();
							sender.sendMessage(ChatColor.RED + "Unable to save");
						}
					} else {
						sender.sendMessage(ChatColor.RED + "You do not have permission to do this!");
					}
				}
			} else {
				// Three or more arguments only get the help hint.
				sender.sendMessage("/bc help");
			}
		}
		// Also reached after reload, list, successful edits and unknown two-word actions, none of
		// which trigger usage text.
		return true;
	}

}
