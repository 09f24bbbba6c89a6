package com.dorvivo.mcinfected;

import com.dorvivo.mcinfected.Lobbys.Lobby;

/** Stand-in for McInfected. */
public class SettingsManager {
    public static boolean debugMode;
    public boolean requireEmptyInventory = true;
    public int maxPlayers = 16;

    public static boolean getDebugMode() { return debugMode; }

    public boolean getRequireEmptyInventory() { return requireEmptyInventory; }

    public int getMaxPlayers(Lobby lobby) { return maxPlayers; }
}
