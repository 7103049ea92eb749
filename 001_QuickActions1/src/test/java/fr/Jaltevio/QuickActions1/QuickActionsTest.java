/*
 * Drives each menu action of the plugin through a StandInServer, the way a player would. load()
 * captures System.out, builds a fresh server, loads the plugin with the test class loader and
 * makes the one player an operator. Each test then performs /qa, clicks one slot through
 * server.click and checks two things: what changed in the world or on the player, and the last
 * chat line. The helpers read back the location, the active effects and the weather. restoreOutput
 * puts the console back after every test.
 */
package fr.Jaltevio.QuickActions1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.*;
import org.bukkit.entity.minecart.HopperMinecart;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

/** Each job of QuickActions 2.0, loaded by the stand-in server from plugin.yml and used as a player would. */
class QuickActionsTest {
    /**
     * Kept so restoreOutput can hand System.out back to the real console after each test has
     * redirected it.
     */
    private final PrintStream stdout = System.out;
    /**
     * Collects everything printed during one test; job01 searches it for the enable and disable
     * lines.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private StandInServer server;
    private JavaPlugin plugin;
    private StandInPlayer player;
    private World world;

    @BeforeEach
    void load() throws Exception {
        // Redirected before the server is built, so anything printed while the plugin loads lands
        // in printed; autoflush makes each println visible at once.
        System.setOut(new PrintStream(printed, true));
        server = new StandInServer();
        plugin = server.load(getClass().getClassLoader());
        player = server.player;
        // Every test starts as an operator, because job03 shows that a non-op's click in the menu
        // is not cancelled and does nothing.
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
        // Clicks whatever inventory /qa left open; if none opened, player.open is null and the
        // click carries a null inventory, which job03 expects to be ignored.
        return server.click(player, player.open, slot);
    }

    private void assertClosedAfter(String message) {
        // Only the newest message counts, so earlier messages in the same test are ignored; if no
        // message was sent, get(-1) throws instead of failing the assertion.
        assertEquals("[QuickActions] - " + message, StandInPlayer.plain(player.messages.get(player.messages.size() - 1)));
        // A null open inventory means the action also closed the menu.
        assertNull(player.open);
    }

    private void assertAt(int world, double x, double y, double z) {
        Location at = player.getLocation();
        // One list comparison reports the world and all three coordinates together. world indexes
        // Bukkit.getWorlds(), where 0, 1 and 2 are the overworld, nether and end in job09 and
        // job10.
        assertEquals(List.of(Bukkit.getWorlds().get(world), x, y, z), List.of(at.getWorld(), at.getX(), at.getY(), at.getZ()));
    }

    /** Each active effect: type, duration, amplifier, ambient, particles. */
    private String effects() {
        List<String> effects = new ArrayList<>();
        for (PotionEffect effect : player.getActivePotionEffects()) {
            // Fields are joined by spaces, e.g. night vision becomes "NIGHT_VISION 99999 0 false
            // false", as job13 expects.
            effects.add(effect.getType() + " " + effect.getDuration() + " " + effect.getAmplifier() + " "
                    + effect.isAmbient() + " " + effect.hasParticles());
        }
        // List.toString gives the bracketed, comma-separated form, and "[]" when no effect is
        // active.
        return effects.toString();
    }

    private void assertRandomWeather(boolean thundering) {
        assertTrue(world.hasStorm());
        assertEquals(thundering, world.isThundering());
        // Rain and thunder are expected to share one duration.
        assertEquals(world.getWeatherDuration(), world.getThunderDuration());
        // Together with the next check, the duration must be a multiple of 20 from 6000 to 17980
        // inclusive, that is 300 × 20 up to 899 × 20.
        assertTrue(world.getWeatherDuration() >= 6000 && world.getWeatherDuration() <= 17980);
        assertEquals(0, world.getWeatherDuration() % 20);
    }

    private void assertClear() {
        assertFalse(world.hasStorm() || world.isThundering());
        // A fixed 144000 ticks for both durations, unlike the random range that
        // assertRandomWeather accepts.
        assertEquals(List.of(144000, 144000), List.of(world.getWeatherDuration(), world.getThunderDuration()));
    }

    @Test
    void job01LoadsFromPluginYmlAndUnloadsOnStop() {
        assertTrue(plugin.isEnabled());
        // This can only pass because load() redirected System.out before the plugin was enabled.
        assertTrue(printed.toString().contains("QuickActions 2.0 enabled. Hello there !"));
        // Shutting down is expected to disable the plugin and print the farewell line.
        server.shutdown();
        assertFalse(plugin.isEnabled());
        assertTrue(printed.toString().contains("QuickActions 2.0 disabled. See ya later !"));
    }

    @Test
    void job02QaOpensTheMenuForAPlayerOnly() {
        // The console is not a player, so /qa from it must open no menu; player.open stays null.
        server.dispatch(server.console, "qa");
        assertNull(player.open);
        player.performCommand("qa");
        // Compares against the open inventory's toString: title, size, then each filled slot with
        // its material and display name. Slots 43, 44, 51, 52 and 53 are absent, so they must hold
        // no item.
        assertEquals("""
                "QuickActions", 54 slots:
                  0 RED_BED "Gamemode 0"
                  1 COMMAND_BLOCK "Gamemode 1"
                  2 IRON_SWORD "Gamemode 2"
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
                  26 RED_WOOL "Difficulty 3"
                  27 GRAY_STAINED_GLASS_PANE " "
                  28 GRAY_STAINED_GLASS_PANE " "
                  29 GRAY_STAINED_GLASS_PANE " "
                  30 GRAY_STAINED_GLASS_PANE " "
                  31 GRAY_STAINED_GLASS_PANE " "
                  32 GRAY_STAINED_GLASS_PANE " "
                  33 GRAY_STAINED_GLASS_PANE " "
                  34 GRAY_STAINED_GLASS_PANE " "
                  35 GRAY_STAINED_GLASS_PANE " "
                  36 NETHERRACK "Teleport to nether"
                  37 END_STONE "Teleport to end"
                  38 GRASS_BLOCK "Teleport To overwolrd"
                  39 ENDER_PEARL "Teleport to X=0 Y=100 Z=0 of current dimension"
                  40 GRAY_STAINED_GLASS_PANE " "
                  41 REDSTONE "Stops the server"
                  42 COMPARATOR "Shows tps in chat"
                  45 BLUE_STAINED_GLASS "Give Night Vision"
                  46 LIGHT_GRAY_STAINED_GLASS "Give Invisibility"
                  47 MAGENTA_STAINED_GLASS "Heal + Saturation max"
                  48 MILK_BUCKET "Clear Effects"
                  49 GRAY_STAINED_GLASS_PANE " "
                  50 FLINT_AND_STEEL "Kills every entity exept player & non-mob entities (Use at your own risk !)\"""",
                player.open.toString());
    }

    @Test
    void job03OnlyAnOpsClickInTheMenuIsCancelled() throws Exception {
        // Slot 4 holds only a filler pane, yet the op's click must be cancelled; the same holds
        // next for empty slot 53.
        assertTrue(click(4));
        assertTrue(server.click(player, player.open, 53));
        // Clicks on filler or empty slots must leave the menu open.
        assertNotNull(player.open);
        player.setOp(false);
        // A non-op's click, even on an action slot, goes through uncancelled; the game mode and
        // empty-message checks below confirm that nothing ran.
        assertFalse(server.click(player, player.open, 1));
        player.setOp(true);
        // Same title and size but not opened by /qa, so a matching title alone must not count as
        // the menu.
        assertFalse(server.click(player, Bukkit.createInventory(null, 54, "QuickActions"), 1));
        // A click outside any inventory arrives with a null inventory and must be ignored without
        // an error.
        assertFalse(server.click(player, null, 1));
        assertEquals(GameMode.SURVIVAL, player.getGameMode());
        assertTrue(player.messages.isEmpty());
        Inventory first = player.open;
        player.performCommand("qa"); // as a second player would: the first menu still works
        // Creative mode from slot 1 proves that the older menu still ran its action after a newer
        // one opened.
        assertTrue(server.click(player, first, 1));
        assertEquals(GameMode.CREATIVE, player.getGameMode());
    }

    @Test
    void job04GameModes() throws Exception {
        GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
        // Runs slot 3 down to 0 from the starting survival mode, so each click is a real change
        // and the last one returns to survival.
        for (int slot = 3; slot >= 0; slot--) {
            assertTrue(click(slot));
            // modes maps each slot to its mode; this is not the enum's declared order, where
            // CREATIVE comes first.
            assertEquals(modes[slot], player.getGameMode());
            assertClosedAfter("You've been switched to GM " + slot);
        }
    }

    @Test
    void job05Time() throws Exception {
        // Ticks expected for day, night, midday and midnight, clicked in order on slots 5 to 8.
        long[] times = {1000, 13000, 6000, 18000};
        String[] names = {"day", "night", "midday", "midnight"};
        for (int i = 0; i < 4; i++) {
            click(5 + i);
            assertEquals(times[i], world.getTime());
            assertClosedAfter("Time set to " + names[i]);
        }
    }

    @Test
    void job06Weather() throws Exception {
        // Thunder first, then rain, then clear, so each click changes the state; rain after
        // thunder must turn thundering off.
        click(20);
        assertRandomWeather(true);
        assertClosedAfter("Changed to thundering weather");
        click(19);
        assertRandomWeather(false);
        assertClosedAfter("Changed to rainy weather");
        click(18);
        assertClear();
        assertClosedAfter("Changed to clear weather");
    }

    @Test
    void job07ToggleDownfallFromBothStates() throws Exception {
        // From clear weather, the first toggle must start rain without thunder.
        click(21);
        assertRandomWeather(false);
        assertClosedAfter("Toggled downfall");
        // From rain, a second toggle must clear it.
        click(21);
        assertClear();
        // Thunder is set directly after a clear, and the toggle must still end fully clear rather
        // than start rain.
        world.setThundering(true);
        click(21);
        assertClear();
        assertClosedAfter("Toggled downfall");
    }

    @Test
    void job08Difficulty() throws Exception {
        // Slots 23 to 26 follow the Difficulty declaration order, Peaceful to Hard.
        String[] names = {"Peaceful", "Easy", "Normal", "Hard"};
        for (int i = 0; i < 4; i++) {
            click(23 + i);
            assertEquals(Difficulty.values()[i], world.getDifficulty());
            assertClosedAfter("Difficulty set to " + names[i]);
        }
    }

    @Test
    void job09DimensionTeleports() throws Exception {
        // Already in the overworld: the position stays at 80, 64, -160 and no message is sent,
        // though the menu still closes.
        click(38);
        assertAt(0, 80, 64, -160);
        assertTrue(player.messages.isEmpty());
        assertNull(player.open);
        // Overworld to nether divides X and Z by 8, so 80 / 8 = 10 and -160 / 8 = -20, while Y
        // stays at 64.
        click(36);
        assertAt(1, 10, 64, -20);
        assertClosedAfter("Teleported to the nether (coordinates converted)");
        // Nether to end multiplies back by 8 (10 → 80, -20 → -160), and the message notes the
        // conversion.
        click(37);
        assertAt(2, 80, 64, -160);
        assertClosedAfter("Teleported to the end (coordinates converted)");
        // End to overworld keeps the coordinates, and the message has no conversion note.
        click(38);
        assertAt(0, 80, 64, -160);
        assertClosedAfter("Teleported to overworld");
        // Overworld to end also keeps the coordinates, without a conversion note.
        click(37);
        assertAt(2, 80, 64, -160);
        assertClosedAfter("Teleported to the end");
        // The position after this end-to-nether step is not checked; only the converted return to
        // 80, 64, -160 is.
        click(36);
        click(38);
        assertAt(0, 80, 64, -160);
        assertClosedAfter("Teleported to overworld (coordinates converted)");
    }

    @Test
    void job10TeleportToZeroOfTheCurrentWorld() throws Exception {
        // Starts in the nether at an arbitrary spot, so the teleport must keep the current world.
        player.teleport(new Location(Bukkit.getWorlds().get(1), 5, 50, 5));
        click(39);
        // X and Z land on the block centre, 0.5, while Y is exactly 100.
        assertAt(1, 0.5, 100, 0.5);
        assertClosedAfter("Teleported to X=0 Y=100 Z=0 of dimension NETHER");
    }

    @Test
    void job11StopsTheServer() throws Exception {
        // Stopping must disable the plugin and halt the server without sending a chat message.
        click(41);
        assertFalse(plugin.isEnabled());
        assertFalse(server.isRunning());
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void job12TpsTruncatesTheFirstAndThirdAverage() throws Exception {
        // Of the three averages only the first and third are shown, cut toward zero: 19.97 → 19
        // and 17.5 → 17, not rounded to 20 and 18.
        server.tps[0] = 19.97;
        server.tps[1] = 18.6;
        server.tps[2] = 17.5;
        click(42);
        assertClosedAfter("TPS : 19 (Was 17 15 mins ago.)");
    }

    @Test
    void job13NightVisionAndInvisibility() throws Exception {
        click(45);
        assertClosedAfter("Gave effect Night Vision");
        click(46);
        assertClosedAfter("Gave effect Invisibility");
        // Both effects last 99999 ticks at amplifier 0, with ambient and particles off, listed
        // night vision first.
        assertEquals("[NIGHT_VISION 99999 0 false false, INVISIBILITY 99999 0 false false]", effects());
    }

    @Test
    void job14Heal() throws Exception {
        click(47);
        assertClosedAfter("Healed");
        // Healing is expected as one-tick regeneration and saturation at amplifier 255, both
        // without ambient or particles.
        assertEquals("[REGENERATION 1 255 false false, SATURATION 1 255 false false]", effects());
    }

    @Test
    void job15ClearsEveryEffect() throws Exception {
        // An ambient effect with particles, added outside the menu, must be removed along with the
        // menu's night vision.
        player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 400, 2, true, true));
        click(45);
        click(48);
        assertEquals("[]", effects());
        assertClosedAfter("Removed all effects");
    }

    @Test
    void job16KillsAllButPlayersAndListedEntities() throws Exception {
        Location here = player.getLocation();
        // A plain Entity is spawned before and after each listed type; every one of these plain
        // entities must be killed.
        world.spawn(here, Entity.class);
        // Types that must survive: the villager, pets and mounts, and the frames, stands, carts,
        // paintings, dropped items and boats.
        for (Class<? extends Entity> type : List.of(Villager.class, Cat.class, ItemFrame.class, ArmorStand.class,
                Minecart.class, HopperMinecart.class, Painting.class, Item.class, Boat.class, Wolf.class, Horse.class,
                Donkey.class, Parrot.class, Mule.class, SkeletonHorse.class)) {
            world.spawn(here, type);
            world.spawn(here, Entity.class);
        }
        Bukkit.getWorlds().get(1).spawn(here, Entity.class);
        click(50);
        // The survivors are expected in spawn order, with the player first.
        assertEquals("[Player, Villager, Cat, ItemFrame, ArmorStand, Minecart, HopperMinecart, Painting, Item, Boat, "
                + "Wolf, Horse, Donkey, Parrot, Mule, SkeletonHorse]", world.getEntities().toString());
        // The plain entity in the nether must survive, so the kill only affects the player's own
        // world.
        assertEquals(1, Bukkit.getWorlds().get(1).getEntities().size());
        assertClosedAfter("Killed Non Player & Mob entites");
    }
}
