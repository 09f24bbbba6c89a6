package com.dorvivo.mcinfected.Lobbys;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import org.bukkit.entity.Player;

/** Stand-in for McInfected. */
public class LobbyManager {
    @Getter private final List<Lobby> lobbys = new ArrayList<>();

    public Lobby getLobby(String name) { return lobbys.stream().filter(l -> l.getName().equals(name)).findFirst().orElse(null); }

    public boolean isLobby(String name) { return getLobby(name) != null; }

    public boolean isPlaying(Player player) { return lobbys.stream().anyMatch(l -> l.getIPlayers().contains(player)); }
}
