/*
 * Plugin entry point that loads the configuration and registers the listener on enable.
 */
package fr.tordelio.HubMenu;

import fr.tordelio.HubMenu.Manager.ConfigManager;
import fr.tordelio.HubMenu.Manager.EventManager;

import org.bukkit.plugin.java.JavaPlugin;

public class HubMenu extends JavaPlugin {

	public static HubMenu Instance;

	public void onEnable() {
		// Must run first, because ConfigManager's static instance builds its file paths from
		// HubMenu.Instance when the class is first used on the next line.
		Instance = this;
		ConfigManager.Instance.checkConfig();
		EventManager.regEvents(this);
		System.out.println("[HubMenu] Plugin en fonction");
	}

	public void onDisable() {
		System.out.println("[HubMenu] Plugin hors de fonction");
	}
}
