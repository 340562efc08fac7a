// Stand-in for the server's API.
package org.bukkit.plugin.messaging;

import org.bukkit.plugin.java.JavaPlugin;

public class Messenger {

	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) {
	}
}
