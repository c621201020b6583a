/*
 * Opens the shared test inventory for a player who runs the test command and answers any other
 * sender with a red error; the inventory is read from TestUI at each call.
 */
package lordaNia.MinecraftPlugin.Manhunt.commands;

import lordaNia.MinecraftPlugin.Manhunt.Main;
import lordaNia.MinecraftPlugin.Manhunt.ui.TestUI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TestCommand implements CommandExecutor {

  public TestCommand(Main plugin) {
    plugin.getCommand("test").setExecutor(this);
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      ((Player) sender).openInventory(TestUI.inv);
    } else {
      sender.sendMessage(ChatColor.RED + "Command can only be executed by players!");
    }
    // Always true, so the usage text is never shown.
    return true;
  }
}
