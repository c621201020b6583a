// Bukkit stand-in: the server and its console.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import net.md_5.bungee.api.ChatColor;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
  static Bukkit server;
  private Map<String, Player> players = new LinkedHashMap<>();
  public Map<String, Command> commands = new HashMap<>();
  private List<Listener> listeners = new ArrayList<>();
  private List<Runnable> tasks = new ArrayList<>();
  private StringBuilder out = new StringBuilder();
  private long now;

  public Bukkit(String path) throws Exception {
    server = this;
    File file = new File(path);
    var loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
    var yml = new Yaml().loadAs(loader.getResourceAsStream("plugin.yml"), JavaPlugin.Config.class);
    ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.put(name, new Command(name, c.get("usage"))));
    var plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).getConstructor().newInstance();
    plugin.description = yml;
    plugin.dataFolder = file.toPath().resolveSibling(yml.getString("name"));
    plugin.onEnable();
  }

  public static void main(String[] args) throws Exception {
    new Bukkit(args[0]);
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) System.out.print(server.line(in.nextLine()));
  }

  public String line(String line) {
    out.setLength(0);
    String[] words = line.trim().split(" +");
    Player p = players.get(words[0]);
    int i = p == null ? 0 : 1;
    try {
      switch (words.length == i ? "" : words[i]) {
        case "join" -> { players.put(words[1], p = new Player(words[1])); fire(new PlayerJoinEvent(p)); }
        case "tick" -> { for (int n = Integer.parseInt(words[1]); n > 0; n--) tick(); }
        case "" -> print(p.toString());
        case "move" -> p.location = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
        case "click" -> {
          var event = new InventoryClickEvent();
          event.whoClicked = p;
          event.slot = Integer.parseInt(words[2]);
          fire(event);
          if (!event.cancelled && event.getCurrentItem() != null) p.getInventory().addItem(p.open.items.remove(event.slot));
        }
        default -> commands.get(words[i].substring(1)).run(i == 0 ? new CommandSender() : p, Arrays.copyOfRange(words, i + 1, words.length));
      }
    } catch (Exception e) {
      print("Internal error");
    }
    return out.toString();
  }

  private void fire(Object event) throws Exception {
    for (Listener listener : listeners) for (var method : listener.getClass().getMethods())
      if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
  }

  private void tick() {
    now++;
    tasks.forEach(Runnable::run);
  }

  public static void print(String message) { server.out.append(ChatColor.stripColor(message)).append('\n'); }
  public Player getPlayer(String name) { return players.get(name); }
  /**
   * Returns this server, which itself holds the scheduling and listener methods that Bukkit keeps
   * in separate objects.
   */
  public Bukkit getScheduler() { return this; }
  public Bukkit getPluginManager() { return this; }
  public static Bukkit getServer() { return server; }
  public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
  /**
   * Prints the message once to the console output and returns nothing; Bukkit sends it to every
   * player and returns the recipient count.
   */
  public static void broadcastMessage(String message) { print(message); }
  /**
   * Ignores owner, size and title, always giving a new empty Inventory with no slot limit.
   */
  public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(); }
  public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

  public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
    long start = now + Math.max(delay, 1);
    tasks.add(() -> { if (now >= start && (now - start) % period == 0) task.run(); });
    return tasks.size();
  }

  public void cancelTask(int id) { if (id > 0) tasks.set(id - 1, () -> {}); }
}
