package org.bukkit;

/** Stand-in for Bukkit. */
public enum Material {
    /**
     * Only three materials, unlike Bukkit's full list.
     */
    OAK_SIGN, OAK_WALL_SIGN, STONE;

    public static Material getMaterial(String name) {
        for (Material material : values()) if (material.name().equals(name)) return material;
        return null;
    }
}
