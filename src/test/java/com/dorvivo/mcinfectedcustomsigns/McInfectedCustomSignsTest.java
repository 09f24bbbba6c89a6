/*
 * Each test begins with Signs.yml deleted and a fresh start(), then sends events and checks sign
 * lines, messages, sign positions or registered listeners. Fixtures are new for each test, but the
 * listeners, McInfected.version and the file are shared. start() therefore clears the listeners,
 * and a test that changes the version puts it back.
 */
package com.dorvivo.mcinfectedcustomsigns;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import com.dorvivo.mcinfected.McInfected;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.Before;
import org.junit.Test;

public class McInfectedCustomSignsTest extends Example {
    private static final File SIGNS = new File("plugins/McInfected/Signs.yml");

    @Before
    public void startOnAnEmptyServerFolder() throws Exception {
        // Removed so start() meets an empty folder; the second test expects start() to create the
        // file.
        SIGNS.delete();
        start();
    }

    private static <E extends Event> E cancelled(E event) {
        event.setCancelled(true);
        return event;
    }

    @Test
    public void theExampleWritesJoinsRefreshesAndBreaksASign() {
        // Ruins 1/16 after the click means Steve is expected to have joined.
        assertEquals(asList("§8[McInfected] | §1Castle | §aWaiting | 0/16", "§8[McInfected] | §1Castle | §cIn game 90s | Ruins 1/16",
                "Positions after the break: []"), run());
    }

    @Test
    public void startingReplacesMcInfectedsListenerKeepsAnEditedFileAndNeedsMcInfected161() throws Exception {
        // McInfected's own sign listener, registered first, must have been replaced by the
        // plug-in's Listeners.
        assertTrue(SIGNS.exists() && HandlerList.registered.size() == 1 && HandlerList.registered.get(0) instanceof Listeners);
        // The next write must use this Edited third line, so start() has to keep an existing file.
        Files.write(SIGNS.toPath(), "Waiting: {Line 1: '[McInfected]', Line 2: '<lobby>', Line 3: Edited, Line 4: ''}".getBytes());
        start();
        send(write("[McInfected]", "Castle"));
        assertEquals("Edited", sign.getLine(2));
        SIGNS.delete();
        // Below 161, start() must leave McInfected's listener and make no file; the version is
        // reset at once for later tests.
        McInfected.version = 160;
        start();
        McInfected.version = 161;
        assertEquals(asList(McInfected.lobbySignsListener), HandlerList.registered);
        assertFalse(SIGNS.exists());
    }

    @Test
    public void aSignIsLeftAsWrittenWithoutPermissionTagOrLobbyOrWhenCancelledAndBreaksAsAPlainSign() {
        player.permissions.clear();
        // Only this write without permission should send a message; the unknown lobby, the missing
        // brackets and the cancelled write stay silent.
        send(write("[McInfected]", "Castle"));
        send(write("[McInfected]", "Nowhere"));
        send(write("McInfected", "Castle"));
        send(cancelled(write("[McInfected]", "Castle")));
        send(new BlockBreakEvent(block));
        assertEquals(asList("[McInfected] Error__Misc__Invalid_Permission"), player.messages);
        assertEquals("[McInfected] | Castle |  | ", lines());
        assertTrue(lobby.getInfoSignLocations().isEmpty());
    }

    @Test
    public void aJoinIsRefusedInAGameWithItemsOrWithoutPermissionAndOtherClicksOrACancelledBreakDoNothing() {
        send(click(block));
        send(write("[McInfected]", "Castle"));
        send(click(new Block(Material.STONE, block.getLocation())));
        send(cancelled(click(block)));
        send(cancelled(new BlockBreakEvent(block)));
        lobby.getIPlayers().add(player);
        player.inventory.add("SWORD");
        player.permissions.clear();
        // In the lobby, with a sword and no permission, only Already_In_A_Game is expected, so the
        // checks report the first failure.
        send(click(block));
        lobby.getIPlayers().remove(player);
        send(click(block));
        player.inventory.clear();
        send(click(block));
        assertEquals(asList("[McInfected] Error__Game__Already_In_A_Game", "[McInfected] Error__Game__Requires_Empty_Inventory",
                "[McInfected] Error__Misc__Invalid_Permission"), player.messages);
        assertTrue(lobby.getIPlayers().isEmpty());
    }
}
