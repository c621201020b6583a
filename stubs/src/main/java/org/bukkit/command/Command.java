// Bukkit stand-in.
package org.bukkit.command;

public class Command {
  private String name, usage;
  private CommandExecutor executor;

  public Command(String name, String usage) { this.name = name; this.usage = usage; }

  public String getName() { return name; }
  public void setExecutor(CommandExecutor executor) { this.executor = executor; }

  public void run(CommandSender sender, String[] args) {
    // An executor that was never set throws here, where Bukkit falls back to the plugin's own
    // onCommand.
    if (!executor.onCommand(sender, this, name, args)) sender.sendMessage(usage.replace("<command>", name));
  }
}
