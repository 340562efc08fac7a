// Stand-in for the Minecraft server and its API. Console: join NAME, give NAME SLOT MATERIAL,
// use NAME SLOT ACTION, click NAME SLOT, drop NAME SLOT, stop.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;

public class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();
	private static final Messenger messenger = new Messenger();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Messenger getMessenger() {
		return messenger;
	}

	/**
	 * Owner and type are ignored and every inventory has 27 slots, whereas Bukkit records the
	 * holder.
	 */
	public static Inventory createInventory(Player owner, InventoryType type, String title) {
		return new Inventory(title, 27);
	}

	public static void main(String[] args) throws Exception {
		List<JavaPlugin> plugins = new ArrayList<>();
		for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
			plugins.add(pluginManager.loadPlugin(jar));
			plugins.get(plugins.size() - 1).onEnable();
		}
		Map<String, Player> players = new HashMap<>();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.equals("stop");) {
			try {
				String[] word = line.split(" ");
				Player p = word[0].equals("join") ? new Player(word[1]) : players.get(word[1]);
				players.put(word[1], p);
				int slot = word.length > 2 ? Integer.parseInt(word[2]) : 0;
				ItemStack item = p.getInventory().getItem(slot);
				Event e = word[0].equals("join") ? new PlayerJoinEvent(p)
						: word[0].equals("use") ? new PlayerInteractEvent(p, Action.valueOf(word[3]), item)
						: word[0].equals("click") ? new InventoryClickEvent(p, slot)
						: word[0].equals("drop") ? new PlayerDropItemEvent(p, () -> item) : null;
				if (e != null) {
					pluginManager.callEvent(e);
					line += ", cancelled: " + e.isCancelled();
				} else if (word[0].equals("give")) {
					p.getInventory().setItem(slot, new ItemStack(Material.valueOf(word[3])));
				}
				if (e instanceof PlayerDropItemEvent && !e.isCancelled()) {
					// An uncancelled drop empties the slot, as the server would once the item is
					// thrown.
					p.getInventory().setItem(slot, null);
				}
				System.out.print(line + "\n" + word[1] + "'s " + p.getInventory());
			} catch (RuntimeException ex) {
				System.out.println(line + ": " + ex);
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
}
