package com.dorvivo.mcinfected;

import org.bukkit.entity.Player;

/** Stand-in for McInfected. */
public class Messanger {
    public enum Messages { Error__Game__Already_In_A_Game, Error__Game__Requires_Empty_Inventory, Error__Misc__Invalid_Permission }

    public void send(Player player, boolean prefix, Messages message) {
        player.messages.add((prefix ? "[McInfected] " : "") + message);
    }
}
