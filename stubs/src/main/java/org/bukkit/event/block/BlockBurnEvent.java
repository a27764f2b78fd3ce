// Bukkit 1.8 stand-in.
package org.bukkit.event.block;

/**
 * Unlike Bukkit's, this is not an Event and not Cancellable.
 */
public class BlockBurnEvent {
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
