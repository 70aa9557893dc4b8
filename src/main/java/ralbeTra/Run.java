/*
 * Reads a benchmark description from the first line of the split file and builds a combined
 * routing and placement model with via pins one layer above the given level. In "multi" mode it
 * runs the multi-option routing pass with a bounding box and metric supplied by the caller, prints
 * list sizes, and stops. Otherwise it derives bounding-box stats and runs the routing pass twice.
 * It then runs the placement count, placement union and routing union passes, in that order.
 */
package ralbeTra;

import java.util.ArrayList;
import java.util.HashMap;

import benchmark.Benchmark;
import benchmark.PlacementStatsForUnion;
import benchmark.Point;
import benchmark.Proximity;
import benchmark.ReadSolutionFile;
import benchmark.RoutingPlacementCombined;
import benchmark.RoutingStatsForCRouting;

public class Run {

	public static void main (String[] args) {

		// Valid forms are two or three arguments, or exactly five with "multi" third; four
		// arguments, or five with any other third, print usage.
		if (args.length != 2 && args.length != 3 && !(args.length == 5 && args[2].equals("multi"))) {
			System.out.println("Error"+args.length+"\nUsage: ");
			printUsage();
			return;
		}

		try {
			String splitFile = args[0];
			int level = Integer.parseInt(args[1]);
			String IOFile = null;
			// The third argument is an IO file only in the three-argument form, since in the
			// five-argument form it holds "multi".
			if (args.length == 3) {
				IOFile = args[2];
			}

			ReadSolutionFile file = new ReadSolutionFile(splitFile);
			Benchmark bench = new Benchmark(file.getNextLine());
			file.close();

			// the vpins are on the layer above the given one
			if (args.length == 5) {
				int bb = Integer.parseInt(args[3]);
				double cRoutingMetric = Double.parseDouble(args[4]);
				RoutingPlacementCombined rp = new RoutingPlacementCombined(bench, level + 1, splitFile, null, true, 10, 2);
				Proximity.runAttackCRoutingMultiOpt(bb, rp.splitsRouting, rp.proxArrayRouting, bench.getX(), bench.getY(), bench.getTileX(), bench.getTileY(), cRoutingMetric);
				Proximity.printListSizeandSearchAreaBlockage(bb, rp.splitsRouting, rp.proxArrayRouting, bench.getX(), bench.getY(), bench.getTileX(), bench.getTileY());
				return;
			}

			RoutingPlacementCombined rp = new RoutingPlacementCombined(bench, level + 1, splitFile, IOFile, false, 0, 0);
			rp.printAveBBInfo();
			RoutingStatsForCRouting rt_stats = new RoutingStatsForCRouting();
			// This must precede the passes below, because they read b_b_rt and b_b_pl from
			// rt_stats.
			rp.setBBStats(rt_stats);

			// the first pass finds the crouting metric, the second uses it
			Proximity.runAttackCRouting(rt_stats.b_b_rt, rp.splitsRouting, rp.proxArrayRouting, bench.getX(), bench.getY(), bench.getTileX(), bench.getTileY(), rt_stats);
			boolean[] filters = new boolean[4];
			// Only filter 0 is set; the other three stay false.
			filters[0] = IOFile != null; // no output to output
			Proximity.runAttackCRouting(rt_stats.b_b_rt, rp.splitsRouting, rp.proxArrayRouting, bench.getX(), bench.getY(), bench.getTileX(), bench.getTileY(),
					rt_stats.c_routing_metric, filters, splitFile+".candidatesPerNetSplitLvl_"+level+".out");

			Proximity.runAttackCOUNTPLACE(rt_stats.b_b_pl, rp.firstLayerPins, rp.proxArrayPlacement, bench.getX(), bench.getY(), bench.getTileX(), bench.getTileY());
			PlacementStatsForUnion placeData = new PlacementStatsForUnion();
			ArrayList<HashMap<Point, Point>> unionList = Proximity.startAttackUNIONPL(rt_stats.b_b_pl, rp.firstLayerPins, rp.proxArrayPlacement,
					bench.getX(), bench.getY(), bench.getTileX(), bench.getTileY(), placeData);
			Proximity.runAttackUNIONRT(unionList, rt_stats.b_b_rt, rp.splitsRouting, rp.proxArrayRouting, bench.getX(), bench.getY(), bench.getTileX(), bench.getTileY(), placeData);
		} catch (Exception e){
			// Number parse failures, such as a non-numeric level, also reach this handler.
			System.out.println("Error: "+e.getMessage()+"\nUsage: ");
			printUsage();
		}
	}

	private static void printUsage() {
		System.out.println("Run splitFile splitLVL_at_and_below [IOFile]");
		System.out.println("Run splitFile splitLVL_at_and_below multi bb cRoutingMetric");
		System.out.println("java -cp Parser.jar ralbeTra.Run superblue1CGRIP.split2VpinLvl_8.out 8");
	}
}
