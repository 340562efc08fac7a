/*
 * Builds and opens the server selection chest for one player. Each key under "servers" becomes one
 * item, with the configured material, a coloured name and one lore line, placed at its configured
 * slot. The title comes from MenuName, which InventoryEvents compares against to recognise clicks
 * in this menu.
 */
package fr.tordelio.HubMenu.Menu;

import fr.tordelio.HubMenu.Manager.ConfigManager;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MenuHubHandler {

	public static void openHubMenu(Player p) {
		// A new holderless chest is made on each call, so config changes show up the next time the
		// menu opens.
		Inventory HubMenu = Bukkit.createInventory(null, InventoryType.CHEST, ConfigManager.Instance.tc(ConfigManager.Instance.config_base.getString("MenuName")));
		for (String server : ConfigManager.Instance.config_server.getConfigurationSection("servers").getKeys(false)) {
			ItemStack i = new ItemStack(Material.getMaterial(ConfigManager.Instance.config_server.getString("servers." + server + ".item")));
			ItemMeta im = i.getItemMeta();
			im.setDisplayName(ConfigManager.Instance.tc(ConfigManager.Instance.config_server.getString("servers." + server + ".name")));
			im.setLore(Arrays.asList(ConfigManager.Instance.tc(ConfigManager.Instance.config_server.getString("servers." + server + ".description"))));
			i.setItemMeta(im);
			// Entries that share a slot overwrite each other, and the later key wins.
			HubMenu.setItem(ConfigManager.Instance.config_server.getInt("servers." + server + ".slot"), i);
		}
		p.openInventory(HubMenu);
	}

}
