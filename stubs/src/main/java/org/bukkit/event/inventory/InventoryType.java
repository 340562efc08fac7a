// Stand-in for the server's API.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST
}
