package com.dorvivo.mcinfected.Command;

import com.dorvivo.mcinfected.Lobbys.Lobby;

import org.bukkit.entity.Player;

/** Stand-in for McInfected. */
public class JoinCommand {
    public static boolean emptyInventoryAndArmor(Player player) { return player.inventory.isEmpty() && player.armour.isEmpty(); }

    public static void join(Player player, Lobby lobby) { lobby.getIPlayers().add(player); }
}
