/*
 * Gives a respawning player the same arena kit and spawn teleport that JoinEvent gives on join,
 * but runs the work as a task delayed by 10 ticks rather than inside the event. It clears
 * inventory and armour, restores health, sets survival mode and plays the sound and effect. It
 * fills the same slots and armour with the same named items. It then teleports the player to the
 * location in spawn.yml when a world name is stored there.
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
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RespawnEvent implements Listener {
	/**
	 * Passed in by DraroTor_2.registerListener and used only as the owner of the scheduled task.
	 */
	private DraroTor_2 plugin;
	
	public RespawnEvent(DraroTor_2 plugin) {
		this.plugin = plugin;
	}

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e) {
    	// Declared final so the anonymous Runnable can capture it.
    	final Player p = e.getPlayer();
    	// PlayerRespawnEvent fires before the player is placed at the respawn point, so the work
    	// waits 10 ticks (half a second at 20 ticks per second). A teleport made inside the event
    	// itself would be replaced by the respawn location. The task runs on the main server
    	// thread.
    	Bukkit.getScheduler().scheduleSyncDelayedTask(plugin,new Runnable(){
            @Override
			public void run(){
        	
            // The player's inventory is cleared again here, since anything given during the event
            // could otherwise mix with the kit.
            p.getInventory().clear();
    		p.getInventory().setArmorContents(null);
    		p.setHealth(20);
    		
    		p.closeInventory();
    		p.playSound(p.getLocation(), Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
    		p.setGameMode(GameMode.SURVIVAL);
    		p.playEffect(p.getLocation(), Effect.BLAZE_SHOOT, 1);
    		p.getPlayer().getInventory().clear();
    		ItemStack stonef1 = new ItemStack(Material.STONE_SWORD, 1);
    		ItemMeta stone11f = stonef1.getItemMeta();
    		stone11f.setDisplayName("§bSword");
    		stonef1.setItemMeta(stone11f);
    		// Slots match JoinEvent: 0 sword, 1 rod, 2 bow, 7 five arrows, 8 flint and steel, plus
    		// iron helmet, chainmail chestplate, iron leggings and iron boots.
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
            // spawn.yml is reread on every respawn, so a new setspawn takes effect on the next
            // death without reloading the plugin.
            File file = new File ("plugins/" + DraroTor_2.getInstance().getName() + "/", "spawn.yml");
            FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
            // This return ends only the delayed task. The kit has already been given, and the
            // player stays at the server's own respawn point.
            if (cfg.getString("Worldname") == null) return;
            // Absent X, Y, Z, Yaw or Pitch keys read as 0.0, and an unloaded world name gives a
            // null world in the Location.
            Location spawnLocation = new Location(Bukkit.getWorld(cfg.getString("Worldname")), cfg.getDouble("X"), cfg.getDouble("Y"), cfg.getDouble("Z"), (float) cfg.getDouble("Yaw"), (float) cfg.getDouble("Pitch"));
            p.teleport(spawnLocation);
            }}, 10);
            	
    }
	}
