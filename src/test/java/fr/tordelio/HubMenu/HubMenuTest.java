/*
 * Drives the hub menu plugin through the stub server. Setup runs once: it writes server.yml,
 * deletes config.yml and enables the plugin from target/classes. Each test then fires events at a
 * player. JUnit builds a new instance for every test, so each test starts with a player who has
 * just joined. call returns the event's cancelled flag followed by whatever the stub printed
 * during handling, so one string checks both.
 */
package fr.tordelio.HubMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class HubMenuTest {

	static String servers = "servers: {pvp: {item: BOW, slot: 7, name: PvP, description: Fight}}";
	/**
	 * Must equal the data folder that loadPlugin assigns, which is the parent of target/classes
	 * joined with the name given in plugin.yml.
	 */
	static File folder = new File("target/HubMenu");
	final Player p = new Player("alice");

	{
		call(new PlayerJoinEvent(p));
	}

	@BeforeClass
	public static void enable() throws Exception {
		folder.mkdirs();
		// Removed so the enable test proves that the plugin writes a default config when none
		// exists.
		new File(folder, "config.yml").delete();
		Files.write(new File(folder, "server.yml").toPath(), servers.getBytes());
		Bukkit.getPluginManager().loadPlugin(new File("target/classes")).onEnable();
	}

	static String call(Event e) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The stub Player prints opened menus and plugin messages to System.out, so swapping the
		// stream captures them.
		System.setOut(new PrintStream(out));
		Bukkit.getPluginManager().callEvent(e);
		System.setOut(console);
		// Example: a cancelled left click that opens nothing returns just "true".
		return e.isCancelled() + out.toString();
	}

	String use(Action action) {
		// Slot 4 is where the join handler puts the menu item, as the join test asserts.
		return call(new PlayerInteractEvent(p, action, p.getInventory().getItem(4)));
	}

	@Test
	public void enableWritesAbsentConfigAndKeepsServers() throws Exception {
		assertTrue(new String(Files.readAllBytes(new File(folder, "config.yml").toPath())).contains("MenuItem: NETHER_STAR"));
		assertEquals(servers, new String(Files.readAllBytes(new File(folder, "server.yml").toPath())));
	}

	@Test
	public void joinWipesInventoryAndGivesMenuItem() {
		p.getInventory().setItem(0, new ItemStack(Material.STONE));
		call(new PlayerJoinEvent(p));
		assertEquals("Inventory\n  4: NETHER_STAR \u00a7cC\u00a7ehoose\u00a7cS\u00a7eervers [\u00a78Choose a server when you click]\n", p.getInventory().toString());
	}

	@Test
	public void rightClickOpensMenuAndEveryUseIsCancelled() {
		assertEquals("true", use(Action.LEFT_CLICK_AIR));
		assertEquals("truealice opens \u00a7cS\u00a7eervers\n  7: BOW PvP [Fight]\n", use(Action.RIGHT_CLICK_BLOCK));
	}

	@Test
	public void clickOnServerSendsConnect() {
		// Right-clicking first makes the menu the open inventory, so slot 7 refers to the pvp
		// entry rather than the player's own slot.
		use(Action.RIGHT_CLICK_AIR);
		assertEquals("truealice -> BungeeCord: Connect pvp\n", call(new InventoryClickEvent(p, 7)));
		assertEquals("true", call(new InventoryClickEvent(p, 0)));
	}

	@Test
	public void onlyMenuItemCannotBeDropped() {
		assertEquals("true", call(new PlayerDropItemEvent(p, () -> p.getInventory().getItem(4))));
		assertEquals("false", call(new PlayerDropItemEvent(p, () -> new ItemStack(Material.STONE))));
	}
}
