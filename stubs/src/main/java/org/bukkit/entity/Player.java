// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.*;

public class Player extends CommandSender {
  public Location location = new Location(0, 64, 0), compassTarget;
  private Inventory inventory = new Inventory();
  private Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
  public Inventory open;

  public Player(String name) { this.name = name; }
  public String getName() { return name; }
  public String getDisplayName() { return name; }
  public Player getPlayer() { return this; }
  public Location getLocation() { return location; }
  public void setCompassTarget(Location target) { compassTarget = target; }
  public Inventory getInventory() { return inventory; }
  public Collection<PotionEffect> getActivePotionEffects() { return List.copyOf(effects.values()); }
  public void addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); }
  public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
  /**
   * Only records the inventory; unlike Bukkit it returns nothing and fires no open event.
   */
  public void openInventory(Inventory inventory) { open = inventory; }
  public String toString() { return name + " at " + location + ", compass " + compassTarget + ", inventory " + inventory + ", effects " + effects.values() + ", open " + open; }
}
