/*
 * Runs one scripted session against shared fixtures: lobby Castle with arena Ruins, player Steve,
 * and an oak sign whose single state object is what lines() reads. start() must come before send()
 * or run(), because it sets plugin. It clears every listener first, so repeated starts don't stack
 * handlers. run() records the sign text after writing it and again after a forced refresh of a
 * started game, then breaks the sign and reports the lobby's sign positions.
 */
package com.dorvivo.mcinfectedcustomsigns;

import static java.util.Arrays.asList;

import java.util.List;
import java.util.Map;

import com.dorvivo.mcinfected.Events.McInfectedGameSignUpdateEvent;
import com.dorvivo.mcinfected.Lobbys.Lobby;
import com.dorvivo.mcinfected.McInfected;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Does the server's part: starts McInfected and the plug-in that plugin.yml names, and sends events. */
public class Example {
    final Lobby lobby = new Lobby("Castle", "Ruins");
    final Player player = new Player("Steve");
    final Block block = new Block(Material.OAK_SIGN, new Location(10, 64, -3));
    final Sign sign = block.getState();
    JavaPlugin plugin;

    void start() throws Exception {
        HandlerList.unregisterAll();
        new McInfected().onEnable();
        // Added after onEnable, because onEnable gives McInfected a new, empty lobby manager.
        McInfected.getLobbyManager().getLobbys().add(lobby);
        player.permissions.addAll(asList("McInfected.Setup", "McInfected.Join.Castle"));
        Map<?, ?> pluginYml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        // The main key of plugin.yml names the class, which is built through its public
        // no-argument constructor.
        plugin = (JavaPlugin) Class.forName((String) pluginYml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    <E extends Event> E send(E event) {
        plugin.getServer().getPluginManager().callEvent(event);
        return event;
    }

    SignChangeEvent write(String line1, String line2) { return new SignChangeEvent(player, block, line1, line2, "", ""); }

    PlayerInteractEvent click(Block clicked) { return new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, clicked); }

    /**
     * Empty lines still get separators, for example "[McInfected] | Castle |  | ".
     */
    String lines() { return String.join(" | ", sign.getLine(0), sign.getLine(1), sign.getLine(2), sign.getLine(3)); }

    /** A sign is written, joined by, refreshed as the game starts, and broken. */
    List<String> run() {
        send(write("[McInfected]", "Castle"));
        String written = lines();
        send(click(block));
        lobby.gameState = Lobby.GameState.Started;
        // Started with 90 seconds left, so the update event below has a running game to show.
        lobby.getTimers().timeLeft = 90;
        send(new McInfectedGameSignUpdateEvent(lobby, sign));
        String started = lines();
        send(new BlockBreakEvent(block));
        // Lists the lobby's recorded sign positions, which the test expects to be empty after the
        // break.
        return asList(written, started, "Positions after the break: " + lobby.getInfoSignLocations());
    }

    public static void main(String[] args) throws Exception {
        Example server = new Example();
        server.start();
        server.run().forEach(System.out::println);
    }
}
