package org.bukkit.plugin.java;

import java.io.InputStream;

import org.bukkit.Server;

/** Stand-in for Bukkit. */
public abstract class JavaPlugin {
    /**
     * Needs no plug-in class loader to construct, unlike Bukkit's JavaPlugin.
     */
    private static final Server server = new Server();

    public void onEnable() {
    }

    public Server getServer() { return server; }

    public InputStream getResource(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
}
