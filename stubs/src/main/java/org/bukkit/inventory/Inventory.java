// Stand-in for the server's API.
package org.bukkit.inventory;

/**
 * Bukkit's Inventory is an interface, not a class.
 */
public class Inventory {

	private final String title;
	private ItemStack[] items;

	public Inventory(String title, int size) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear() {
		items = new ItemStack[items.length];
	}

	public String toString() {
		String text = title + "\n";
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text += "  " + slot + ": " + items[slot] + "\n";
			}
		}
		return text;
	}
}
