// Bukkit 1.8 stand-in.
package org.bukkit.event.block;

public class BlockIgniteEvent {
	/**
	 * Bukkit also has causes like LAVA, LIGHTNING.
	 */
	public enum IgniteCause { FLINT_AND_STEEL, SPREAD }

	private final IgniteCause cause;
	private boolean cancelled;

	public BlockIgniteEvent(IgniteCause cause) { this.cause = cause; }

	public IgniteCause getCause() { return cause; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
