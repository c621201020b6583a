/*
 * Greets every joining player by name in green; the constructor registers it with the plugin
 * manager, so creating it once is all the wiring needed.
 */
package lordaNia.MinecraftPlugin.Manhunt.listeners;

import lordaNia.MinecraftPlugin.Manhunt.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

  public JoinListener(Main plugin) {
    plugin.getServer().getPluginManager().registerEvents(this, plugin);
  }

  @EventHandler
  public void onJoin(PlayerJoinEvent e) {
    e.getPlayer().sendMessage(ChatColor.GREEN + "Welcome to Manhunt, " + e.getPlayer().getName() + "!");
  }
}
