// Bukkit 1.8 stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.*;

public class JavaPlugin {
	private Map<String, Object> description, defaults;

	public static void load(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.description = description;
		plugin.defaults = new Yaml().load(loader.getResourceAsStream("config.yml"));
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			Bukkit.commands.put((String) command, new Command());
		}
		plugin.onLoad();
		plugin.onEnable();
	}

	public String getName() { return (String) description.get("name"); }

	public Command getCommand(String name) { return Bukkit.commands.get(name); }

	/**
	 * Rereads the file on every call, so values set on it are lost; Bukkit caches one
	 * configuration until reloadConfig.
	 */
	public FileConfiguration getConfig() {
		FileConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/" + getName(), "config.yml"));
		config.addDefaults(defaults);
		return config;
	}

	public void onLoad() {}

	public void onEnable() {}
}
