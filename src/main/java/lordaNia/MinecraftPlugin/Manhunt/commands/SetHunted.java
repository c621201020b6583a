/*
 * Handles the configuretarget command: a player names an online player, the server announces that
 * player as the target, and every other online player receives a compass pointed at where the
 * target stands at that moment. The compass target is set once here and is not refreshed later.
 */
package lordaNia.MinecraftPlugin.Manhunt.commands;

import lordaNia.MinecraftPlugin.Manhunt.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SetHunted implements CommandExecutor {

  private Main plugin;

  public SetHunted(Main plugin) {
    this.plugin = plugin;
    plugin.getCommand("configuretarget").setExecutor(this);
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    // Console senders are refused because the sender is cast to Player below.
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "Command can only be executed by players!");
      return true;
    }
    Player p = (Player) sender;

    if (cmd.getName().equalsIgnoreCase("configuretarget")) {
      if (args.length == 0) {
          p.sendMessage(ChatColor.RED + "Please specify a player");
          return true;
        }
        Player hunted = Bukkit.getServer().getPlayer(args[0]);
        if (hunted == null) {
          p.sendMessage(ChatColor.RED + "Could not find player " + args[0] + "!");
          return true;
        }
        Bukkit.getServer()
            .broadcastMessage(ChatColor.BLUE + "The selected target is " + hunted.getName() + "! Do /startmanhunt <hunter> to start the game!");
        for (Player r : Bukkit.getOnlinePlayers()) {
          // Matching on name skips the target, so only the other players get a compass.
          if (r.getName().equals(hunted.getName())) {
            continue;
          }
          // A compass is added on each use, so repeating the command gives extra compasses.
          r.getPlayer().getInventory().addItem(new ItemStack(Material.COMPASS, 1));
          Location location = hunted.getLocation();
          r.setCompassTarget(location);
          plugin.getConfig().getString("target").replace("<target>", location.toString());
        }
        return false;
      } else {
      return false;



    }
  }
}
