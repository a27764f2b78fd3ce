// Bukkit 1.8 stand-in: only the constants used.
package org.bukkit;

public enum Material {
	STONE_SWORD, FISHING_ROD, BOW, ARROW, FLINT_AND_STEEL, IRON_HELMET, CHAINMAIL_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS
}
