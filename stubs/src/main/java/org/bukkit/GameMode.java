// Bukkit 1.8 stand-in.
package org.bukkit;

public enum GameMode {
	SURVIVAL
}
