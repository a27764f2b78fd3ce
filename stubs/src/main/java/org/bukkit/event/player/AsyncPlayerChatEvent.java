// Bukkit 1.8 stand-in.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent {
	/**
	 * No setMessage here, unlike Bukkit.
	 */
	private final String message;

	public AsyncPlayerChatEvent(String message) { this.message = message; }

	public String getMessage() { return message; }
}
