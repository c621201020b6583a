/*
 * Makes the shared test inventory read-only and reports each clicked item's material back to the
 * clicker.
 */
package lordaNia.MinecraftPlugin.Manhunt.listeners;

import lordaNia.MinecraftPlugin.Manhunt.Main;
import lordaNia.MinecraftPlugin.Manhunt.ui.TestUI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

  public InventoryClickListener(Main plugin) {
    plugin.getServer().getPluginManager().registerEvents(this, plugin);
  }

  @EventHandler
  public void onClick(InventoryClickEvent e) {
    // Only clicks in TestUI.inv are handled; clicks in any other inventory pass through untouched.
    if (e.getInventory().equals(TestUI.inv)) {
      e.setCancelled(true); //Nothing can be taken out
      // An empty slot gives no item, so nothing is sent.
      if (e.getCurrentItem() != null) {
        e.getWhoClicked().sendMessage(ChatColor.GREEN + "You clicked " + e.getCurrentItem().getType());
      }
    }
  }
}
