package me.dorvivo.bimmcore;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Location;

/** Stand-in for BimmCore: a position as text. */
public class Coords {
    private final String text;

    public Coords(Location location) { text = location.x + "," + location.y + "," + location.z; }

    public static List<String> listFromCoords(List<Coords> coords) {
        return coords.stream().map(Coords::toString).collect(Collectors.toList());
    }

    @Override
    public String toString() { return text; }
}
