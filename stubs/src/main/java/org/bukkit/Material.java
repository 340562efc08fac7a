// Stand-in for the server's API.
package org.bukkit;

public enum Material {
	/**
	 * Only these eight of Bukkit's many materials exist here.
	 */
	AIR, STONE, GRASS, CHEST, COMPASS, NETHER_STAR, DIAMOND_SWORD, BOW;

	public static Material getMaterial(String name) {
		for (Material m : values()) {
			if (m.name().equals(name)) {
				return m;
			}
		}
		return null;
	}
}
