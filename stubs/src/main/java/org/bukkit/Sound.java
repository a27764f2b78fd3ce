// Bukkit 1.8 stand-in: only the constants used.
package org.bukkit;

public enum Sound {
	FIREWORK_TWINKLE2, LEVEL_UP
}
