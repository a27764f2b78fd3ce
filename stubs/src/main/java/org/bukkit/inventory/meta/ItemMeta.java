// Bukkit 1.8 stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta {
	public String displayName;

	public void setDisplayName(String name) { displayName = name; }

	/**
	 * Lore is dropped here; Bukkit keeps it.
	 */
	public void setLore(List<String> lore) {}
}
