/*
 * Plugin entry point for McInfected's custom signs. After McInfected passes a version check with
 * 161, it registers Listeners, creates Signs.yml when missing, and then unregisters McInfected's
 * own lobby sign listener.
 */
package com.dorvivo.mcinfectedcustomsigns;

import com.dorvivo.mcinfected.McInfected;

import me.dorvivo.bimmcore.FileManager;

import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;

public class McInfectedCustomSigns extends JavaPlugin {
    private static McInfectedCustomSigns instance;

    public void onEnable() {

        // Returning early leaves instance null, registers nothing and keeps McInfected's own sign
        // listener active.
        if (!McInfected.checkMcInfectedVersion(this, 161))
            return;

        instance = this;
        getServer().getPluginManager().registerEvents(new Listeners(), this);

        if (!McInfected.getFileManager().getConfig("Signs.yml").fileExists())
            createSignsFile();

        // Replace McInfected's own sign handling with this plugin's listener
        HandlerList.unregisterAll(McInfected.lobbySignsListener);
    }

    public void onDisable() {

    }

    private void createSignsFile() {
        FileManager.Config signs = McInfected.getFileManager().getConfig("Signs.yml");

        signs.setResourcePlugin(this);

        signs.setup();
    }

    public static McInfectedCustomSigns getInstance() {
        return instance;
    }
}
