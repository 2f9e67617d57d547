// Stand-in for the Minecraft server's Bukkit API
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	/**
	 * Bukkit's loader sets these up itself. Here Server.main must call init before onEnable.
	 */
	public final void init(PluginDescriptionFile description, File dataFolder) throws IOException {
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
		config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), configFile);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
