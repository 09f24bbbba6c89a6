package org.bukkit.event;

import lombok.Getter;
import lombok.Setter;

/** Stand-in for Bukkit. */
@Getter
@Setter
public abstract class Event {
    /**
     * Any event can be cancelled here; in Bukkit only Cancellable events can.
     */
    private boolean cancelled;
}
