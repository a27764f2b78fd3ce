/*
 * Serves as a command executor that writes the calling player's world name, coordinates, yaw and
 * pitch to spawn.yml under the plugin's folder and tells the player whether the save worked.
 */
package DraroTor;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Saves where the player stands as the spawn of JoinEvent and RespawnEvent.
 */
public class SetSpawn implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders have no location, so they get an error and no file is written.
		if (!(sender instanceof Player))
		{
			sender.sendMessage("§cOnly a player can set the spawn.");
			return true;
		}
		Player p = (Player) sender;
		Location loc = p.getLocation();
		File file = new File ("plugins/" + DraroTor_2.getInstance().getName() + "/", "spawn.yml");
		// A fresh configuration makes each save replace the whole file.
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.set("Worldname", loc.getWorld().getName());
		cfg.set("X", loc.getX());
		cfg.set("Y", loc.getY());
		cfg.set("Z", loc.getZ());
		cfg.set("Yaw", loc.getYaw());
		cfg.set("Pitch", loc.getPitch());
		try {
			cfg.save(file);
			p.sendMessage("§bSpawn set!");
		} catch (IOException e) {
			p.sendMessage("§c" + e.getMessage());
		}
		return true;
	}
}
