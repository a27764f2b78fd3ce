// Bukkit 1.8 stand-in, with its console (main).
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;

public final class Bukkit {
	public static final Map<String, Command> commands = new HashMap<>();
	private static final Map<String, World> worlds = Collections.singletonMap("world", new World("world"));
	private static final Map<String, Player> players = new HashMap<>();
	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();

	public static PluginManager getPluginManager() { return pluginManager; }

	public static BukkitScheduler getScheduler() { return scheduler; }

	public static World getWorld(String name) { return worlds.get(name); }

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		// The name is looked up exactly; Bukkit's command map lowercases it first.
		Command command = commands.get(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
			JavaPlugin.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Bukkit.class.getClassLoader()));
		}
		ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
		thread.scheduleAtFixedRate(scheduler::tick, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ");
			thread.execute(() -> {
				try {
					run(words, players.get(words[words.length > 1 ? 1 : 0]));
				} catch (RuntimeException e) {
					System.out.println("Could not run that: " + e);
				}
			});
		}
		thread.shutdown();
	}

	private static void run(String[] words, Player player) {
		String rest = String.join(" ", Arrays.asList(words).subList(Math.min(2, words.length), words.length));
		switch (words[0]) {
			case "join":
				pluginManager.callEvent(new PlayerJoinEvent(players.computeIfAbsent(words[1], Player::new)));
				break;
			case "tp":
				double[] at = Arrays.stream(words, 3, 8).mapToDouble(Double::parseDouble).toArray();
				player.teleport(new Location(worlds.get(words[2]), at[0], at[1], at[2], (float) at[3], (float) at[4]));
				break;
			case "kill":
				player.killer = players.get(rest);
				player.setHealth(0);
				pluginManager.callEvent(new PlayerDeathEvent(player));
				break;
			case "respawn":
				pluginManager.callEvent(new PlayerRespawnEvent(player));
				break;
			case "chat":
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(rest);
				pluginManager.callEvent(chat);
				System.out.println("<" + words[1] + "> " + chat.getMessage());
				break;
			case "ignite":
			case "spread":
				BlockIgniteEvent ignite = new BlockIgniteEvent(words[0].equals("ignite") ? BlockIgniteEvent.IgniteCause.FLINT_AND_STEEL : BlockIgniteEvent.IgniteCause.SPREAD);
				pluginManager.callEvent(ignite);
				System.out.println("Cancelled: " + ignite.isCancelled());
				break;
			case "burn":
				BlockBurnEvent burn = new BlockBurnEvent();
				pluginManager.callEvent(burn);
				System.out.println("Cancelled: " + burn.isCancelled());
				break;
			case "show":
				System.out.println(words[1] + ": health " + player.health + ", " + player.gameMode + " at " + player.location + ", armour " + Arrays.toString(player.inventory.armor) + ", slots " + Arrays.toString(player.inventory.slots));
				break;
			default:
				CommandSender sender = words[0].startsWith("/") ? System.out::println : players.get(words[0]);
				if (!dispatchCommand(sender, String.join(" ", words).replaceFirst(".*?/", ""))) {
					sender.sendMessage("Unknown command");
				}
		}
	}
}
