// Bukkit 1.8 stand-in.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.*;

public class PluginManager {
	private final List<Consumer<Object>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods are found here; Bukkit also registers the listener's private
		// handlers.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(event -> {
					if (method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							System.out.println("Could not pass an event to " + method.getName() + ": " + e.getCause());
						}
					}
				});
			}
		}
	}

	public void callEvent(Object event) { handlers.forEach(handler -> handler.accept(event)); }
}
