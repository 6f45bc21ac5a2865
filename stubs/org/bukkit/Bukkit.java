// Stand-in for the Bukkit API and a one-player server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	
	public static final Map<String, Command> commands = new HashMap<>();
	private static final List<Listener> listeners = new ArrayList<>();
	public static File dataFolder;
	
	public static PluginManager getPluginManager() {
		// Ignores the plugin argument.
		return (listener, plugin) -> listeners.add(listener);
	}
	
	public static void load(File plugins) throws Exception {
		commands.clear();
		listeners.clear();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		dataFolder = new File(plugins, description.get("name"));
		((JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance()).onEnable();
	}
	
	public static String type(String line, String... permissions) throws Exception {
		Player player = new Player(permissions);
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
		// Calls every @EventHandler method with this event, whatever its parameter type, where
		// Bukkit dispatches by event type.
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
		}
		if (!event.cancelled) {
			String[] words = line.substring(1).split(" ");
			// Case-sensitive lookup, unlike Bukkit, which lowercases the label.
			Command command = commands.get(words[0]);
			if (command == null) {
				player.sendMessage("Unknown command");
			} else {
				command.executor.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		return player.told.toString();
	}
	
	public static void main(String[] args) throws Exception {
		load(new File("plugins"));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String line = input.nextLine();
			if (line.startsWith("/")) {
				System.out.println(type(line, args));
			}
		}
	}

}
