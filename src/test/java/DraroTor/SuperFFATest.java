/*
 * Drives the plugin through the Bukkit stubs: the plugin is loaded once per class and its spawn
 * set, then tests fire events into the shared plugin manager, advance the scheduler by hand and
 * check what each stub player recorded, held and kept as health. Files under plugins/SuperFFA and
 * DraroTor_2.ingame outlive each test, so a test that deletes spawn.yml sets the spawn again
 * before it ends.
 */
package DraroTor;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.junit.*;

public class SuperFFATest {
	private static final PluginManager events = Bukkit.getPluginManager();

	@BeforeClass
	public static void startServer() throws Exception {
		JavaPlugin.load(SuperFFATest.class.getClassLoader());
		setSpawn();
	}

	private static Player setSpawn() {
		Player admin = new Player("Admin");
		admin.teleport(new Location(Bukkit.getWorld("world"), 10.5, 70, -3, 90, 15));
		Bukkit.dispatchCommand(admin, "setspawn");
		return admin;
	}

	/**
	 * Each call advances the stub scheduler one tick and runs tasks now due, so a task delayed 10
	 * ticks runs on the tenth call.
	 */
	private static void tick(int times) {
		for (int tick = 0; tick < times; tick++) {
			Bukkit.getScheduler().tick();
		}
	}

	/**
	 * Health 1 and a bow in slot 35 are state the kit must undo: assertKitAtSpawn wants 20 health
	 * and slot 35 empty.
	 */
	private static Player wounded(String name) {
		Player p = new Player(name);
		p.setHealth(1);
		p.getInventory().setItem(35, new ItemStack(Material.BOW));
		return p;
	}

	/**
	 * Checks hotbar slots 0 to 8, armour boots first, and that the player heard, saw and was moved
	 * to the spawn in that order.
	 */
	private static void assertKitAtSpawn(Player p) {
		assertEquals("[1 STONE_SWORD §bSword, 1 FISHING_ROD §bRod, 1 BOW §bBow, null, null, null, null, 5 ARROW Arrow, 1 FLINT_AND_STEEL Flint]", Arrays.toString(Arrays.copyOf(p.inventory.slots, 9)));
		assertEquals("[1 IRON_BOOTS §bBoots, 1 IRON_LEGGINGS §bLeggings, 1 CHAINMAIL_CHESTPLATE §bChestplate, 1 IRON_HELMET §bHelmet]", Arrays.toString(p.inventory.armor));
		assertEquals("20.0 SURVIVAL null [hears FIREWORK_TWINKLE2, sees BLAZE_SHOOT, is at world 10.5 70.0 -3.0 90.0 15.0]", p.health + " " + p.gameMode + " " + p.inventory.slots[35] + " " + p.seen);
	}

	@Test
	public void pluginLoadsFromItsPluginYml() {
		assertEquals("SuperFFA", DraroTor_2.getInstance().getName());
	}

	@Test
	public void setSpawnSavesWhereThePlayerStandsButNotForTheConsole() {
		File spawn = new File("plugins/SuperFFA/spawn.yml");
		spawn.delete();
		List<String> told = new ArrayList<>();
		Bukkit.dispatchCommand(told::add, "setspawn");
		Player early = new Player("Early");
		events.callEvent(new PlayerJoinEvent(early));
		events.callEvent(new PlayerRespawnEvent(early));
		tick(10);
		// The console is refused, and with no spawn file neither join nor respawn gives Early a
		// location.
		assertEquals("[§cOnly a player can set the spawn.] false null", told + " " + spawn.exists() + " " + early.location);
		assertTrue(setSpawn().seen.contains("is told §bSpawn set!") && spawn.exists());
	}

	@Test
	public void joinGivesTheKitAtTheSpawnAndListsThePlayerOnce() {
		Player p = wounded("Joiner");
		events.callEvent(new PlayerJoinEvent(p));
		assertKitAtSpawn(p);
		// Joining twice must not list the name twice.
		events.callEvent(new PlayerJoinEvent(p));
		assertEquals(1, Collections.frequency(DraroTor_2.ingame, "Joiner"));
	}

	@Test
	public void respawnGivesTheKitAtTheSpawnTenTicksLater() {
		Player p = wounded("Respawner");
		events.callEvent(new PlayerRespawnEvent(p));
		// Nothing happens after nine ticks; the tenth runs the delayed respawn work.
		tick(9);
		assertTrue(p.seen.isEmpty() && p.health == 1);
		tick(1);
		assertKitAtSpawn(p);
	}

	private static List<String> killRewardWith(String config) throws IOException {
		// Overwrites the plugin's config.yml, so each call sees just the given settings over the
		// packaged defaults.
		Files.write(Paths.get("plugins/SuperFFA/config.yml"), config.getBytes("UTF-8"));
		Player killer = wounded("Killer"), victim = new Player("Victim");
		victim.killer = killer;
		events.callEvent(new PlayerDeathEvent(victim));
		assertEquals(20, killer.health, 0);
		return killer.seen;
	}

	@Test
	public void killHealsTheKillerAndRewardsAsConfigured() throws IOException {
		String healed = "is told §aYou were healed for your kill!";
		assertTrue(killRewardWith("").containsAll(Arrays.asList(healed, "hears LEVEL_UP")));
		PlayerDeathEvent fall = new PlayerDeathEvent(new Player("Faller"));
		// A death without a killer must pass both handlers without an exception.
		DraroTor_2.getInstance().Health(fall);
		DraroTor_2.getInstance().KillSound(fall);
		// An unknown sound name keeps the message but plays no sound.
		assertEquals(Arrays.asList(healed), killRewardWith("Sound: NO_SUCH_SOUND"));
		// With both switches off the killer is told and hears nothing, though killRewardWith still
		// checks the heal.
		assertEquals(Arrays.asList(), killRewardWith("{Heal_Player_Message: false, Play_Sound: false}"));
	}

	@Test
	public void chatPassesThroughUnchanged() {
		AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent("&ahi");
		events.callEvent(chat);
		assertEquals("&ahi", chat.getMessage());
	}

	@Test
	public void fireIsLitButNeitherSpreadsNorBurns() {
		BlockIgniteEvent lit = new BlockIgniteEvent(BlockIgniteEvent.IgniteCause.FLINT_AND_STEEL), spread = new BlockIgniteEvent(BlockIgniteEvent.IgniteCause.SPREAD);
		BlockBurnEvent burn = new BlockBurnEvent();
		Arrays.asList(lit, spread, burn).forEach(events::callEvent);
		assertEquals("false true true", lit.isCancelled() + " " + spread.isCancelled() + " " + burn.isCancelled());
	}
}
