package com.dorvivo.mcinfectedcustomsigns;

import com.dorvivo.mcinfected.Command.JoinCommand;
import com.dorvivo.mcinfected.Events.McInfectedGameSignUpdateEvent;
import com.dorvivo.mcinfected.Lobbys.Lobby;
import com.dorvivo.mcinfected.McInfected;
import com.dorvivo.mcinfected.Messanger;
import com.dorvivo.mcinfected.SettingsManager;

import me.dorvivo.bimmcore.Coords;
import me.dorvivo.bimmcore.FileManager;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Listeners implements Listener {
    /**
     * Fetched once when the listener is built, then read on every render and every "Custom
     * GameState" lookup.
     */
    private FileManager.Config signs = McInfected.getFileManager().getConfig("Signs.yml");

    @EventHandler(priority = EventPriority.NORMAL)
    public void onSignUpdate(McInfectedGameSignUpdateEvent event) {

        Lobby.GameState state = event.getLobby().getGameState();
        Sign sign = event.getSign();
        // Colour codes are translated before placeholders are filled, so '&' codes inside inserted
        // values such as lobby names stay literal.
        String line1 = replace(event.getLobby(),
                ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 1")));
        String line2 = replace(event.getLobby(),
                ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 2")));
        String line3 = replace(event.getLobby(),
                ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 3")));
        String line4 = replace(event.getLobby(),
                ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 4")));
        sign.setLine(0, line1);
        sign.setLine(1, line2);
        sign.setLine(2, line3);
        sign.setLine(3, line4);
    }

    /**
     * String.replace swaps every occurrence, so a placeholder used twice on a line is filled
     * twice. For example, "<players>/<maxplayers>" with 3 players and a maximum of 10 gives
     * "3/10".
     */
    private String replace(Lobby lobby, String line) {
        // The else pairs with the inner if: <state> becomes the text under "Custom
        // GameState.<state>" when that key exists, and otherwise the raw state name. The custom
        // text is inserted after colour translation, so its '&' codes are not translated.
        if (line.contains("<state>")) if (signs.get().contains("Custom GameState." + lobby.getGameState().toString()))
            line = line.replace("<state>", signs.get().getString("Custom GameState." + lobby.getGameState().toString()));
        else
            line = line.replace("<state>", lobby.getGameState().toString());
        if (line.contains("<arena>")) line = line.replace("<arena>", lobby.getCurrentArena().getName());
        if (line.contains("<lobby>")) line = line.replace("<lobby>", lobby.getName());
        if (line.contains("<maxplayers>"))
            line = line.replace("<maxplayers>", "" + McInfected.getSettings().getMaxPlayers(lobby));
        if (line.contains("<players>")) line = line.replace("<players>", "" + lobby.getIPlayers().size());
        if (line.contains("<timeleft>")) line = line.replace("<timeleft>", "" + lobby.getTimers().getTimeLeft());
        return line;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerClickLobbySign(PlayerInteractEvent event) {
        // Interactions cancelled by earlier handlers are ignored.
        if (event.isCancelled()) return;

        Player player = event.getPlayer();
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            Block b = event.getClickedBlock();
            // Material.getMaterial returns null for names the running server lacks, so those
            // comparisons simply fail while the block type matches one of the names that exist.
            Material mat = b.getType();
            // Sign material names differ between server versions
            if (mat == Material.getMaterial("OAK_SIGN") ||
                    mat == Material.getMaterial("OAK_WALL_SIGN") ||
                    mat == Material.getMaterial("SIGN") ||
                    mat == Material.getMaterial("WALL_SIGN") ||
                    mat == Material.getMaterial("SIGN_POST")) {
                Lobby lobby = getLobbyFromSign(event.getClickedBlock().getLocation());

                // Clicks on signs that are not registered pass through untouched.
                if (lobby != null) {
                    // Checks run in order and the first failure sends a single message: already
                    // playing, then empty inventory when required, then the per-lobby permission.
                    if (McInfected.getLobbyManager().isPlaying(player)) {
                        McInfected.getMessanger().send(player,
                                true,
                                Messanger.Messages.Error__Game__Already_In_A_Game);
                    } else if (McInfected.getSettings().getRequireEmptyInventory() && !JoinCommand.emptyInventoryAndArmor(player))
                        McInfected.getMessanger().send(player,
                                true,
                                Messanger.Messages.Error__Game__Requires_Empty_Inventory);
                    else if (!player.hasPermission("McInfected.Join." + ChatColor.stripColor(lobby.getName())))
                        McInfected.getMessanger().send(player,
                                true,
                                Messanger.Messages.Error__Misc__Invalid_Permission);
                    else {

                        if (SettingsManager.getDebugMode())
                            System.out.println(player.getName() + " has used a sign to join " + lobby.getName());

                        // Joins the lobby looked up again by its stripped name, not the object
                        // found from the sign.
                        JoinCommand.join(player, McInfected.getLobbyManager().getLobby(ChatColor.stripColor(lobby.getName())));
                    }
                }

            }
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerCreateLobbySign(SignChangeEvent event) {
        if (event.isCancelled()) return;
        Player player = event.getPlayer();
        if (event.getLine(0).contains("[McInfected]"))
            if (McInfected.getLobbyManager().isLobby(event.getLine(1))) {
                if (player.hasPermission("McInfected.Setup")) {

                    Lobby lobby = McInfected.getLobbyManager().getLobby(event.getLine(1));
                    Lobby.GameState state = lobby.getGameState();
                    String line1 = replace(lobby,
                            ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 1")));
                    String line2 = replace(lobby,
                            ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 2")));
                    String line3 = replace(lobby,
                            ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 3")));
                    String line4 = replace(lobby,
                            ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 4")));
                    // Replacing the typed lines removes the tag and lobby name from the placed
                    // sign, so later clicks and breaks can only identify it by location.
                    event.setLine(0, line1);
                    event.setLine(1, line2);
                    event.setLine(2, line3);
                    event.setLine(3, line4);

                    // Registration happens only after the permission check has passed.
                    lobby.addInfoSignLocation(new Coords(event.getBlock().getLocation()));
                } else
                    McInfected.getMessanger().send(player, true, Messanger.Messages.Error__Misc__Invalid_Permission);
            }
    }

    @EventHandler
    public void onPlayerBreakSign(BlockBreakEvent event) {
        // A cancelled break leaves the sign registered.
        if (event.isCancelled())
            return;
        Material mat = event.getBlock().getType();
        if (mat == Material.getMaterial("OAK_SIGN") ||
                mat == Material.getMaterial("OAK_WALL_SIGN") ||
                mat == Material.getMaterial("SIGN") ||
                mat == Material.getMaterial("WALL_SIGN") ||
                mat == Material.getMaterial("SIGN_POST")) {
            // Only the registered location counts; the template may put any text on the sign.
            Lobby lobby = getLobbyFromSign(event.getBlock().getLocation());
            // A broken sign that was never registered is left alone.
            if (lobby != null)
                lobby.removeInfoSignLocation(new Coords(event.getBlock().getLocation()));
        }
    }

    /**
     * Scans every lobby and compares string forms of Coords. The first lobby holding the location
     * wins, and null means no lobby holds it.
     */
    private Lobby getLobbyFromSign(Location location) {
        for (Lobby lobby : McInfected.getLobbyManager().getLobbys()) {
            if (Coords.listFromCoords(lobby.getInfoSignLocations()).contains(new Coords(location).toString())) {
                return lobby;
            }
        }
        return null;
    }
}
