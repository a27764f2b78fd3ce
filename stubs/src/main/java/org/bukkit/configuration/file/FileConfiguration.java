// Bukkit 1.8 stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void addDefaults(Map<String, Object> defaults) {
		if (defaults != null) {
			defaults.forEach(values::putIfAbsent);
		}
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }

	/**
	 * Casts here, so a non-text value throws; Bukkit returns its toString.
	 */
	public String getString(String path) { return (String) values.get(path); }

	public double getDouble(String path) { return ((Number) values.getOrDefault(path, 0)).doubleValue(); }

	public void set(String path, Object value) { values.put(path, value); }

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dump(values).getBytes("UTF-8"));
	}
}
