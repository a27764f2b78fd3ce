// Bukkit 1.8 stand-in: only the constants used.
package org.bukkit;

public enum GameMode {
	SURVIVAL
}
