// Bukkit 1.8 stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
	public final List<String> seen = new ArrayList<>();
	public final PlayerInventory inventory = new PlayerInventory();
	public double health = 20;
	public GameMode gameMode;
	public Location location;
	public Player killer;
	private final String name;

	public Player(String name) { this.name = name; }

	public String getName() { return name; }

	public Player getPlayer() { return this; }

	public Player getKiller() { return killer; }

	public Location getLocation() { return location; }

	public PlayerInventory getInventory() { return inventory; }

	/**
	 * Any value is kept; Bukkit throws IllegalArgumentException outside zero to maximum health.
	 */
	public void setHealth(double health) { this.health = health; }

	public void setGameMode(GameMode mode) { gameMode = mode; }

	/**
	 * Empty here; Bukkit closes the open inventory view.
	 */
	public void closeInventory() {}

	public void teleport(Location location) {
		this.location = location;
		record("is at " + location);
	}

	public void sendMessage(String message) { record("is told " + message); }

	public void playSound(Location location, Sound sound, float volume, float pitch) { record("hears " + sound); }

	public void playEffect(Location location, Effect effect, int data) { record("sees " + effect); }

	private void record(String line) {
		seen.add(line);
		System.out.println(name + " " + line);
	}
}
