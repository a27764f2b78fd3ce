// Bukkit 1.8 stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;

import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.addDefaults(new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
		} catch (IOException e) {
			// A missing file reads as an empty configuration.
		}
		return config;
	}
}
