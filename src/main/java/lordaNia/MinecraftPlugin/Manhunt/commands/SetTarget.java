/*
 * Handles the settarget command, which points only the sender's own compass at a named online
 * player and announces the choice. The position is captured once, and a repeating task keeps
 * reapplying it. One such task is tracked per sender, so a new choice replaces the old one.
 */
package lordaNia.MinecraftPlugin.Manhunt.commands;

import java.util.HashMap;
import java.util.Map;

import lordaNia.MinecraftPlugin.Manhunt.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetTarget implements CommandExecutor {

    private Main plugin;
    /**
     * Maps a sender's name to the id of their compass-refresh task, with one entry per sender.
     */
    private Map<String, Integer> tasks = new HashMap<>();

    public SetTarget(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("settarget").setExecutor(this); //associate command with class
    }

    @Override
    public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args){
        if(!(sender instanceof Player)) { //check if they sent this from the console
            sender.sendMessage(ChatColor.RED + "Command can only be executed by players!"); //send if console tries to send this
            return true;
        }
        Player p = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("settarget")) {
            if(args.length == 0){
                p.sendMessage(ChatColor.RED + "Please specify a player");
                return true;
            }
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (target == null) {
                p.sendMessage(ChatColor.RED + "Could not find player " + args[0] + "!");
                return true;
            }
            Location location = target.getLocation();
            p.setCompassTarget(location);
            Bukkit.getServer().broadcastMessage(ChatColor.BLUE + p.getDisplayName() + " set his target to " + target.getDisplayName() );
            // Cancels the sender's earlier task before scheduling a new one; -1 stands for no
            // earlier task.
            Bukkit.getServer().getScheduler().cancelTask(tasks.getOrDefault(p.getName(), -1));
            // Starts 3 ticks from now and repeats every 2 ticks, reapplying the location captured
            // above. The compass therefore keeps pointing at where the target stood when the
            // command ran rather than following them.
            tasks.put(p.getName(), Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
                public void run () {
                    p.setCompassTarget(location);
                }
            }, 3, 2));

        }
        return false;
    }

}
