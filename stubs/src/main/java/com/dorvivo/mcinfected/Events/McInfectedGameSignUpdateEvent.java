package com.dorvivo.mcinfected.Events;

import com.dorvivo.mcinfected.Lobbys.Lobby;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.block.Sign;
import org.bukkit.event.Event;

/** Stand-in for McInfected: its request to refresh a lobby sign. */
@Getter
@AllArgsConstructor
public class McInfectedGameSignUpdateEvent extends Event {
    private final Lobby lobby;
    private final Sign sign;
}
