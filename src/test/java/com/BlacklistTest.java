/*
 * Drives the plugin through the stub server. Each test loads a fresh plugin in a new temp folder,
 * types command lines with chosen permissions and compares the joined replies.
 */
package com;

import static org.bukkit.Bukkit.*;
import static org.bukkit.ChatColor.RED;
import static org.junit.Assert.*;

import java.nio.file.*;

import org.junit.*;

public class BlacklistTest {
	
	@Before
	public void start() throws Exception {
		// A new folder per test means each one starts from a freshly copied default config.yml.
		load(Files.createTempDirectory("plugins").toFile());
	}
	
	@Test
	public void blocksListedCommandsUntilDeleted() throws Exception {
		type("/bc add warp", "bc.modify");
		// The add is saved to the config file, not only kept in memory.
		assertTrue(Files.readString(Main.configf.toPath()).contains("warp"));
		assertEquals("You cannot use this command.", type("/warp"));
		assertEquals("You cannot use this command.", type("/WARP home"));
		// bc.override lets the player through, so the stub reports the command as unknown.
		assertEquals("Unknown command", type("/warp", "bc.override"));
		// /warpx is not blocked, so matching is by whole command word, not by prefix.
		assertEquals("Unknown command", type("/warpx"));
		assertEquals(RED + "Command not found.", type("/bc del tp", "bc.modify"));
		type("/bc del warp", "bc.modify");
		assertEquals("Unknown command", type("/warp"));
	}
	
	@Test
	public void listsAndReloadsEditedConfig() throws Exception {
		Files.writeString(Main.configf.toPath(), "error-message: Stop\ncommands: [tp, warp]\n");
		type("/bc reload", "bc.modify");
		assertEquals("tp\nwarp", type("/bc list", "bc.list"));
		assertEquals("Stop", type("/tp"));
	}
	
	@Test
	public void answersUsageAndRefusesWithoutPermission() throws Exception {
		assertEquals(RED + "Blacklist Command v1.0", type("/bc"));
		assertEquals("/bc help\n/bc reload\n/bc add <command>\n/bc del <command>\n/bc list", type("/bc help"));
		assertEquals("/bc help", type("/bc a b c"));
		for (String line : new String[]{"/bc list", "/bc add warp", "/bc del warp", "/bc reload"}) {
			assertEquals(RED + "You do not have permission to do this!", type(line));
		}
	}

}
