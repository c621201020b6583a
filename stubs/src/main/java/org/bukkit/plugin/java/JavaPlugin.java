// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Callable;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
  public Config description;
  public Path dataFolder;
  private Config config;

  public static class Config extends HashMap<String, Object> {
    public String getString(String key) { return Objects.toString(get(key), null); }
    public String getVersion() { return getString("version"); }
  }

  public void onEnable() {}
  public Bukkit getServer() { return Bukkit.getServer(); }
  public Config getDescription() { return description; }
  public Command getCommand(String name) { return getServer().commands.get(name); }

  public void saveDefaultConfig() {
    if (!Files.exists(file())) io(() -> Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), Files.createDirectories(dataFolder).resolve("config.yml")));
  }

  public Config getConfig() {
    // Reads only the data-folder file and throws if it is missing; Bukkit's getConfig gives an
    // empty config with the jar's config.yml as defaults.
    if (config == null) config = io(() -> new Yaml().loadAs(Files.readString(file()), Config.class));
    return config;
  }

  public void saveConfig() { io(() -> Files.writeString(file(), new Yaml().dump(config))); }

  private Path file() { return dataFolder.resolve("config.yml"); }

  private static <T> T io(Callable<T> call) {
    try { return call.call(); } catch (Exception e) { throw new RuntimeException(e); }
  }
}
