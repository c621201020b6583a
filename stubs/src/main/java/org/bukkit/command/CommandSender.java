// Bukkit stand-in.
package org.bukkit.command;

public class CommandSender {
  protected String name;

  /**
   * Prints to the console output prefixed with the sender's name; Bukkit delivers the message to
   * that sender.
   */
  public void sendMessage(String message) { org.bukkit.Bukkit.print(name == null ? message : name + ": " + message); }
}
