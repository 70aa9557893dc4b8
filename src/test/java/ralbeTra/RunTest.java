/*
 * Runs Run.main on the split files that Parser writes in split() and checks the printed statistics
 * of the crouting, placement, union and multi-vpin attacks, plus the candidate list file. clearIO
 * runs after each test and resets state kept by RoutingPlacementCombined, so one test's results do
 * not carry into the next. Vpin ids are normalised to "S#" before any comparison.
 */
package ralbeTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import benchmark.Benchmark;
import benchmark.Point;
import benchmark.Proximity;
import benchmark.RoutingPlacementCombined;

public class RunTest {

	static final String SPLIT = "examples/tiny.split2VpinLvl_2.out";

	/**
	 * Both the two-vpin and the multi-vpin split files are written once, before any test in this
	 * class reads them.
	 */
	@BeforeClass
	public static void split() {
		ParserTest.parser("examples/tiny", "2");
		ParserTest.parser("examples/tiny", "2", "multi");
	}

	@After
	public void clearIO() {
		RoutingPlacementCombined.clearHapsMap();
	}

	static String run(String... args) {
		return ParserTest.printed(() -> Run.main(args));
	}

	@Test
	public void crouting() throws Exception {
		// The candidate file name is the input path plus a suffix. It is deleted so that the read
		// below sees this run's output.
		File candidates = new File(SPLIT + ".candidatesPerNetSplitLvl_2.out");
		candidates.delete();
		String out = run(SPLIT, "2");
		// There are 8 vpins, and their windows below hold 2+2+2+1+0+0+1+1 = 9 candidates, so 9 / 8
		// = 1.125, printed as 1.12.
		assertTrue(out.contains("Average Candidate List Size E[LS]: 1.12"));
		assertTrue(out.contains("(%match in list) 62.50"));
		// each window of 2 x 4 tiles widens once, to 4 x 6
		assertTrue(out.contains("Average Search Area E[SA] for crouting: 24.00"));
		// Each vpin block gives its own net, then one tab-indented line per candidate net, then
		// "!".
		String expected = "";
		String[][] windows = { { "n0", "n0", "n1" }, { "n0", "n0", "n1" }, { "n1", "n0", "n0" }, { "n1", "n1" },
				{ "n2" }, { "n2" }, { "n3", "n3" }, { "n3", "n3" } };
		for (String[] vpin : windows) {
			expected += "Candidate Nets for vpin S# of Net " + vpin[0] + "\n";
			for (int i = 1; i < vpin.length; i++) {
				expected += "\t" + vpin[i] + "\n";
			}
			expected += "!\n";
		}
		// \r is removed so the expected text can use plain \n.
		assertEquals(expected, new String(Files.readAllBytes(candidates.toPath())).replaceAll("S\\d+", "S#").replace("\r", ""));
	}

	@Test
	public void outputToOutputCandidateIsFilteredWithIOFile() {
		// The third argument is an IO file, which adds information for every one of the 8 vpins.
		String out = run(SPLIT, "2", "examples/tiny.io");
		assertTrue(out.contains("Found IO infor for: 8 out of 8"));
		// n0 and n1 start at outputs (3,3) and (4,4): each drops the other from its list
		assertTrue(out.contains("Average Candidate List Size E[LS]: 0.88"));
	}

	@Test
	public void croutingWithoutStatsPrintsItsResults() throws Exception {
		RoutingPlacementCombined rp = new RoutingPlacementCombined(new Benchmark(20, 20, 9, 32, 32), 3, SPLIT, null, false, 0, 0);
		// The attack is called directly, without Run.main. Here it reports a search area of 12.00,
		// against 24.00 in crouting.
		String out = ParserTest.printed(() -> Proximity.runAttackCRouting(13, rp.splitsRouting, rp.proxArrayRouting, 20, 20, 32, 32, -1, new boolean[4], "none"));
		assertTrue(out.contains("Average Search Area E[SA] for crouting: 12.00"));
	}

	@Test
	public void placementAndUnion() {
		String out = run(SPLIT, "2");
		assertTrue(out.contains("aveCanList for Placement: 0.875"));
		assertTrue(out.contains("correct_matches placement: 2"));
		// The trailing \n pins the value to exactly 1.0, so longer values such as 1.05 do not
		// pass.
		assertTrue(out.contains("aveCanList  Union: 1.0\n"));
		assertTrue(out.contains("ave search area for Union: 36.0"));
		// 2 from placement, 1 from routing: no match the crouting attack made is counted again
		assertTrue(out.contains("correct_matches union: 3"));
		assertTrue(out.contains("match_in_list union %: 50.0"));
	}

	@Test
	public void aVpinIsOneUnionKeyWhereverItIsPlaced() {
		// Vpins with the same id count as one key in a HashMap even at different coordinates. A
		// pin without an id equals no vpin, in either direction.
		HashMap<Point, Point> union = new HashMap<Point, Point>();
		Point vpin = new Point(3, 3, 3, "S0", false, null, null);
		union.put(vpin, vpin);
		assertTrue(union.containsKey(new Point(4, 4, 3, "S0", false, null, null)));
		Point pin = new Point(3, 3, 3, false, null);
		assertFalse(pin.equals(vpin) || vpin.equals(pin));
	}

	@Test
	public void multiVpinAttack() {
		// A last argument of -1 makes the run print the cRouting metric with a RERUN hint.
		String out = run("examples/tiny.splitMultiVpinLvl_2.out", "2", "multi", "22", "-1");
		// figure 1: n6 has 1 vpin, n0 to n3 have 2, n4 has 4
		assertTrue(out.contains("totalNetsWithSplitPointsOf 0, 1, 2, ...\n0\n1\n4\n0\n1\n0\n"));
		assertTrue(out.contains("ave BB for 4 is 22.0"));
		// n4's second vpin finds the first; the third, joined to it below, is no candidate
		assertTrue(out.contains("aveCanList for Crouting: 0.25\nave search area for Crouting: 35.0\ncorrect_matches 1\n"));
		assertTrue(out.contains("RERUN: set this: cRouting metric: 0.007142857142857143"));
		assertTrue(out.contains("Ave candidate list size: 0.75\nSearch Area: 35\n"));

		// Passing the printed metric back in raises the search area from 35.0 to 38.25 and stops
		// the RERUN hint.
		out = run("examples/tiny.splitMultiVpinLvl_2.out", "2", "multi", "22", "0.007142857142857143");
		assertTrue(out.contains("aveCanList for Crouting: 0.25\nave search area for Crouting: 38.25\n"));
		assertFalse(out.contains("RERUN"));
	}

	@Test
	public void checkedMistakes() throws Exception {
		// A plain .rt file has no benchmark header; its first line is already a net.
		assertTrue(run("examples/tiny.rt", "2").contains("Error: Error reading Benchmark values from first line of file: n0 0 2"));
		File oneVpin = File.createTempFile("oneVpin", ".out");
		oneVpin.deleteOnExit();
		// A net cut into a single vpin is rejected when two vpins per net are expected.
		Files.write(oneVpin.toPath(), "20 20 9 32 32\nn0 0 2\n(112,112,1)-(112,112,2)\n(112,112,2)-(S0)\n!\n".getBytes());
		assertTrue(run(oneVpin.getPath(), "2").contains("Error in file?, not 2 vpin net: n0 0 2"));
		assertTrue(run(SPLIT).contains("Usage:"));
	}
}
