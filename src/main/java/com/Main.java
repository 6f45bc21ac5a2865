/*
 * Enables the plugin: writes the default config if missing, loads it, binds bc to BlacklistCommand
 * and registers PlayerListener.
 */
package com;

import com.oblafen.BlacklistCommand;
import com.plugin.utils.PlayerListener;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static final String ver = "1.0";
	
	public static Main instance;
	
	public static File configf;
	
	public void onEnable() {
		saveDefaultConfig();
		reloadConfig();
		configf = new File(getDataFolder(), "config.yml");
		getCommand("bc").setExecutor(new BlacklistCommand());
		// A second onEnable on the same object skips registering another listener.
		if (instance != this) {
			instance = this;
			Bukkit.getPluginManager().registerEvents(new PlayerListener(), this);
		}
	}

}
