/*
 * Handles the og commands: /og pays the sender their name length times the configured
 * AmountPerLetter, /ogamount reports that sum, /ogapl and /ogtoggle rewrite config values, and
 * /oghelp lists the commands. Payment goes through an "eco give" command run as the server
 * console. Each call reads its values from the plugin config through the static main.main, so
 * changes made by /ogapl and /ogtoggle apply to the next command. Cooldowns are kept in this
 * executor's own map, keyed by player name.
 */
package Commands;

import java.util.HashMap;

import me.NorlaNix.ogName.main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Commands_2 implements CommandExecutor {
	/**
	 * Maps a player name to the time, in milliseconds, of that player's last paid /og. Entries are
	 * only overwritten here, never removed.
	 */
	public HashMap<String, Long> cooldowns = new HashMap<String, Long>();
	
	@SuppressWarnings("unused")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		
		String prefix = ChatColor.translateAlternateColorCodes('&', main.main.getConfig().getString("Prefix"));
		String playerName = p.getName();
		int letterCount = playerName.length();
		int APL = main.main.getConfig().getInt("AmountPerLetter");
		String toggled = main.main.getConfig().getString("ogToggle");
		String currency = main.main.getConfig().getString("Currency");
		// For example, the name Steve (5 letters) with AmountPerLetter 10 gives a payOut of 50.
		int payOut = letterCount*APL;

		//Command for people to use
		if (label.equalsIgnoreCase("og")) { 
			// The toggle is compared as text. Any value other than "true" or "false", including a
			// missing key, makes /og send no reply.
			if("true".equals(toggled)) {
				if (p.hasPermission("og.member")) {
					int cooldownMember = main.main.getConfig().getInt("Cooldown");
					if (cooldowns.containsKey(p.getName())) {               
	    	            // Both times are cut to whole seconds before subtracting. For example, a
	    	            // stored time of 1,000,000,500 ms with a 60-second cooldown and a current
	    	            // time of 1,000,030,900 ms gives 1,000,060 − 1,000,030 = 30 seconds left.
	    	            long secondsLeft = ((cooldowns.get(p.getName())/1000)+cooldownMember) - (System.currentTimeMillis()/1000);
	    	            if(secondsLeft>0) {
	    	            	p.sendMessage(ChatColor.RED + prefix + ": You cant use that command for another "+ secondsLeft+" seconds!");
	    	                return true;
	    	            }
					}
					// The time is stamped before the payout is dispatched, so the cooldown starts
					// even if the eco command fails.
					cooldowns.put(p.getName(), System.currentTimeMillis());
					ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
					String command = "eco give " + playerName + " " + payOut;
					p.sendMessage(prefix + ": " + "You have been paid for your name.");
					// Because the command is dispatched as the console, the player's own
					// permissions play no part in the eco command.
					Bukkit.dispatchCommand(console, command);
					return true;
				}
				// This branch is checked only when og.member is missing, so a player with both
				// permissions gets the member cooldown. Unlike the member branch, it sends no
				// confirmation message.
				if (p.hasPermission("og.donor")) {
					int cooldownDonor = main.main.getConfig().getInt("DonorCooldown");
					if (cooldowns.containsKey(p.getName())) {               
	    	            long secondsLeft = ((cooldowns.get(p.getName())/1000)+cooldownDonor) - (System.currentTimeMillis()/1000);
	    	            if(secondsLeft>0) {
	    	            	p.sendMessage(ChatColor.RED + prefix + ": You cant use that command for another "+ secondsLeft+" seconds!");
	    	                return true;
	    	            }
					}
					
					cooldowns.put(p.getName(), System.currentTimeMillis());
					ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
					String command = "eco give " + playerName + " " + payOut;
					Bukkit.dispatchCommand(console, command);
					return true;
				}
				// This line is reached only by players holding neither permission, since both
				// branches above return.
				if (!p.hasPermission("og.member") || !p.hasPermission("og.donor")) {
					p.sendMessage(ChatColor.RED + prefix + ": You do not have permission to use this command.");
				}
			} else if("false".equals(toggled)) {
				p.sendMessage(ChatColor.RED + prefix + ": ogName is currently disabled.");
			}
			
		} else 
		//Check the amount of the player based on name
		if(label.equalsIgnoreCase("ogamount")) {
			if (p.hasPermission("og.member") || p.hasPermission("og.Donor")) {
				p.sendMessage(prefix + ": " + "Your name will earn you " + currency + payOut);
				
			} else {
				p.sendMessage(ChatColor.RED + prefix + ": You do not have permission to use this command.");
			}
		
		//Change the per letter amount
		} else if (label.equalsIgnoreCase("ogapl") && args.length == 1) {
			if (p.hasPermission("og.admin")) {
				String getAPL = args[0];
				// A value that is not a number leaves number at 0, so it falls into the same error
				// as zero or a negative input such as -3.
				int number = 0;
			    try {
					number = Integer.parseInt(getAPL);
				}catch (NumberFormatException e) {
					     
				}		   
			    if (number <= 0) {
			    	p.sendMessage(ChatColor.RED + prefix + ": Error " + getAPL + " is not a number or is 0 or below. Please use /ogapl <number>");
			    } else {
					main.main.getConfig().set("AmountPerLetter", number);
					p.sendMessage(prefix + ": " + "The new amount per letter has been set to " + number);
					main.main.saveConfig();
				}
			} else {
				p.sendMessage(ChatColor.RED + prefix + ": You do not have permission to use this command.");
				
			 }
		 
		//Toggle the plugin from the game
		} else if (label.equalsIgnoreCase("ogtoggle")) {
			if (p.hasPermission("og.admin")) {
				if("true".equals(toggled)) {
					main.main.getConfig().set("ogToggle", false);
					main.main.saveConfig();
				} else {
					main.main.getConfig().set("ogToggle", true);
					main.main.saveConfig();
				}
			} else {
				p.sendMessage(ChatColor.RED + prefix + ": You do not have permission to use this command.");
				
			}
			
		} else if (label.equalsIgnoreCase("oghelp")) {
			p.sendMessage(ChatColor.DARK_GRAY + prefix + ": " + "/og - Get paid for your username");
			p.sendMessage(ChatColor.DARK_GRAY + prefix + ": " + "/ogamount - Check how much your username is worth");
			p.sendMessage(ChatColor.DARK_GRAY + prefix + ": " + "/oghelp - Show this menu");
			p.sendMessage(ChatColor.DARK_GRAY + prefix + ": " + "/ogtoggle - Toggle the features of the plugin (Admin)");
			p.sendMessage(ChatColor.DARK_GRAY + prefix + ": " + "/ogapl - Set the amount each letter is worth (Admin)");
		}
		// Every path that reaches this line returns false, which Bukkit treats as a failed command
		// and answers with the command's usage text.
		return false;
	}
}
