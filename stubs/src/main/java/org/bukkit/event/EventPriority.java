package org.bukkit.event;

/** Stand-in for Bukkit. */
public enum EventPriority { NORMAL }
