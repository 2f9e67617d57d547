// Stand-in for the Minecraft server's Bukkit API, with the console start that plays the server's part
package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Command> commands = new HashMap<>();

	public ConsoleCommandSender getConsoleSender() {
		return new ConsoleCommandSender();
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Bukkit's Server has no main. Here main loads plugin.yml, enables the plugin, then dispatches
	 * "name permissions /command" lines until "stop" or the end of input.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> listed = (Map) yml.get("commands");
		for (String name : listed.keySet()) {
			String usage = listed.get(name).get("usage");
			Bukkit.server.commands.put(name, new Command(usage == null ? "/" + name : usage));
		}
		String name = (String) yml.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(new PluginDescriptionFile(name), new File(args.length > 0 ? args[0] : "plugins", name));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().trim().split(" +", 3);
			if (line[0].equals("stop")) break;
			if (line.length == 3 && line[2].startsWith("/")) Bukkit.dispatchCommand(line[0].equals("CONSOLE") ? new ConsoleCommandSender() : new Player(line[0], line[1]), line[2].substring(1));
		}
		plugin.onDisable();
	}
}
