// Bukkit 1.8 stand-in: armour boots first.
package org.bukkit.inventory;

import java.util.*;

/**
 * Bukkit declares PlayerInventory as an interface, not a class.
 */
public class PlayerInventory {
	public final ItemStack[] slots = new ItemStack[36];
	public final ItemStack[] armor = new ItemStack[4];

	public void clear() { Arrays.fill(slots, null); }

	public void setItem(int index, ItemStack item) { slots[index] = item; }

	public void setArmorContents(ItemStack[] items) { System.arraycopy(items == null ? new ItemStack[4] : items, 0, armor, 0, 4); }

	public void setBoots(ItemStack boots) { armor[0] = boots; }

	public void setLeggings(ItemStack leggings) { armor[1] = leggings; }

	public void setChestplate(ItemStack chestplate) { armor[2] = chestplate; }

	public void setHelmet(ItemStack helmet) { armor[3] = helmet; }
}
