package org.bukkit.event.block;

import lombok.Getter;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** Stand-in for Bukkit: the event's lines are the sign's. */
@Getter
public class SignChangeEvent extends Event {
    private final Player player;
    private final Block block;

    public SignChangeEvent(Player player, Block block, String... lines) {
        this.player = player;
        this.block = block;
        for (int i = 0; i < 4; i++) setLine(i, lines[i]);
    }

    public String getLine(int index) { return block.getState().getLine(index); }

    /**
     * Writes the sign at once, so cancelling undoes nothing, unlike Bukkit.
     */
    public void setLine(int index, String line) { block.getState().setLine(index, line); }
}
