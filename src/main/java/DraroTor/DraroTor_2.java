/*
 * Turns a server into a free-for-all arena by registering the listeners and the setspawn command,
 * then reacting to each kill. Both death handlers receive every PlayerDeathEvent independently and
 * do nothing when there is no killing player. The first heals the killer and may send a message.
 * The second may play a sound to the killer, with all three choices coming from config.yml. The
 * static instance is set in onLoad so other listeners can find the plugin's data folder name.
 */
package DraroTor;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class DraroTor_2 extends JavaPlugin implements Listener {

    /**
     * Assigned in onLoad, so getInstance returns null before the plugin is loaded; JoinEvent and
     * RespawnEvent read its name to locate spawn.yml.
     */
    private static DraroTor_2 instance;
    /**
     * JoinEvent adds each joining player's name, checking contains first so a name appears once.
     */
    public static ArrayList<String> ingame = new ArrayList<String>();

    public static DraroTor_2 getInstance() {
        return instance;
    }

    public void onLoad() {
        instance = this;
    }


    public void onEnable() {
        System.out.println("[SuperFFA]Plugin started!");
        registerListener(Bukkit.getPluginManager());
        this.getCommand("setspawn").setExecutor(new SetSpawn());

    }

    public void registerListener(PluginManager pm) {
    	pm.registerEvents(this, this);
    	pm.registerEvents(new FlintandSteel(), this);
        pm.registerEvents(new JoinEvent(), this);
        pm.registerEvents(new PlayerChat(), this);
        pm.registerEvents(new RespawnEvent(this), this);

    }
    
    @EventHandler
    public void Health(PlayerDeathEvent e)
    {
    	Player p = e.getEntity();
    	// Deaths without a player killer, such as falls or lava, skip the heal and the message.
    	if (p.getKiller() == null) return;
        p.getPlayer().getKiller().setHealth(20.0);
        
        // With Heal_Player_Message true, the Message string is sent after its '&' colour codes are
        // turned into section-sign codes.
        if (getConfig().getBoolean("Heal_Player_Message"))
        {
        	e.getEntity().getPlayer().getKiller().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message")));
        }
    }
    
    @EventHandler
    public void KillSound(PlayerDeathEvent c)
    {
       if (getConfig().getBoolean("Play_Sound")){
    	Player p = c.getEntity();
    	if (p.getKiller() == null) return;
    	String sound = getConfig().getString("Sound");
    	// Sound.valueOf throws IllegalArgumentException when the Sound value is not a constant
    	// name of this API's Sound enum; volume 10 and pitch 1 are passed as given.
    	p.getPlayer().getKiller().playSound(p.getLocation(), Sound.valueOf(sound), 10, 1);
       }
    }
 
   
  
    
}
