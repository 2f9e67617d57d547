// Stand-in for the Minecraft server's Bukkit API
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
	public ConsoleCommandSender() {
		super("CONSOLE", "");
	}
}
