/*
 * Builds one shared nine-slot inventory holding a single compass; inv stays null until initialize
 * runs.
 */
package lordaNia.MinecraftPlugin.Manhunt.ui;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TestUI {

  public static Inventory inv;

  public static void initialize() {
    inv = Bukkit.createInventory(null, 9, "Test UI");
    inv.addItem(new ItemStack(Material.COMPASS, 1));
  }
}
