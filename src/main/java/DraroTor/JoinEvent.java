/*
 * Resets every joining player to a fixed arena kit and moves them to the saved spawn. It records
 * the player name in the shared DraroTor_2.ingame list and sets survival mode. It clears inventory
 * and armour, restores health and plays a join sound and effect. It then fills fixed slots and
 * armour with named items. Last it reads spawn.yml from the plugin folder and teleports only if a
 * world name is stored there.
 */
package DraroTor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinEvent implements Listener {

    @EventHandler
    public void OnJoin(PlayerJoinEvent e) {
    	Player p = e.getPlayer();
    	// The contains check keeps rejoining players from being listed twice.
    	if (!DraroTor_2.ingame.contains(p.getName()))
    	{
    		DraroTor_2.ingame.add(p.getName());
    	}
    	
    	p.setGameMode(GameMode.SURVIVAL);
		// Clearing first means any items or armour kept from a previous session are replaced
		// rather than added to.
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		p.setHealth(20);
		
		p.closeInventory();
		p.playSound(p.getLocation(), Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
		p.setGameMode(GameMode.SURVIVAL);
		p.playEffect(p.getLocation(), Effect.BLAZE_SHOOT, 1);
		p.getPlayer().getInventory().clear();
		// Hotbar layout: slot 0 sword, 1 rod, 2 bow, 7 five arrows, 8 flint and steel;
		// RespawnEvent builds the same layout, so changes must be made in both places.
		ItemStack stonef1 = new ItemStack(Material.STONE_SWORD, 1);
		ItemMeta stone11f = stonef1.getItemMeta();
		stone11f.setDisplayName("§bSword");
		stonef1.setItemMeta(stone11f);
		p.getPlayer().getInventory().setItem(0, stonef1);
		
		ItemStack bow = new ItemStack(Material.BOW, 1);
		ItemMeta bowmeta = bow.getItemMeta();
		bowmeta.setDisplayName("§bBow");
		bow.setItemMeta(bowmeta);
		p.getPlayer().getInventory().setItem(2, bow);
		
		ItemStack flint = new ItemStack(Material.FLINT_AND_STEEL, 1);
		List<String> lore = new ArrayList<String>();
		ItemMeta flintmeta = flint.getItemMeta();
		flintmeta.setDisplayName("Flint");
		// A single empty string gives the item one blank lore line.
		lore.add("");
		flintmeta.setLore(lore);
		flint.setItemMeta(flintmeta);
		
		p.getPlayer().getInventory().setItem(8, flint);
		
		ItemStack helmet = new ItemStack(Material.IRON_HELMET, 1);
		ItemMeta helmetmeta = helmet.getItemMeta();
		helmetmeta.setDisplayName("§bHelmet");
		helmet.setItemMeta(helmetmeta);
		p.getPlayer().getInventory().setHelmet(helmet);
		
		ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
		ItemMeta chestplatemeta = chestplate.getItemMeta();
		chestplatemeta.setDisplayName("§bChestplate");
		chestplate.setItemMeta(chestplatemeta);
		p.getPlayer().getInventory().setChestplate(chestplate);

		
		ItemStack leg = new ItemStack(Material.IRON_LEGGINGS, 1);
		ItemMeta legmeta = leg.getItemMeta();
		legmeta.setDisplayName("§bLeggings");
		leg.setItemMeta(legmeta);
		p.getPlayer().getInventory().setLeggings(leg);
		
		ItemStack boots = new ItemStack(Material.IRON_BOOTS, 1);
		ItemMeta bootsmeta = boots.getItemMeta();
		bootsmeta.setDisplayName("§bBoots");
		boots.setItemMeta(bootsmeta);
		p.getPlayer().getInventory().setBoots(boots);
		
		ItemStack arrow = new ItemStack(Material.ARROW, 5);
		ItemMeta arrowmeta = arrow.getItemMeta();
		arrowmeta.setDisplayName("Arrow");
		arrow.setItemMeta(arrowmeta);
		p.getPlayer().getInventory().setItem(7, arrow);
		
        ItemStack rod = new ItemStack (Material.FISHING_ROD );
        ItemMeta rodmeta = rod.getItemMeta();
        rodmeta.setDisplayName( "§bRod" );
        rod.setItemMeta(rodmeta);
        p.getInventory().setItem(1, rod);
        // The path is relative to the server's working directory: plugins/<plugin name>/spawn.yml.
        // A missing file loads as an empty configuration.
        File file = new File ("plugins/" + DraroTor_2.getInstance().getName() + "/", "spawn.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Without a Worldname key, for example before setspawn has been used, the player keeps the
        // kit but stays where they joined.
        if (cfg.getString("Worldname") == null) return;
        // Missing coordinate keys read as 0.0. Yaw and pitch are stored as doubles and narrowed to
        // float. Bukkit.getWorld gives null for a world that is not loaded.
        Location spawnLocation = new Location(Bukkit.getWorld(cfg.getString("Worldname")), cfg.getDouble("X"), cfg.getDouble("Y"), cfg.getDouble("Z"), (float) cfg.getDouble("Yaw"), (float) cfg.getDouble("Pitch"));
        p.teleport(spawnLocation);
    	
}}
