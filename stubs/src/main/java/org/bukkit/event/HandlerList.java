package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Bukkit: the listeners registered with the server. */
public class HandlerList {
    public static final List<Listener> registered = new ArrayList<>();

    public static void unregisterAll(Listener listener) { registered.remove(listener); }

    public static void unregisterAll() { registered.clear(); }
}
