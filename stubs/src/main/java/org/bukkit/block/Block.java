package org.bukkit.block;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.bukkit.Location;
import org.bukkit.Material;

/** Stand-in for Bukkit: a sign block's state is its Sign. */
@RequiredArgsConstructor
public class Block {
    @Getter private final Material type;
    @Getter private final Location location;
    private final Sign sign = new Sign();

    public Object getState() { return type.name().endsWith("SIGN") ? sign : null; }
}
