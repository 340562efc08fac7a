/*
 * Keeps a configured menu item in each player's inventory and makes it a server selector. On join
 * the inventory is cleared and the item is put in hotbar index 4. Using the item is cancelled, and
 * a right click opens the menu from MenuHubHandler. Dropping it is cancelled too. Clicks in an
 * inventory titled with the configured menu name are cancelled, and the clicked item's name is
 * matched against server.yml to send a BungeeCord Connect request. Items are recognised by their
 * colour-translated display name, compared ignoring case.
 */
package fr.tordelio.HubMenu.Events;

import fr.tordelio.HubMenu.HubMenu;
import fr.tordelio.HubMenu.Manager.ConfigManager;
import fr.tordelio.HubMenu.Menu.MenuHubHandler;

import java.util.Arrays;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryEvents implements Listener {

	@EventHandler
	public void onInteractWithItem(PlayerInteractEvent e) {
		if (e.getItem() != null && e.getItem().getType() != Material.AIR) {
			// Both the material and the translated name must match what onJoin set. Passing the
			// config name through tc turns its '&' codes into the colour codes stored on the item.
			if (e.getItem().getType() == Material.getMaterial(ConfigManager.Instance.config_base.getString("MenuItem")) && ConfigManager.Instance.tc(ConfigManager.Instance.config_base.getString("MenuItemName")).equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
				e.setCancelled(true);
				// Left clicks are still cancelled above but open nothing.
				if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
					MenuHubHandler.openHubMenu(e.getPlayer());
				}
			}
		}
	}

	@EventHandler
	public void onTryDropItem(PlayerDropItemEvent e) {
		// Only the display name is checked, so any item carrying the same name cannot be dropped,
		// whatever its material.
		if (ConfigManager.Instance.tc(ConfigManager.Instance.config_base.getString("MenuItemName")).equalsIgnoreCase(e.getItemDrop().getItemStack().getItemMeta().getDisplayName())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Clearing first means each join leaves the player holding only the menu item.
		e.getPlayer().getInventory().clear();
		ItemStack i = new ItemStack(Material.getMaterial(ConfigManager.Instance.config_base.getString("MenuItem")));
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigManager.Instance.tc(ConfigManager.Instance.config_base.getString("MenuItemName")));
		im.setLore(Arrays.asList(ConfigManager.Instance.tc(ConfigManager.Instance.config_base.getString("MenuItemDescription"))));
		i.setItemMeta(im);
		e.getPlayer().getInventory().setItem(4, i);
	}

	@EventHandler
	public void onClicServer(InventoryClickEvent e) {
		if (e.getInventory().getTitle().equalsIgnoreCase(ConfigManager.Instance.tc(ConfigManager.Instance.config_base.getString("MenuName")))) {
			e.setCancelled(true);
			// Empty slots and items without meta are cancelled above and then ignored here.
			if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()) {
				return;
			}
			// Each server whose translated name matches sends its own request, so servers sharing
			// a name would each send one.
			for (String server : ConfigManager.Instance.config_server.getConfigurationSection("servers").getKeys(false)) {
				if (ConfigManager.Instance.tc(ConfigManager.Instance.config_server.getString("servers." + server + ".name")).equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
					// Ask BungeeCord to move the player to the chosen server
					Bukkit.getMessenger().registerOutgoingPluginChannel(HubMenu.Instance, "BungeeCord");
					ByteArrayDataOutput out = ByteStreams.newDataOutput();
					// The payload is two UTF strings: "Connect" and the server's key, which has to
					// match the proxy's server name.
					out.writeUTF("Connect");
					out.writeUTF(server);
					((Player) e.getWhoClicked()).sendPluginMessage(HubMenu.Instance, "BungeeCord", out.toByteArray());
				}
			}
		}
	}
}
