package org.bukkit.event.block;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.block.Block;
import org.bukkit.event.Event;

/** Stand-in for Bukkit. */
@Getter
@AllArgsConstructor
public class BlockBreakEvent extends Event {
    /**
     * Bukkit's also takes the breaking player.
     */
    private final Block block;
}
