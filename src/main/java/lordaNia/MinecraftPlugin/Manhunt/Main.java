/*
 * Plugin entry point that wires everything up when the server enables it: it writes the bundled
 * default config if none is present, builds each command handler and listener with a reference to
 * this plugin so each can register itself, and then sets up the test UI.
 */
package lordaNia.MinecraftPlugin.Manhunt;

import lordaNia.MinecraftPlugin.Manhunt.commands.SetHunted;
import lordaNia.MinecraftPlugin.Manhunt.commands.SetTarget;
import lordaNia.MinecraftPlugin.Manhunt.commands.Start;
import lordaNia.MinecraftPlugin.Manhunt.commands.TestCommand;
import lordaNia.MinecraftPlugin.Manhunt.commands.VersionCommand;
import lordaNia.MinecraftPlugin.Manhunt.listeners.InventoryClickListener;
import lordaNia.MinecraftPlugin.Manhunt.listeners.JoinListener;
import lordaNia.MinecraftPlugin.Manhunt.ui.TestUI;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {


    @Override
    public void onEnable() { //Code that gets run when enabled (for example when starting server)
        this.saveDefaultConfig(); //Save my config so that it exists
        new JoinListener(this);
        new VersionCommand(this);
        new SetTarget(this);
        new TestCommand(this);
        new SetHunted(this);
        new Start(this);
        new InventoryClickListener(this);
        TestUI.initialize();
    }

}
