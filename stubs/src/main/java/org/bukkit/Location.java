package org.bukkit;

import lombok.AllArgsConstructor;

/** Stand-in for Bukkit: a block position in the one world. */
@AllArgsConstructor
public class Location {
    public final int x, y, z;
}
