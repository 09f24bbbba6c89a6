package org.bukkit.block;

/** Stand-in for Bukkit. */
public class Sign {
    private final String[] lines = {"", "", "", ""};

    public String getLine(int index) { return lines[index]; }

    /**
     * Applies at once; Bukkit's sign state needs update().
     */
    public void setLine(int index, String line) { lines[index] = line; }
}
