// Bukkit 1.8 stand-in.
package org.bukkit;

public enum Sound {
	FIREWORK_TWINKLE2, LEVEL_UP
}
