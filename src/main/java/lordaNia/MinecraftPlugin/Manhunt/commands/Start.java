/*
 * Handles the startmanhunt command: given a hunted player and a countdown in seconds, it gives
 * every other online player a compass that keeps tracking the hunted player. Those players stay
 * slowed while a shared count is broadcast once per second. One task decrements count and the
 * per-player tasks read it.
 */
package lordaNia.MinecraftPlugin.Manhunt.commands;

import java.util.ArrayList;
import java.util.List;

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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Start implements CommandExecutor {

  private Main plugin;
  public String countdown;
  public int count;
  /**
   * Ids of every repeating task from the latest run; they are cancelled and cleared before a new
   * run so tasks from an earlier start do not keep running alongside.
   */
  private List<Integer> tasks = new ArrayList<>();

  public Start(Main plugin) {
    this.plugin = plugin;
    plugin.getCommand("startmanhunt").setExecutor(this);
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "Command can only be executed by players!");
      return true;
    }


    Player p = (Player) sender;

    if (cmd.getName().equalsIgnoreCase("startmanhunt")) {
      if (args.length == 0) {
        p.sendMessage(ChatColor.RED + "Please specify a player");
        return true;
      }
      Player hunted = Bukkit.getServer().getPlayer(args[0]);
      if (hunted == null) {
        p.sendMessage(ChatColor.RED + "Could not find player " + args[0] + "!");
        return true;
      }
      if (args.length == 1 || !args[1].matches("\\d+")) {
        return false; //sends the usage
      }
      countdown = args[1];
      // Only digits reach here, but a value beyond int range makes parseInt throw
      // NumberFormatException.
      count = Integer.parseInt(countdown);
      for (int task : tasks) {
        Bukkit.getServer().getScheduler().cancelTask(task);
      }
      tasks.clear();
      Bukkit.getServer().broadcastMessage(ChatColor.BLUE + "Hunters released in");

      for (Player r : Bukkit.getOnlinePlayers()) {
        if (r.getName().equals(hunted.getName())) {
          continue;
        }
        r.getPlayer().getInventory().addItem(new ItemStack(Material.COMPASS, 1));
        Location location = hunted.getLocation();
        r.setCompassTarget(location);

        //Constantly sets the location of the compass
        tasks.add(Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
          public void run() {
            // Re-reads the hunted player's live position every 5 ticks, unlike the one-off
            // location set just above.
            Location location = hunted.getLocation();
            r.setCompassTarget(location);
          }
        }, 0, 5));


        plugin.getConfig().getString("target").replace("<target>", hunted.getName());
        plugin.saveConfig();

        tasks.add(Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
          public void run() {
            // Once count is -1 the countdown is over and this task does nothing further, though it
            // stays scheduled until the next run.
            if (count == -1) {
              return;
            }
            if (count == 0) {
              // At zero, every active effect is stripped, not only the slowness added below.
              for (PotionEffect effect : r.getActivePotionEffects()) {
                r.removePotionEffect(effect.getType());
              }
              return;
            }
                // Slowness lasting 20 ticks at amplifier 200 is renewed every 20 ticks, so the
                // player stays slowed without gaps while count is above zero.
                r.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 200));
          }
        }, 0, 20));
      }
      tasks.add(Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
          public void run() {
            if (count == -1) {
              return;
            }
            // With count 3 this prints 3, 2 and 1 a second apart, then the release message, and
            // leaves count at -1, which idles every task that checks count.
            if (count == 0) {
              Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "Hunters released!");
              count--;
            } else {
              Bukkit.broadcastMessage(String.valueOf(count));
              count--;
            }
      }}, 0, 20));
    }
    return false;
  }


}
