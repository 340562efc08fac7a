// Stand-in for the server's API.
package org.bukkit.plugin.java;

import java.io.File;

public class JavaPlugin {

	public File dataFolder;

	public File getDataFolder() {
		return dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
