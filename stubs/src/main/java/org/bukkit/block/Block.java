package org.bukkit.block;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.bukkit.Location;
import org.bukkit.Material;

/** Stand-in for Bukkit: a block whose state is a sign. */
@RequiredArgsConstructor
public class Block {
    @Getter private final Material type;
    @Getter private final Location location;
    @Getter private final Sign state = new Sign();
}
