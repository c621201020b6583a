/*
 * Answers the manhuntversion command, from any sender including the console, with the version from
 * the plugin's description in blue.
 */
package lordaNia.MinecraftPlugin.Manhunt.commands;

import lordaNia.MinecraftPlugin.Manhunt.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class VersionCommand implements CommandExecutor {

  private Main plugin;

  public VersionCommand(Main plugin) {
    this.plugin = plugin;
    plugin.getCommand("manhuntversion").setExecutor(this);
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    sender.sendMessage(ChatColor.BLUE + "Manhunt version " + plugin.getDescription().getVersion());
    // Returning true keeps the usage text from being printed.
    return true;
  }
}
