package org.bukkit.event;

/** Stand-in for Bukkit. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {
    /**
     * Lacks Bukkit's ignoreCancelled.
     */
    EventPriority priority() default EventPriority.NORMAL;
}
