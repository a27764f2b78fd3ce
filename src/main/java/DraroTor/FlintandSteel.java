package DraroTor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockIgniteEvent.IgniteCause;

/**
 * Fire may be lit, but it neither spreads nor burns blocks away.
 */
public class FlintandSteel implements Listener {

	@EventHandler
	public void onIgnite(BlockIgniteEvent e)
	{
		if (e.getCause() == IgniteCause.SPREAD)
		{
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onBurn(BlockBurnEvent e)
	{
		e.setCancelled(true);
	}
}
