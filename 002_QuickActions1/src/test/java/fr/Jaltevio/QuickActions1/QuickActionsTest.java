/*
 * Runs the same player-driven checks against the plugin's 27-slot menu. load() captures
 * System.out, builds a StandInServer, loads the plugin with the test class loader and makes the
 * single player an operator; each test then performs /qa and clicks one slot. Here the weather
 * clicks close the menu without a chat message, and the toggle slot only sends a notice and leaves
 * the menu open. restoreOutput puts the console back after each test.
 */
package fr.Jaltevio.QuickActions1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

/** Each job of QuickActions 1.1, loaded by the stand-in server from plugin.yml and used as a player would. */
class QuickActionsTest {
    /**
     * Kept so restoreOutput can hand System.out back to the real console after each test.
     */
    private final PrintStream stdout = System.out;
    /**
     * Collects everything printed during one test; job17 searches it for the enable and disable
     * lines.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private StandInServer server;
    private JavaPlugin plugin;
    private StandInPlayer player;
    private World world;

    @BeforeEach
    void load() throws Exception {
        // Redirected before the server is built, so anything printed while the plugin loads is
        // captured.
        System.setOut(new PrintStream(printed, true));
        server = new StandInServer();
        plugin = server.load(getClass().getClassLoader());
        player = server.player;
        player.setOp(true);
        world = player.getWorld();
    }

    @AfterEach
    void restoreOutput() {
        System.setOut(stdout);
    }

    /** The player performs /qa and clicks the slot; true when the click was cancelled. */
    private boolean click(int slot) throws Exception {
        player.performCommand("qa");
        // If /qa opened nothing, player.open is null and the click carries a null inventory, which
        // job19 expects to be ignored.
        return server.click(player, player.open, slot);
    }

    private void assertClosedAfter(String message) {
        // Only the newest message counts; with no message at all, get(-1) throws instead of
        // failing the assertion.
        assertEquals("[QuickActions] - " + message, StandInPlayer.plain(player.messages.get(player.messages.size() - 1)));
        assertNull(player.open);
    }

    @Test
    void job17LoadsFromPluginYmlAndUnloadsOnStop() {
        assertTrue(plugin.isEnabled());
        assertTrue(printed.toString().contains("QuickActions 1.1 enabled. Hello there !"));
        server.shutdown();
        assertFalse(plugin.isEnabled());
        assertTrue(printed.toString().contains("QuickActions 1.1 disabled. See ya later !"));
    }

    @Test
    void job18QaOpensTheMenuForAPlayerOnly() {
        // The console is not a player, so no menu may open.
        server.dispatch(server.console, "qa");
        assertNull(player.open);
        player.performCommand("qa");
        // 27 slots are three rows, and every slot from 0 to 26 appears, so none is left empty.
        assertEquals("""
                "QuickActions", 27 slots:
                  0 GRASS "Gamemode 0"
                  1 COMMAND_BLOCK "Gamemode 1"
                  2 BARRIER "Gamemode 2"
                  3 GLASS "Gamemode 3"
                  4 GRAY_STAINED_GLASS_PANE " "
                  5 SUNFLOWER "Time set day"
                  6 FIREWORK_STAR "Time set night"
                  7 SUNFLOWER "Midday"
                  8 FIREWORK_STAR "Midnight"
                  9 GRAY_STAINED_GLASS_PANE " "
                  10 GRAY_STAINED_GLASS_PANE " "
                  11 GRAY_STAINED_GLASS_PANE " "
                  12 GRAY_STAINED_GLASS_PANE " "
                  13 GRAY_STAINED_GLASS_PANE " "
                  14 GRAY_STAINED_GLASS_PANE " "
                  15 GRAY_STAINED_GLASS_PANE " "
                  16 GRAY_STAINED_GLASS_PANE " "
                  17 GRAY_STAINED_GLASS_PANE " "
                  18 YELLOW_DYE "Weather Clear"
                  19 CYAN_DYE "Weather Rain"
                  20 WHITE_DYE "Weather Thunder"
                  21 CLOCK "Toggledownfall"
                  22 GRAY_STAINED_GLASS_PANE " "
                  23 WHITE_WOOL "Difficulty 0"
                  24 YELLOW_WOOL "Difficulty 1"
                  25 ORANGE_WOOL "Difficulty 2"
                  26 RED_WOOL "Difficulty 3\"""",
                player.open.toString());
    }

    @Test
    void job19OnlyAnOpsClickInTheMenuIsCancelled() throws Exception {
        // Slot 4 holds only a filler pane, yet the op's click is cancelled and the menu stays
        // open.
        assertTrue(click(4));
        assertNotNull(player.open);
        player.setOp(false);
        // A non-op's click on an action slot goes through uncancelled, and the mode check below
        // shows it did nothing.
        assertFalse(server.click(player, player.open, 1));
        player.setOp(true);
        // Same title and 27 slots but not the /qa menu, so it must be ignored.
        assertFalse(server.click(player, Bukkit.createInventory(null, 27, "QuickActions"), 1));
        assertFalse(server.click(player, null, 1));
        assertEquals(GameMode.SURVIVAL, player.getGameMode());
        assertTrue(player.messages.isEmpty());
        Inventory first = player.open;
        player.performCommand("qa"); // as a second player would: the first menu still works
        // Creative mode proves that the older menu still works after a newer one opened.
        assertTrue(server.click(player, first, 1));
        assertEquals(GameMode.CREATIVE, player.getGameMode());
    }

    @Test
    void job20GameModes() throws Exception {
        GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
        // Counting down from survival makes each click a real change and ends back in survival.
        for (int slot = 3; slot >= 0; slot--) {
            assertTrue(click(slot));
            assertEquals(modes[slot], player.getGameMode());
            assertClosedAfter("You've been switched to GM " + slot);
        }
    }

    @Test
    void job21TimeThroughTheTimeCommand() throws Exception {
        // Ticks expected for slots 5 to 8 in order.
        long[] times = {1000, 13000, 6000, 18000};
        String[] names = {"day", "night", "midday", "midnight"};
        for (int i = 0; i < 4; i++) {
            click(5 + i);
            assertEquals(times[i], world.getTime());
            assertClosedAfter("Time set to " + names[i]);
        }
    }

    @Test
    void job22WeatherThroughTheWeatherCommand() throws Exception {
        // Each click is read back as a storm-and-thunder pair: thunder gives [true, true], rain
        // [true, false].
        click(20);
        assertEquals(List.of(true, true), List.of(world.hasStorm(), world.isThundering()));
        click(19);
        assertEquals(List.of(true, false), List.of(world.hasStorm(), world.isThundering()));
        assertNull(player.open);
        click(18);
        // Clear must also set the weather duration to 144000; the thunder duration is not checked
        // here.
        assertEquals(List.of(false, false, 144000), List.of(world.hasStorm(), world.isThundering(), world.getWeatherDuration()));
        assertNull(player.open);
        // None of the three weather clicks sends a chat message, unlike the time and difficulty
        // clicks.
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void job23ToggleDownfallOnlyExplains() throws Exception {
        click(21);
        // Read with get(0), so this notice must be the first message sent.
        assertEquals("[QuickActions] - Unfortunatly, this command no longer works in 1.14.", StandInPlayer.plain(player.messages.get(0)));
        assertFalse(world.hasStorm());
        // The fresh world's weather duration of 0 must stay untouched.
        assertEquals(0, world.getWeatherDuration());
        // Unlike every other action, this click leaves the menu open.
        assertNotNull(player.open);
    }

    @Test
    void job24Difficulty() throws Exception {
        String[] names = {"Peaceful", "Easy", "Normal", "Hard"};
        // Slots 23 to 26 follow the Difficulty declaration order.
        for (int i = 0; i < 4; i++) {
            click(23 + i);
            assertEquals(Difficulty.values()[i], world.getDifficulty());
            assertClosedAfter("Difficulty set to " + names[i]);
        }
    }
}
