// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
  public Player whoClicked;
  public int slot;
  public boolean cancelled;

  public Player getWhoClicked() { return whoClicked; }
  /**
   * Gives the clicker's open inventory rather than the event's view.
   */
  public Inventory getInventory() { return whoClicked.open; }
  public ItemStack getCurrentItem() { return whoClicked.open.items.get(slot); }
  public void setCancelled(boolean cancel) { cancelled = cancel; }
}
