package fr.tordelio.HubMenu.Manager;

import fr.tordelio.HubMenu.Events.InventoryEvents;
import fr.tordelio.HubMenu.HubMenu;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class EventManager {

	/**
	 * One listener instance serves every handler in InventoryEvents.
	 */
	public static void regEvents(HubMenu main) {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new InventoryEvents(), main);
	}
}
