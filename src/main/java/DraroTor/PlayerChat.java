/*
 * Listens for asynchronous player chat; the handler takes no action, so messages pass unchanged.
 */
package DraroTor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat implements Listener {
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void PlayerChatManager (AsyncPlayerChatEvent e)
	{
	}

}
