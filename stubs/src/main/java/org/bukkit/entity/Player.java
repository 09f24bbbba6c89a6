package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/** Stand-in for Bukkit: a player, with its permissions, items and the messages sent to it. */
@RequiredArgsConstructor
public class Player {
    public final List<String> permissions = new ArrayList<>(), inventory = new ArrayList<>(), armour = new ArrayList<>(),
            messages = new ArrayList<>();
    @Getter private final String name;

    public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
