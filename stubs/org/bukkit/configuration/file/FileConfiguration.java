// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	
	/**
	 * Dotted paths are plain keys here, not nested sections as in Bukkit.
	 */
	private final Map<String, Object> values;
	
	public FileConfiguration(Reader reader) {
		values = new Yaml().load(reader);
	}
	
	public List<String> getStringList(String path) {
		return (List<String>) values.getOrDefault(path, List.of());
	}
	
	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}
	
	public void set(String path, Object value) {
		values.put(path, value);
	}
	
	public void save(File file) throws IOException {
		try (Writer writer = new FileWriter(file)) {
			new Yaml().dump(values, writer);
		}
	}

}
