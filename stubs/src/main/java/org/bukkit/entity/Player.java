// Stand-in for the server's API.
package org.bukkit.entity;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Player {

	private final String name;
	private final Inventory inventory = new Inventory("Inventory", 36);
	private Inventory open = inventory;

	public Player(String name) {
		this.name = name;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.print(name + " opens " + inventory);
	}

	/**
	 * Prints the channel and each UTF string instead of sending the message.
	 */
	public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
		ByteArrayInputStream bytes = new ByteArrayInputStream(message);
		ByteArrayDataInput in = ByteStreams.newDataInput(bytes);
		String text = name + " -> " + channel + ":";
		while (bytes.available() > 0) {
			text += " " + in.readUTF();
		}
		System.out.println(text);
	}
}
