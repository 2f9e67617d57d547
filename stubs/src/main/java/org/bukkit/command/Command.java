// Stand-in for the Minecraft server's Bukkit API
package org.bukkit.command;

public class Command {
	private final String usage;
	private CommandExecutor executor;

	public Command(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// Bukkit also checks the command's permission and replaces <command> in the usage.
		if (!executor.onCommand(sender, this, label, args)) sender.sendMessage(usage);
		return true;
	}
}
