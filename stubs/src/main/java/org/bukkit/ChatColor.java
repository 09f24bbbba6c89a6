package org.bukkit;

/** Stand-in for Bukkit. */
public class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Keeps the code letter's case; Bukkit lowercases it.
        return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?i)([0-9a-fk-or])", "\u00A7$1");
    }

    public static String stripColor(String text) {
        return text.replaceAll("(?i)\u00A7[0-9a-fk-or]", "");
    }
}
