// Bukkit 1.8 stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class PlayerDeathEvent {
	private final Player player;

	/**
	 * Bukkit's constructor also takes drops, experience and a death message.
	 */
	public PlayerDeathEvent(Player player) { this.player = player; }

	public Player getEntity() { return player; }
}
