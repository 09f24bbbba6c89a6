package org.bukkit.event.player;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

/** Stand-in for Bukkit. */
@Getter
@AllArgsConstructor
public class PlayerInteractEvent extends Event {
    private final Player player;
    private final Action action;
    /**
     * Bukkit's also carries the item and the clicked face.
     */
    private final Block clickedBlock;
}
