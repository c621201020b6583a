/*
 * Loads the plugin from target/classes into the console stub, has Alice and Bob join before each
 * test, and checks commands by feeding script lines and looking for expected texts in the output.
 */
package lordaNia.MinecraftPlugin.Manhunt;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class ManhuntTest {

  private Bukkit server;

  /**
   * Joins the output of all lines and searches each expected text from the start of the previous
   * match, so the texts must appear in order; a failure shows the whole output.
   */
  private void run(String lines, String... expected) {
    String out = "";
    for (String line : lines.split("\n")) out += server.line(line);
    int at = 0;
    for (String text : expected) assertTrue(out, (at = out.indexOf(text, at)) >= 0);
  }

  @Before
  public void load() throws Exception {
    server = new Bukkit("target/classes");
    run("join Alice\njoin Bob\nBob move 10 64 -5", "Welcome to Manhunt, Alice");
  }

  @Test
  public void version() {
    run("/manhuntversion", "1.0");
  }

  @Test
  public void testUI() {
    // The console is refused, click 0 reports the compass, click 1 hits an empty slot, and the
    // compass stays in slot 0 because the click was cancelled.
    run("/test\nAlice /test\nAlice click 0\nAlice click 1\nAlice", "only be executed", "You clicked COMPASS\nAlice at", "open {0=");
  }

  @Test
  public void mistakes() {
    for (String c : new String[] {"/settarget", "/configuretarget", "/startmanhunt"}) {
      run(c + " Bob\nAlice " + c + "\nAlice " + c + " Nobody", "only be executed", "specify a player", "find player Nobody");
    }
  }

  @Test
  public void setTarget() {
    run("Alice /settarget Bob\nAlice\ntick 1\nAlice /settarget Alice\ntick 4\nAlice", "set his target to Bob", "compass Location[x=10", "compass Location[x=0");
  }

  @Test
  public void configureTarget() {
    run("Alice /configuretarget Bob\nAlice\nBob", "target is Bob", "-5.0], inventory {0=", "inventory {}");
  }

  @Test
  public void startManhunt() {
    run("Alice /startmanhunt Bob\nAlice /startmanhunt Bob ten\nAlice /startmanhunt Bob 2\ntick 21\nAlice\ntick 20\nBob move 20 64 0\ntick 5\nAlice\nBob /startmanhunt Alice 1\ntick 21\nBob",
        "<seconds>\nAlice", "<seconds>\nHunters", "2\n1\nAlice", "SLOW", "Hunters released!", "compass Location[x=20", "effects []", "released!\nBob", "effects []");
  }
}
