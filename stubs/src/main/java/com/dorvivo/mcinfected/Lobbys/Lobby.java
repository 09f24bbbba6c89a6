package com.dorvivo.mcinfected.Lobbys;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import me.dorvivo.bimmcore.Coords;
import org.bukkit.entity.Player;

/** Stand-in for McInfected. */
@Getter
public class Lobby {
    public enum GameState { Waiting, Started }

    @Getter
    @AllArgsConstructor
    public static class Arena {
        private final String name;
    }

    @Getter
    public static class Timers {
        public int timeLeft;
    }

    public GameState gameState = GameState.Waiting;
    private final String name;
    private final Arena currentArena;
    private final Timers timers = new Timers();
    private final List<Player> iPlayers = new ArrayList<>();
    private final List<Coords> infoSignLocations = new ArrayList<>();

    public Lobby(String name, String arena) { this.name = name; currentArena = new Arena(arena); }

    public void addInfoSignLocation(Coords coords) { infoSignLocations.add(coords); }

    public void removeInfoSignLocation(Coords coords) { infoSignLocations.removeIf(c -> c.toString().equals(coords.toString())); }
}
