/*
 * Runs the plugin end to end through Server.main: each test feeds console lines of the form "name
 * permissions /command", captures what is printed, and checks the messages or the saved
 * config.yml. All runs in one test share the temporary folder as data root, so a later run reads
 * the config an earlier run saved. Payouts follow name length times AmountPerLetter: Steve has
 * five letters, so 25 implies 5 per letter, and 35 after setting 7.
 */
package me.NorlaNix.ogName;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class mainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Server.main reads the given lines until the input ends and then returns, so the result holds
	 * every line printed during that run.
	 */
	String run(String lines) throws Exception {
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(seen));
		Server.main(new String[] {folder.getRoot().getPath()});
		return seen.toString();
	}

	String config() throws Exception {
		return new String(Files.readAllBytes(new File(folder.getRoot(), "ogName/config.yml").toPath()));
	}

	int count(String text, String part) {
		// The limit -1 keeps trailing empty pieces, so pieces minus one equals the number of
		// matches: "a - b - " splits into three pieces, giving 2. The part is a regular
		// expression, which the plain texts used here match literally.
		return text.split(part, -1).length - 1;
	}

	@Test
	public void startSavesTheDefaultConfig() throws Exception {
		run("");
		// Each key is matched with ": " after it, the form a YAML map dump writes.
		for (String key : "Prefix AmountPerLetter Currency Cooldown DonorCooldown ogToggle".split(" ")) assertTrue(config().contains(key + ": "));
	}

	@Test
	public void ogPaysNameLengthTimesAmountPerLetter() throws Exception {
		assertTrue(run("Steve og.member /og").contains("paid for your name.\nCONSOLE issued server command: /eco give Steve 25\n"));
	}

	@Test
	public void ogamountTellsTheWorth() throws Exception {
		assertTrue(run("Steve og.donor /ogamount").contains("Your name will earn you $25"));
	}

	@Test
	public void ogaplSetsAndSavesTheAmount() throws Exception {
		assertTrue(run("Admin og.admin /ogapl 7\nSteve og.member /og").contains("eco give Steve 35"));
		assertTrue(config().contains("AmountPerLetter: 7"));
	}

	@Test
	public void ogtoggleTurnsOgOffAndOnAgain() throws Exception {
		assertTrue(run("Admin og.admin /ogtoggle\nSteve og.member /og").contains("ogName is currently disabled."));
		// This run reads the config saved by the first run, so a second toggle turns payouts back
		// on.
		assertTrue(run("Admin og.admin /ogtoggle\nSteve og.member /og").contains("eco give Steve 25"));
	}

	@Test
	public void oghelpListsTheFiveCommands() throws Exception {
		// The sender holds no permission, written "-", and five " - " separators are expected, one
		// per listed command.
		assertEquals(5, count(run("Steve - /oghelp"), " - "));
	}

	@Test
	public void memberAndDonorCooldowns() throws Exception {
		String seen = run("Steve og.member /og\nSteve og.member /og\nAlexa og.donor /og\nAlexa og.donor /og");
		assertEquals(2, count(seen, "eco give"));
		// The second /og from each player is refused, so only two payouts appear, and each refusal
		// names a remaining time.
		assertTrue(seen.contains("for another 86") && seen.contains("for another 43"));
	}

	@Test
	public void refusedWithoutPermission() throws Exception {
		String seen = run("Bob - /og\nBob - /ogamount\nBob og.member /ogapl 3\nBob og.donor /ogtoggle");
		assertEquals(4, count(seen, "You do not have permission"));
		// A sender named CONSOLE becomes the console sender, whose messages print with the
		// [CONSOLE] prefix.
		assertTrue(run("CONSOLE - /og").contains("[CONSOLE] Only players"));
	}

	@Test
	public void ogaplRejectsABadNumberAndNeedsOne() throws Exception {
		String seen = run("Admin og.admin /ogapl abc\nAdmin og.admin /ogapl 0\nAdmin og.admin /ogapl");
		assertEquals(2, count(seen, "is not a number or is 0 or below"));
		// Without a number the command fails, so the usage text is the last line printed.
		assertTrue(seen.endsWith("[Admin] /ogapl <number>\n"));
	}
}
