package com.dorvivo.mcinfected;

import java.io.File;

import com.dorvivo.mcinfected.Lobbys.LobbyManager;

import lombok.Getter;
import me.dorvivo.bimmcore.FileManager;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for McInfected: each start begins with no lobbies. */
public class McInfected extends JavaPlugin {
    public static int version = 161;
    public static final Listener lobbySignsListener = new Listener() {
    };
    @Getter private static final FileManager fileManager = new FileManager(new File("plugins/McInfected"));
    @Getter private static final SettingsManager settings = new SettingsManager();
    @Getter private static final Messanger messanger = new Messanger();
    @Getter private static LobbyManager lobbyManager;

    @Override
    public void onEnable() {
        lobbyManager = new LobbyManager();
        getServer().getPluginManager().registerEvents(lobbySignsListener, this);
    }

    public static boolean checkMcInfectedVersion(JavaPlugin plugin, int required) {
        if (version < required) System.out.println(plugin.getClass().getSimpleName() + " needs McInfected " + required);
        return version >= required;
    }
}
