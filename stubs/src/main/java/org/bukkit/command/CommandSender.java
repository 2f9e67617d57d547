// Stand-in for the Minecraft server's Bukkit API
package org.bukkit.command;

import java.util.Arrays;
import java.util.List;

public class CommandSender {
	private final String name;
	private final List<String> permissions;

	public CommandSender(String name, String permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions.toLowerCase().split(","));
	}

	public String getName() {
		return name;
	}

	/**
	 * Only names listed at creation count here, while Bukkit also applies defaults and operator
	 * rights.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission.toLowerCase());
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
