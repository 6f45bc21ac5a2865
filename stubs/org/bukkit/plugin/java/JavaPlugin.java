// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
	
	private FileConfiguration config;
	
	public void onEnable() {
	}
	
	public File getDataFolder() {
		return Bukkit.dataFolder;
	}
	
	public void saveDefaultConfig() {
		File file = new File(getDataFolder(), "config.yml");
		try {
			if (!file.exists()) {
				getDataFolder().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public void reloadConfig() {
		try (Reader reader = new FileReader(new File(getDataFolder(), "config.yml"))) {
			config = new FileConfiguration(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	/**
	 * Null before reloadConfig, whereas Bukkit loads it lazily.
	 */
	public FileConfiguration getConfig() {
		return config;
	}
	
	/**
	 * Never null, whereas Bukkit gives null for undeclared commands.
	 */
	public Command getCommand(String name) {
		return Bukkit.commands.computeIfAbsent(name, Command::new);
	}

}
