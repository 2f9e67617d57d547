/*
 * Plugin entry point. On enable it publishes itself in the static field main, binds the five og
 * commands to executors, and writes the default config to disk.
 */
package me.NorlaNix.ogName;

import Commands.Commands_2;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	public final Logger logger = Logger.getLogger("Minecraft");
	public static main main;
	FileConfiguration data;
	File pFile;
	
	public void onDisable(){ 
		PluginDescriptionFile pdfFile = getDescription();
		this.logger.info(pdfFile.getName() + " Has Been Disabled");
	}
	public void onEnable(){
		PluginDescriptionFile pdfFile = getDescription();
		// This is set before anything else, since the executors reach the config only through this
		// static field.
		main = this;
		setupCommands();
		setupConfig();
		this.logger.info(pdfFile.getName() + " Has Been Enabled");
	}
	
	public void setupCommands() {
		//Commands
		getCommand("og").setExecutor(new Commands_2());
		// Each command gets its own Commands_2 instance. As a result, the cooldown map that /og
		// uses is not shared with the other executors.
		getCommand("ogamount").setExecutor(new Commands_2());
		getCommand("ogapl").setExecutor(new Commands_2());
		getCommand("ogtoggle").setExecutor(new Commands_2());
		getCommand("oghelp").setExecutor(new Commands_2());
	}

	//Write the default config values
	public void setupConfig() { 
		 // Copies the defaults bundled with the plugin into the live config for any missing keys,
		 // and the next line then saves the result to disk.
		 getConfig().options().copyDefaults(true); 
		 saveConfig(); 
		}		
}
