package benchmark;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/*
countcandidates = creates sets of candidates for each vpin
				& computes FOM = ave list size / ave search area
*/
// This class looks at proximity of the vpins of different circuits
public class Proximity {

    public Proximity() {

    }

    // computes the number of vpins per vertex in the local vicinity using proxArray
    public static void runAttackCOUNTPLACE(int bb, PointList splits, PointList[][] proxArray, int bench_x, int bench_y, int tile_sizeX, int tile_sizeY) {

        // bb is the size of the bounding box 
        // proxArray contains the split points with new on top of the list
        // splits contains all the split points in the un-randomized order
        // bench_x,bench_y is the size of the benchmark in tiles
        // tile_sizeX,tile_sizeY the size of a tile in layout units

        int width = bb / 4;
        // Width is bb/4 and height takes the remainder, e.g. bb=40 gives 10 x 10 and bb=42 gives
        // 10 x 12; width*height is the default search area.
        int height = bb - (width * 3);

        int look_x = width / 2; // need to look 1/2 in each direction from 
        int look_y = height / 2; // the actual vpin location

        System.out.println("checking prox for points " + splits.list.size());

        for (int n = 0; n < splits.list.size(); n++) {
            if (n % 1000 == 0) {
                System.out.print("at prox n=" + n);
                long heapsize = Runtime.getRuntime().totalMemory();
                System.out.println("\theapsize is :: " + heapsize / 1000000 + " mb");
            }
            Point cur = splits.list.get(n);

            Point aCandidate = null;
            int numberOfPins = 0;
            // The scan is half-open and covers 2*look_x columns from cur.x-look_x to
            // cur.x+look_x-1, so width 10 at x=20 reads columns 15..24. Tiles outside the
            // benchmark are skipped.
            for (int i = cur.x - look_x; i < cur.x + look_x; i++) {
                for (int j = cur.y - look_y; j < cur.y + look_y; j++) {
                    if (i > -1 && i < bench_x && j > -1 && j < bench_y) {
                        numberOfPins += proxArray[i][j].list.size(); // size == number of PLACED NEW ON TOP vpins including subject vpin
                    }
                }
            }
            // The area is the full window even where the benchmark edge clipped it, so vpins near
            // an edge report lower density. With bb under 8, look_x is 0 and the area is 0, giving
            // Infinity or NaN.
            double search_area = look_x * 2 * look_y * 2;
            double placePinsPerVertex = numberOfPins / search_area;
            // Results go only into each Point; nothing is returned.
            cur.setCongestionPlacement(placePinsPerVertex);
        }
    }

    // Runs the crouting attack without a metric and without an output file; the computed metric is stored in rt_stats
    public static void runAttackCRouting(int bbRT, PointList splitsRouting, PointList[][] proxArrayRouting, int bench_x, int bench_y, int bench_tileX, int bench_tileY, RoutingStatsForCRouting rt_stats) {
        // All filters are false, -1 means no window growth and "none" means no output file. With
        // rt_stats non-null the final branch stores the metric instead of printing.
        boolean[] filt = new boolean[4];
        runAttackCRouting(bbRT, splitsRouting, proxArrayRouting, bench_x, bench_y, bench_tileX, bench_tileY, -1, filt, "none", rt_stats);
    }

    public static void runAttackCRouting(int initial_bb, PointList splits, PointList[][] proxArray, int bench_x,
            int bench_y, int tile_sizeX, int tile_sizeY, double vPinsPerVertexMetric, boolean[] filters, String outFileName) {
        // Null stats, so results are always printed.
        runAttackCRouting(initial_bb, splits, proxArray, bench_x, bench_y, tile_sizeX, tile_sizeY, vPinsPerVertexMetric,
                filters, outFileName, null);
    }

    // Uses the proximity array to find the local vpins around each vpin
    public static void runAttackCRouting(int initial_bb, PointList splits, PointList[][] proxArray, int bench_x,
            int bench_y, int tile_sizeX, int tile_sizeY, double vPinsPerVertexMetric, boolean[] filters, String outFileName,
            RoutingStatsForCRouting rt_stats) {
        // Finds area needed to get a crouting candidate list per crouting
        // 		sets that cRouting candidate list so its consistant among lists

        WriteSolutionFile out = null;
        // Only the exact string "none" turns off the output file.
        if (!"none".equals(outFileName)) {
            out = new WriteSolutionFile(outFileName);
        }

        // -1 means no density limit: MAX_VALUE never passes the growth test, and it also selects
        // the rt_stats branch at the end.
        if (vPinsPerVertexMetric == -1) {
            vPinsPerVertexMetric = Integer.MAX_VALUE;
        }

        int width = initial_bb / 4;
        int height = initial_bb - (3 * width);
        double default_area = width * height;

        double total_area = 0;
        double sumOfCandidateLists = 0;
        int correct_matches = 0;
        int match_in_list = 0;

        for (int n = 0; n < splits.list.size(); n++) {
            if (n % 10000 == 0) {
                System.out.print(".");
            }

            Point cur = splits.list.get(n);
            if (out != null) {
                out.writeNextLine("Candidate Nets for vpin " + cur.splitID + " of Net " + cur.getNetName());
            }

            // Each vpin starts again at the default window; growth for an earlier vpin does not
            // carry over.
            int dynamic_look_x = width / 2;
            int dynamic_look_y = height / 2;

            boolean tryAgain = false;
            ArrayList<String> buff = new ArrayList<String>();

            // The window grows only while density exceeds the metric and the area is below
            // default_area, which needs an odd width or height. E.g. bb=44 gives 11 x 11; look 5
            // gives area 100 < 121, and one step to 6 gives 144, which ends the loop.
            while (true) {
                tryAgain = false;
                // Counts are reset on every pass so a retried window does not count its candidates
                // twice.
                cur.resetCandidateCounts();

                int numberOfVpins = 0;

                for (int i = cur.x - dynamic_look_x; i < cur.x + dynamic_look_x; i++) { //scan local vicinity
                    for (int j = cur.y - dynamic_look_y; j < cur.y + dynamic_look_y; j++) {
                        if (i > -1 && i < bench_x && j > -1 && j < bench_y) {		// still window is within the benchmark
                            // The subject vpin is in this count but never in the candidate list.
                            numberOfVpins += proxArray[i][j].list.size(); 			// counts up the number of PLACED NEW ON TOP vpins including subject vpin
                            // in local window

                            for (int k = 0; k < proxArray[i][j].list.size(); k++) { 	// for K each vpin in a 'bin'
                                Point curCandidate = proxArray[i][j].list.get(k);

                                if (!curCandidate.equals(cur)) {	// can not be the subject vpin
                                    cur.countCandidate(curCandidate, filters); 		// adds this Candidate to the current list
                                    if (out != null) {
                                        String correct = "";
                                        if (cur.actualMatch != null && curCandidate.splitID.equals(cur.actualMatch.splitID)) {
                                            correct = " (correct match)";
                                        }
                                        buff.add("\t" + curCandidate.getNetName());
                                    }
                                }
                            }
                        }
                    }
                }

                double search_area = (2 * dynamic_look_x) * (2 * dynamic_look_y);
                double vPinsPerVertex = numberOfVpins / search_area; 	//get number of vpins per vertex

                if ((vPinsPerVertex) > vPinsPerVertexMetric && search_area < default_area) {
                    dynamic_look_x++;
                    dynamic_look_y++;
                    tryAgain = true;
                    // Names from the smaller window are dropped so only the final window is
                    // written.
                    buff.clear();
                } else {
                    // The density of the final window is the one stored.
                    cur.setCongestionRouting(vPinsPerVertex);
                    tryAgain = false;
                    if (out != null) {
                        out.write(buff);
                    }
                    if (out != null) {
                        out.writeNextLine("!");
                    }
                }

                if (!tryAgain) {
                    // A window that never grew records default_area, which for odd sides exceeds
                    // the scanned area (121 against 100).
                    if (dynamic_look_x > (width / 2)) {
                        total_area += (2 * dynamic_look_x) * (2 * dynamic_look_y);
                    } else {
                        total_area += default_area;		// or original area
                    }

                    sumOfCandidateLists += cur.candidateListCount;

                    if (cur.correctMatch()) {
                        correct_matches++;
                    }
                    if (cur.actualMatchIsPartOfCount) {
                        match_in_list++;
                    }
                    break;
                }

            }
        }

        // With empty splits, the averages here and below are NaN.
        if (vPinsPerVertexMetric == Integer.MAX_VALUE && rt_stats != null) {
            double aveCanList = sumOfCandidateLists / splits.list.size();
            // This is the same value runAttackCRoutingMultiOpt prints as the cRouting metric to
            // rerun with.
            rt_stats.c_routing_metric = aveCanList / default_area;
        } else {
            double aveCanList = sumOfCandidateLists / splits.list.size();
            DecimalFormat df = new DecimalFormat("0.00");

            System.out.println("\n\n\tResults for crouting: ");
            System.out.println("\t\tNumber of vpins: " + splits.list.size());
            System.out.println("\t\tAverage Search Area E[SA] for crouting: " + df.format(total_area / splits.list.size()));
            System.out.println("\t\tPercent of lists with the correct match (%match in list) " + df.format(100.0 * match_in_list / splits.list.size()));
            System.out.println("\t\tAverage Candidate List Size E[LS]: " + df.format(aveCanList));
            System.out.println("\t\tFigure of Merit defined as E[LS/SA]: " + df.format(aveCanList / (total_area / splits.list.size())));
        }

        if (out != null) {
            out.close();
        }

    }

    /* 
	startATTACKUNIONPL this takes data to CREATE a list.  Part1 of a 2 part process
 	List 1 (union keys) = first layer vpin matches of the candidates
			.candidateListCount = close by vpins
		"Correct Matches" placement
		"In-List Count"   placement
		"Search Area"     placement
		"Average Can List Size" placement
	are stored in placeData for the union
	*/
    public static ArrayList<HashMap<Point, Point>> startAttackUNIONPL(int BBPL, PointList splits, PointList[][] proxArrayPL, int bench_x,
            int bench_y, int tile_sizeX, int tile_sizeY, PlacementStatsForUnion placeData) {
        // 			creates a candidate list for each point 
        // 			tracks if the actual match is in the list.
        // 			computes ave list size and search area
        //
        // BBPL is the size of the bounding box 
        // proxArrayPL contains the split points with new on top of the list
        // splits contains all the split points in the un-randomized order
        // bench_x,bench_y is the size of the benchmark in tiles
        // tile_sizeX,tile_sizeY the size of a tile in layout units

        int width = BBPL / 4;
        int height = BBPL - (3 * width);
        double default_area = width * height;

        double sum_total_area = 0;
        // Entry n belongs to splits.list.get(n); runAttackUNIONRT reads it back by the same index,
        // so both calls need the same splits order.
        ArrayList<HashMap<Point, Point>> unionList = new ArrayList<HashMap<Point, Point>>(splits.list.size()); 	// LIST of UNION/candidates per vpin
        double sumOfCandidateLists = 0;
        int correct_matches = 0;
        int match_in_list = 0;

        System.out.println("checking prox for points " + splits.list.size());

        for (int n = 0; n < splits.list.size(); n++) {
            if (n % 10000 == 0) {
                System.out.print("at prox n=" + n);
                long heapsize = Runtime.getRuntime().totalMemory();
                System.out.println("\theapsize is :: " + heapsize / 1000000 + " mb");
            }

            Point cur = splits.list.get(n);

            int look_x = width / 2;
            int look_y = height / 2;

            cur.resetCandidateCounts();
            int numberOfVpins = 0;

            HashMap<Point, Point> union = new HashMap<Point, Point>();
            //now start computing stuff for the list
            for (int i = cur.x - look_x; i < cur.x + look_x; i++) {
                for (int j = cur.y - look_y; j < cur.y + look_y; j++) {
                    if (i > -1 && i < bench_x && j > -1 && j < bench_y) {		// still window is within the benchmark
                        numberOfVpins += proxArrayPL[i][j].list.size(); 		// counts up the number of PLACED NEW ON TOP split vpins
                        // in local window

                        for (int k = 0; k < proxArrayPL[i][j].list.size(); k++) { 	// for K each vpin in a 'bin'
                            Point curCandidate = proxArrayPL[i][j].list.get(k);

                            // The union is keyed by the candidate's first-layer match, so
                            // candidates sharing one match leave a single entry while
                            // countCandidatePL still counts each.
                            if (!curCandidate.equals(cur)) {	// can not be the subject vpin
                                //now you have picked a CANDIDATE 
                                // add it to the union
                                union.put(curCandidate.getFirstLayerVpinMatch(), curCandidate.getFirstLayerVpinMatch());
                                cur.countCandidatePL(curCandidate); // how many candidates I have in my list for each vpin
                            }
                        }
                    }
                }
            }
            unionList.add(union);
            // The window never grows here, so every vpin adds the same default_area.
            sum_total_area += default_area;
            sumOfCandidateLists += cur.candidateListCount;
            if (cur.correctMatchPlacement()) {
                correct_matches++;
            }
            if (cur.actualMatchIsPartOfCount) {
                match_in_list++;
            }

        } // end of looking at all nets

        double aveCanList = sumOfCandidateLists / splits.list.size();

        System.out.println("aveCanList for Placement: " + aveCanList);
        // These totals are added to the routing totals in runAttackUNIONRT.
        placeData.placeAveListSize = aveCanList;
        System.out.println("ave search area for Placement: " + sum_total_area / splits.list.size());
        placeData.placeArea = sum_total_area / splits.list.size();
        System.out.println("correct_matches placement: " + correct_matches);
        placeData.placeCorrectMatches = correct_matches;
        System.out.println("match_in_list placement %: " + 100.0 * match_in_list / splits.list.size());
        // The raw count is stored, not the percentage printed above.
        placeData.placeMatchInList = match_in_list;

        return unionList;
    } // end of startAttackUnion

    // Part 2 of the union: adds the routing candidates that are not already in the placement union
    public static void runAttackUNIONRT(ArrayList<HashMap<Point, Point>> unionList, int BBRT, PointList splits, PointList[][] proxArrayRT, int bench_x,
            int bench_y, int tile_sizeX, int tile_sizeY, PlacementStatsForUnion placeData) {

        // 			creates a candidate list for each point 
        // 			tracks if the actual match is in the list.
        // 			computes ave list size and search area
        //
        // BBRT is the size of the bounding box 
        // proxArrayRT contains the split points with new on top of the list
        // splits contains all the split points in the un-randomized order
        // bench_x,bench_y is the size of the benchmark in tiles
        // tile_sizeX,tile_sizeY the size of a tile in layout units

        int width = BBRT / 4;
        int height = BBRT - (3 * width);
        double default_area = width * height;

        double sumOfAVEINCREASECandidateLists = 0;
        int correct_matches = 0;
        int match_in_list = 0;
        int alreadythere = 0;

        System.out.println("checking prox for points " + splits.list.size());

        for (int n = 0; n < splits.list.size(); n++) {
            if (n % 10000 == 0) {
                System.out.print("at prox n=" + n);
                long heapsize = Runtime.getRuntime().totalMemory();
                System.out.println("\theapsize is :: " + heapsize / 1000000 + " mb");
            }

            Point cur = splits.list.get(n);

            int look_x = width / 2;
            int look_y = height / 2;

            int numberOfVpins = 0;

            // Needs the unionList from startAttackUNIONPL over the same splits; a shorter list
            // throws IndexOutOfBoundsException.
            HashMap<Point, Point> curPLHash = unionList.get(n);

            cur.resetCandidateCounts();

            //now continue computing for the UNION
            for (int i = cur.x - look_x; i < cur.x + look_x; i++) {
                for (int j = cur.y - look_y; j < cur.y + look_y; j++) {
                    if (i > -1 && i < bench_x && j > -1 && j < bench_y) {		// still window is within the benchmark
                        numberOfVpins += proxArrayRT[i][j].list.size(); 		// counts up the number of PLACED NEW ON TOP vpins including subject vpin
                        // in local window

                        for (int k = 0; k < proxArrayRT[i][j].list.size(); k++) { 	// for K each vpin in a 'bin'
                            Point curCandidate = proxArrayRT[i][j].list.get(k);

                            if (!curCandidate.equals(cur)) {	// can not be the subject vpin
                                // Keys are first-layer matches of placement candidates, so a
                                // routing candidate is skipped when it equals one of them.
                                if (!(curPLHash.containsKey(curCandidate))) {// run if this candidate is NOT in the UNION
                                    
                                	cur.countCandidateUNIONRT(curCandidate);

                                } else { // already on the placement list for this vpin
                                    alreadythere++;
                                }
                            }
                        }
                    }
                }
            }

            // Only the routing-only additions are summed here; the union size adds
            // placeAveListSize afterwards.
            sumOfAVEINCREASECandidateLists += cur.candidateListCount;
            if (cur.correctMatch()) {
                correct_matches++;
            }
            if (cur.actualMatchIsPartOfCount) {
                match_in_list++;
            }
        } // end of all the nets

        double aveINCREASEINCanList = sumOfAVEINCREASECandidateLists / splits.list.size();
        System.out.println("aveCanList  Union: " + (aveINCREASEINCanList + placeData.placeAveListSize));

        // The union area is the sum of both default areas, not the area of their overlap.
        System.out.println("ave search area for Union: " + (default_area + placeData.placeArea));

        System.out.println("correct_matches union: " + (correct_matches + placeData.placeCorrectMatches));
        System.out.println("match_in_list union %: " + 100.0 * (match_in_list + placeData.placeMatchInList) / splits.list.size());

    }

    /* Find area needed to get a crouting candidate list per crouting
 		sets that cRouting candidate list so its consistant among lists
    	The search window is scaled by the estimated number of vpins on the subnet.
		creates a candidate list for each point 
		tracks if the actual match is in the list.
		computes ave list size and search area
     */
    public static void runAttackCRoutingMultiOpt(int bb_to_scale, PointList splits, PointList[][] proxArray, int bench_x, int bench_y, int tile_sizeX, int tile_sizeY, double vPinsPerVertexMetric) {
        // bb_to_scale is the size of the bounding box 
        // proxArray contains the split points with new on top of the list
        // splits contains all the split points in the un-randomized order
        // bench_x,bench_y is the size of the benchmark in tiles
        // tile_sizeX,tile_sizeY the size of a tile in layout units

        if (vPinsPerVertexMetric == -1) {
            vPinsPerVertexMetric = Integer.MAX_VALUE;
        }

        int width = bb_to_scale / 4;
        int height = bb_to_scale - (3 * width);
        double default_area = width * height;

        double total_area = 0;
        double sumOfCandidateLists = 0;
        int correct_matches = 0;
        int match_in_list = 0;
        int scaled1_5 = 0;
        int scaled2 = 0;
        System.out.println("checking prox for points " + splits.list.size());

        for (int n = 0; n < splits.list.size(); n++) {
            if (n % 1000 == 0) {
                System.out.print("at prox n=" + n + " estimated possible matches so far: n/a");
                long heapsize = Runtime.getRuntime().totalMemory();
                System.out.println("\theapsize is :: " + heapsize / 1000000 + " mb");
            }

            Point cur = splits.list.get(n);
            int size = cur.subNetVpinsEstimate;

            int dynamic_look_x = width / 2;
            int dynamic_look_y = height / 2;

            // With 3 estimated subnet vpins the window scales by 1.5 (look 5 becomes 7 by
            // truncation); with 4 or more it scales by 2 (look 5 becomes 10). A scaled window
            // usually starts at or above default_area, so the growth loop ends on its first pass.
            if (size == 3) {
                dynamic_look_x = (int) (dynamic_look_x * 1.5);
                dynamic_look_y = (int) (dynamic_look_y * 1.5);
                scaled1_5++;
            } else if (size >= 4) {
                dynamic_look_x *= 2;
                dynamic_look_y *= 2;
                scaled2++;
            }

            boolean tryAgain = false;

            while (true) {
                tryAgain = false;
                cur.resetCandidateCounts();

                for (int i = cur.x - dynamic_look_x; i < cur.x + dynamic_look_x; i++) {
                    for (int j = cur.y - dynamic_look_y; j < cur.y + dynamic_look_y; j++) {
                        if (i > -1 && i < bench_x && j > -1 && j < bench_y) {
                            for (int k = 0; k < proxArray[i][j].list.size(); k++) { 	// for K each vpin in a 'bin'
                                Point curCandidate = proxArray[i][j].list.get(k);

                                // Vpins connected to the subject are left out as well, unlike
                                // runAttackCRouting.
                                if (!curCandidate.equals(cur) && !curCandidate.isConnected(cur)) // is not itself
                                {
                                    cur.countCandidate(curCandidate);
                                }
                            }
                        }
                    }
                }

                double search_area = (2 * dynamic_look_x) * (2 * dynamic_look_y);
                // Density uses the candidate count, which excludes the subject and connected
                // vpins, unlike numberOfVpins in runAttackCRouting.
                double vPinsPerVertex = cur.candidateListCount / search_area; 	//get number of vpins per vertex

                if ((vPinsPerVertex) > vPinsPerVertexMetric && search_area < default_area) {
                    dynamic_look_x++;
                    dynamic_look_y++;
                    tryAgain = true;
                } else {
                    tryAgain = false;
                }

                if (!tryAgain) {
                    if (dynamic_look_x > (width / 2)) {
                        total_area += (2 * dynamic_look_x) * (2 * dynamic_look_y);
                    } else {
                        total_area += default_area;		// or original area
                    }

                    sumOfCandidateLists += cur.candidateListCount;

                    if (cur.correctMatch()) {
                        correct_matches++;
                    }
                    if (cur.actualMatchIsPartOfCount) {
                        match_in_list++;
                    }
                    break;
                }

            }
        }

        if (vPinsPerVertexMetric == Integer.MAX_VALUE) {
            System.out.println("These are preliminary results, need to rerun with crouting metric set");
        }

        double aveCanList = sumOfCandidateLists / splits.list.size();

        System.out.println("vpins considered: " + splits.list.size());
        System.out.println("aveCanList for Crouting: " + aveCanList);
        double search_area = total_area / splits.list.size();
        System.out.println("ave search area for Crouting: " + search_area);
        System.out.println("correct_matches " + correct_matches);
        System.out.println("match_in_list " + match_in_list);
        System.out.println("match_in_list % " + 100.0 * match_in_list / splits.list.size());
        System.out.println("FOM: " + aveCanList / search_area);
        if (vPinsPerVertexMetric == Integer.MAX_VALUE) {
            // This is the value runAttackCRouting stores as c_routing_metric; pass it as
            // vPinsPerVertexMetric on the rerun.
            System.out.println("RERUN: set this: cRouting metric: " + aveCanList / default_area);
        }
        System.out.println("Scaled1.5 " + scaled1_5);
        System.out.println("Scaled2 " + scaled2);

    }

    // Prints the average candidate list size, search area and FOM for the blockage
    public static void printListSizeandSearchAreaBlockage(int bbRT, PointList splits, PointList[][] proxArray, int bench_x, int bench_y, int tile_sizeX, int tile_sizeY) {
        // bbRT is the size of the bounding box 
        // proxArray contains the split points with new on top of the list
        // splits contains all the split points in the un-randomized order
        // bench_x,bench_y is the size of the benchmark in tiles
        // tile_sizeX,tile_sizeY the size of a tile in layout units

        int width = bbRT / 4;
        int height = bbRT - (3 * width);

        int look_x = width / 2;
        int look_y = height / 2;

        double sumOfCandidateLists = 0;

        System.out.println("checking prox for points " + splits.list.size());

        for (int n = 0; n < splits.list.size(); n++) {
            if (n % 10000 == 0) {
                System.out.print("at prox for blockage n=" + n);
                long heapsize = Runtime.getRuntime().totalMemory();
                System.out.println("\theapsize is :: " + heapsize / 1000000 + " mb");
            }

            Point cur = splits.list.get(n);
            int candidateList = 0;

            for (int i = cur.x - look_x; i < cur.x + look_x; i++) {
                for (int j = cur.y - look_y; j < cur.y + look_y; j++) {
                    if (i > -1 && i < bench_x && j > -1 && j < bench_y) {		// still window is within the benchmark
                        for (int k = 0; k < proxArray[i][j].list.size(); k++) { 	// for K each vpin in a 'bin'
                            Point curCandidate = proxArray[i][j].list.get(k);

                            // Only the subject is excluded; connected vpins still count.
                            if (!curCandidate.equals(cur)) // is not itself
                            {
                                candidateList++;
                            }
                        }
                    }
                }

            }

            sumOfCandidateLists += candidateList;

        } // looked at all the candidates 

        double aveCanList = sumOfCandidateLists / splits.list.size();

        System.out.println("Ave candidate list size: " + aveCanList);
        // This equals width*height, the default area of the other methods; bbRT under 4 gives 0
        // and an FOM of Infinity or NaN.
        int search_area = (bbRT / 4) * (bbRT - 3 * (bbRT / 4));
        System.out.println("Search Area: " + search_area);
        System.out.println("FOM: " + aveCanList / search_area);

    }

}
