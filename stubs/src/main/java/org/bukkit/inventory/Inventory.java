// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.TreeMap;

public class Inventory {
  public TreeMap<Integer, ItemStack> items = new TreeMap<>();

  /**
   * Takes the lowest free slot, never stacks, ignores size and returns nothing; Bukkit's addItem
   * merges stacks, respects size and returns leftovers.
   */
  public void addItem(ItemStack stack) { for (int slot = 0; items.putIfAbsent(slot, stack) != null; slot++); }
  public String toString() { return items.toString(); }
}
