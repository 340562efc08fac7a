/*
 * Registers the InventoryEvents listener with Bukkit under the given plugin.
 */
package fr.tordelio.HubMenu.Manager;

import fr.tordelio.HubMenu.Events.InventoryEvents;
import fr.tordelio.HubMenu.HubMenu;

import org.bukkit.Bukkit;

public class EventManager {

	public static void regEvents(HubMenu main) {
		Bukkit.getPluginManager().registerEvents(new InventoryEvents(), main);
	}
}
