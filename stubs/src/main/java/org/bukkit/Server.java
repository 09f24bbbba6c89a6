package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;

import lombok.Getter;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit: the server, whose plug-in manager hands each event to the registered listeners. */
public class Server {
    @Getter private final PluginManager pluginManager = new PluginManager();

    public static class PluginManager {
        public void registerEvents(Listener listener, JavaPlugin plugin) { HandlerList.registered.add(listener); }

        /** Runs each registered @EventHandler method that takes the event. */
        public void callEvent(Event event) {
            for (Listener listener : new ArrayList<>(HandlerList.registered))
                for (Method method : listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
        }
    }
}
