/*
 * Checks that Parser splits the routing of examples/tiny at a given level and writes the expected
 * .out file. Each test runs Parser with standard output captured, then reads back the file it
 * wrote. The expected output is deleted first, so a file left by an earlier run cannot pass. In
 * multi mode, numeric vpin ids are rewritten to "S#" so that the checks do not depend on the
 * numbering.
 */
package ralbeTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import benchmark.Benchmark;

public class ParserTest {

	// runs a main and returns what it printed
	static String printed(Runnable main) {
		// The old stream is put back in finally, so a main that throws does not leave later tests
		// printing into this buffer.
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			main.run();
		} finally {
			System.setOut(old);
		}
		return buf.toString();
	}

	static String parser(String... args) {
		return printed(() -> Parser.main(args));
	}

	@Test
	public void split2VpinWritesOnlyTheNetsCutIntoTwoVpins() throws Exception {
		// Deleting first means readAllLines fails with an exception if this run wrote no file.
		File out = new File("examples/tiny.split2VpinLvl_2.out");
		out.delete();
		parser("examples/tiny", "2");
		List<String> lines = Files.readAllLines(out.toPath());
		// The header repeats the benchmark values, the same five that tests pass to new
		// Benchmark(20, 20, 9, 32, 32).
		assertEquals("20 20 9 32 32", lines.get(0));
		// n4 (4 vpins), n5 (below the split) and n6 (1 vpin) are left out
		String[] nets = { "n0 0 4", "n1 1 4", "n2 2 4", "n3 3 6" };
		// at points at the current net header. Each net takes a header, segs segment lines and a
		// "!", so at advances by segs + 2. For example, n0 has 4 segments, so at goes from 1 to 7.
		int at = 1;
		for (String net : nets) {
			assertEquals(net, lines.get(at));
			int segs = Integer.parseInt(net.split(" ")[2]);
			int vpins = 0;
			for (int i = at + 1; i <= at + segs; i++) {
				// A segment joins two (x,y,layer) points on layer 1 or 2, or joins one such point
				// to a vpin S id.
				assertTrue(lines.get(i), lines.get(i).matches("\\(\\d+,\\d+,[12]\\)-\\((\\d+,\\d+,[12]|S\\d+)\\)"));
				if (lines.get(i).contains("(S")) vpins++;
			}
			assertEquals(2, vpins);
			assertEquals("!", lines.get(at + segs + 1));
			at += segs + 2;
		}
		// Nothing may follow the last listed net.
		assertEquals(at, lines.size());
		assertTrue(lines.contains("(496,80,2)-(496,240,2)"));
	}

	@Test
	public void splitMultiWritesEveryCutNetWithItsSubIds() throws Exception {
		File out = new File("examples/tiny.splitMultiVpinLvl_2.out");
		out.delete();
		assertTrue(parser("examples/tiny", "2", "multi").contains("gaveUpOnNetsHorConn: "));
		// Lines end in \r\n, and each "S<n>." prefix becomes "S#.".
		String file = new String(Files.readAllBytes(out.toPath())).replaceAll("S\\d+\\.", "S#.");
		assertTrue(file.startsWith("20 20 9 32 32\r\nn0 0 4\r\n"));
		// n4: its first two vpins are joined above the split, and so are its last two
		assertTrue(file.contains("n4 4 9\r\n(208,272,1)-(208,272,2)\r\n(208,272,2)-(S#.0)\r\n(272,272,2)-(S#.0)\r\n"
				+ "(272,272,1)-(272,272,2)\r\n(272,272,2)-(304,272,2)\r\n(304,272,2)-(304,304,2)\r\n(304,304,2)-(S#.1)\r\n(432,400,2)-(S#.1)\r\n"));
		// n6 is cut into one vpin, n5 not at all
		assertTrue(file.contains("n6 5 4\r\n"));
		assertFalse(file.contains("n5 "));

		File blockage = new File("examples/tiny.splitMultiVpinLvl_4.out");
		blockage.delete();
		// Benchmark.blockageVpins is static and grows over every run in the JVM, so the expected
		// count is taken relative to its value now.
		int before = Benchmark.blockageVpins;
		assertTrue(parser("examples/tiny", "4", "blockage").contains("blockageVpins: " + (before + 1)));
		assertTrue(new String(Files.readAllBytes(blockage.toPath())).matches("(?s).*n6 0 6\r\n.*\\(240,560,4\\)-\\(B\\d+\\.0\\)\r\n!\r\n"));
	}

	@Test
	public void splitMultiTakesACutViaWrittenUpperLayerFirst() throws Exception {
		// The net climbs from layer 1 to 3 and back down. Both of its 2-3 vias are written with
		// layer 3 first, and the expected output still puts the layer 2 end before the vpin.
		File rt = File.createTempFile("upperFirst", ".rt");
		File out = new File(rt.getPath() + ".out");
		rt.deleteOnExit();
		out.deleteOnExit();
		Files.write(rt.toPath(), ("n0 0 5\n(112,112,1)-(112,112,2)\n(112,112,3)-(112,112,2)\n(112,112,3)-(112,176,3)\n"
				+ "(112,176,2)-(112,176,3)\n(112,176,1)-(112,176,2)\n!\n").getBytes());
		// Calling runSplit with a Benchmark directly avoids the Parser.conf lookup that main does.
		printed(() -> Parser.runSplit(rt.getPath(), out.getPath(), 3, "multi", new Benchmark(20, 20, 9, 32, 32)));
		String file = new String(Files.readAllBytes(out.toPath())).replaceAll("S\\d+\\.", "S#.");
		assertTrue(file, file.contains("n0 0 4\r\n(112,112,1)-(112,112,2)\r\n(112,112,2)-(S#.0)\r\n(112,176,2)-(S#.0)\r\n"));
	}

	@Test
	public void checkedMistakesWriteNothing() {
		// Each mistake must print its message and leave no output file behind.
		File notListed = new File("examples/none.split2VpinLvl_2.out");
		assertTrue(parser("examples/none", "2").contains("Please ensure benchmark examples/none is listed in the Parser.conf file"));
		assertFalse(notListed.exists());

		File badLevel = new File("examples/tiny.split2VpinLvl_9.out");
		badLevel.delete();
		assertTrue(parser("examples/tiny", "9").contains("Bad split level, enter 1-8. exiting"));
		assertFalse(badLevel.exists());

		// A missing level and an unknown mode both print the usage text.
		assertTrue(parser("examples/tiny").contains("Usage:"));
		assertTrue(parser("examples/tiny", "2", "other").contains("Usage:"));
	}
}
