/*
 * Holds the plugin's two YAML files. config.yml holds the menu title and the menu item, and
 * server.yml holds one entry per server under "servers". Both are loaded when the singleton is
 * created. checkConfig creates the data folder and any missing file, then fills that file with
 * defaults. tc turns '&' colour codes into chat colours.
 */
package fr.tordelio.HubMenu.Manager;

import fr.tordelio.HubMenu.HubMenu;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

	public static ConfigManager Instance = new ConfigManager();

	public String tc(String text) {
		// Text without '&' is returned unchanged: "Lobby" stays "Lobby", while "&cLobby" becomes
		// red "Lobby".
		if (text.contains("&")) {
			return ChatColor.translateAlternateColorCodes('&', text);
		}
		return text;
	}

	public File file_config = new File(HubMenu.Instance.getDataFolder(), "config.yml");
	/**
	 * A missing file loads as an empty configuration. The setDefault methods then fill this same
	 * object and save it, so memory and disk agree after checkConfig.
	 */
	public YamlConfiguration config_base = YamlConfiguration.loadConfiguration(file_config);

	public File file_server = new File(HubMenu.Instance.getDataFolder(), "server.yml");
	public YamlConfiguration config_server = YamlConfiguration.loadConfiguration(file_server);

	public void setDefaultConfigBase() {
		config_base.set("MenuName", "&cS&eervers");
		config_base.set("MenuItem", Material.NETHER_STAR.toString());
		config_base.set("MenuItemName", "&cC&ehoose&cS&eervers");
		config_base.set("MenuItemDescription", "&8Choose a server when you click");
		config_base.set("MenuItemEnchant", true);
		try {
			config_base.save(file_config);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void setDefaultConfigServer() {
		config_server.set("servers.server1.item", Material.GRASS.toString());
		// The chest index that MenuHubHandler places this server's item at.
		config_server.set("servers.server1.slot", 5);
		config_server.set("servers.server1.name", "&cS&eerver");
		config_server.set("servers.server1.description", "&8Basic Description");
		try {
			config_server.save(file_server);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void checkConfig() {
		if (!HubMenu.Instance.getDataFolder().exists()) {
			HubMenu.Instance.getDataFolder().mkdir();
		}
		// Defaults are written only when the file is absent, so an existing file missing some keys
		// is left as it is.
		if (!file_config.exists()) {
			try {
				file_config.createNewFile();
				setDefaultConfigBase();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (!file_server.exists()) {
			try {
				file_server.createNewFile();
				setDefaultConfigServer();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
