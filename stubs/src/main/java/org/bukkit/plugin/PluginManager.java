// Bukkit 1.8 stand-in: logs a handler's exception and goes on.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.*;

public class PluginManager {
	private final List<Consumer<Object>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(event -> {
					if (method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + method.getName() + ": " + e.getCause());
						}
					}
				});
			}
		}
	}

	public void callEvent(Object event) { handlers.forEach(handler -> handler.accept(event)); }
}
