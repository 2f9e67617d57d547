// Stand-in for the Minecraft server's Bukkit API
package org.bukkit;

import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class Bukkit {
	static final Server server = new Server();

	public static Server getServer() {
		return server;
	}

	public static boolean dispatchCommand(CommandSender sender, String line) {
		System.out.println(sender.getName() + " issued server command: /" + line);
		String[] words = line.split(" ");
		Command cmd = server.getPluginCommand(words[0].toLowerCase());
		// Unknown names return false silently here, while Bukkit also tells the sender.
		return cmd != null && cmd.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
