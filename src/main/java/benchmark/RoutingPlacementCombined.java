/*
 * Reads a solution file of nets, each a header line starting with 'n' followed by its segment
 * lines, rebuilds each net's segments and split points, and files accepted split points into a
 * per-tile grid. The constructor sizes the grids from the benchmark and loads the static IO table
 * at most once across instances. It then runs exactly one of two loaders. The two-split loader
 * pairs each split point with its partner and its layer-one pin, tags IO data and collects
 * bounding-box samples that printAveBBInfo and setBBStats read later. The multi loader prints
 * per-count histograms instead.
 */
package benchmark;

import java.util.HashMap;

public class RoutingPlacementCombined {
	/**
	 * Grid indexed [x][y], bench_x by bench_y; each cell lists the accepted split points whose x
	 * and y fall in that tile, filled by both loaders.
	 */
	public PointList[][] proxArrayRouting;
	/**
	 * Every accepted split point in load order, created fresh by whichever loader runs.
	 */
	public PointList splitsRouting;
	int bench_x;
	int bench_y;
	int tile_sizeX;
	int tile_sizeY;
	
	/**
	 * Same shape as the routing grid but holds the layer-one pins reached from accepted split
	 * points; only the two-split loader fills it.
	 */
	public PointList[][] proxArrayPlacement;
	/**
	 * Flat list of the same layer-one pins, two per accepted net, so its size is twice the
	 * accepted net count.
	 */
	public PointList firstLayerPins;
	/**
	 * Static, so every instance shares it; each key is also its own value, so a lookup with a key
	 * built from fewer fields returns the fully loaded stored node.
	 */
	private static HashMap<IONode, IONode> ioNodes = null;
	
	/**
	 * One sample per accepted net in the two-split loader; only that loader creates this list and
	 * aveRoutingBB.
	 */
	private DoubleList avePlacementBB;
	private DoubleList aveRoutingBB;

	/**
	 * After this reset, the next constructor given an IO file reloads the table.
	 */
	public static void clearHapsMap() {
		ioNodes = null;
	}
	
	public RoutingPlacementCombined(Benchmark bench, int splitAtLevel, String filename, String IOFile,
			boolean runForMultiVpinNets, int collectSplitDataMax, int splitsAllowedPerNetAbove) throws Exception {
		bench_x = bench.gridx;
		bench_y = bench.gridy;
		tile_sizeX = bench.tileX;
		tile_sizeY = bench.tileY;
		// init
		proxArrayRouting = new PointList[bench_x][bench_y];
		proxArrayPlacement = new PointList[bench_x][bench_y];
		for (int i = 0; i < bench_x; i++) {
			for (int j = 0; j < bench_y; j++) {
				proxArrayRouting[i][j] = new PointList();
				proxArrayPlacement[i][j] = new PointList();
			}
		}
		firstLayerPins = new PointList();

		// load io
		if (ioNodes == null && IOFile != null) {
			ioNodes = new HashMap<IONode, IONode>();
			loadIOInfo(IOFile);
		}

		// load file
		if (runForMultiVpinNets) {
			loadSplitFileMulti(splitAtLevel, filename, collectSplitDataMax, bench, splitsAllowedPerNetAbove);
		} else {
			loadSplitFileCombined(splitAtLevel, filename, bench);
		}
	}

	/**
	 * Only lines starting with 'n' after trimming are read, each as six whitespace-separated
	 * fields, with fields 2, 3 and 5 parsed as integers.
	 */
	private void loadIOInfo(String iOFile) throws Exception {
		ReadSolutionFile file_IO = new ReadSolutionFile(iOFile);
		String fileline = file_IO.getNextLine();
		int progress = 0;
		int invalidatedIOs = 0;
		while (fileline != null) {
			fileline = fileline.trim();
			if (fileline.length() > 0 && fileline.charAt(0) == 'n') {
				// load IONode
				String[] line = fileline.split("\\s+");
				// Field 1 is passed before field 0.
				IONode cur = new IONode(line[1], line[0], Integer.parseInt(line[2]), Integer.parseInt(line[3]), line[4],
						Integer.parseInt(line[5]));
				IONode cur_object = ioNodes.get(cur);
				if (cur_object != null) {
					// Removing first matters because HashMap.put with an equal key keeps the old
					// key object; this way the newest line's node becomes both key and value.
					ioNodes.remove(cur);
					// A repeated node is checked against the earlier node's input, and counts as
					// invalidated when invalidateIO returns true.
					if (cur.invalidateIO(cur_object.getInput())) {
						invalidatedIOs++;
					}
				}
				ioNodes.put(cur, cur);
				if (progress % 50000 == 0) {
					System.out.println("io progress: " + progress);
				}
				progress++;

			}
			fileline = file_IO.getNextLine();
		}
		// Valid count is all node lines read minus those invalidated.
		System.out.println("invalidatedIOs: " + invalidatedIOs + " valid ios: " + (progress - invalidatedIOs));
		file_IO.close();
	}

	// for just load combined file
	private void loadSplitFileCombined(int splitAtLevel, String filename, Benchmark bench) throws Exception{
		splitsRouting = new PointList();
		ReadSolutionFile file = new ReadSolutionFile(filename);
		System.out.println("Loading file " + filename);
		// The first line is a header and is skipped; each net block must be followed by one
		// separator line, consumed by the two reads at the loop end.
		String nodeline = file.getNextLine(); // Start
		nodeline = file.getNextLine();
		avePlacementBB = new DoubleList();
		aveRoutingBB = new DoubleList();

		// global io save off
		int foundInput = 0;
		int io_question = 0;
		int io_doubleI = 0;
		int io_doubleO = 0;
		int io_ItoO = 0;
		while (nodeline != null) {
			if (nodeline.charAt(0) == 'n') {
				// Header fields split on single spaces: net name, net number, segment count.
				String[] node = nodeline.split(" ");
				SolutionNet cur = new SolutionNet(node[0], Integer.parseInt(node[1]));

				// Prints one progress dot for each net whose number is a multiple of 10000.
				if (Integer.parseInt(node[1]) % 10000 == 0) {
					System.out.print(".");
				}
				
				int numSegs = Integer.parseInt(node[2]);

				for (int i = 0; i < numSegs; i++) {
					String line = file.getNextLine();
					// Each segment line holds two endpoint tokens split on '-'; substring drops
					// each token's first and last characters, so inner text 3,4,1 gives x=3, y=4,
					// z=1, while an 'S' right after the first character marks a split token kept
					// whole.
					String[] edge = line.split("-");
					String[] p1 = null;
					String[] p2 = null;
					String p1S = null;
					String p2S = null;

					edge[0] = edge[0].trim();
					edge[1] = edge[1].trim(); // there is an added space...

					if (edge[0].charAt(1) == 'S') {
						p1S = edge[0].substring(1, edge[0].length() - 1);
					} else {
						p1 = edge[0].substring(1, edge[0].length() - 1).split(",");
					}

					if (edge[1].charAt(1) == 'S') {
						p2S = edge[1].substring(1, edge[1].length() - 1);
					} else {
						p2 = edge[1].substring(1, edge[1].length() - 1).split(",");
					}

					// normal segment - check here for underlying network.
					if (p1S == null && p2S == null) {
						Point p1Temp = new Point(Integer.parseInt(p1[0]), Integer.parseInt(p1[1]),
								Integer.parseInt(p1[2]), true, bench);
						Point p2Temp = new Point(Integer.parseInt(p2[0]), Integer.parseInt(p2[1]),
								Integer.parseInt(p2[2]), true, bench);
						Point p1Conn = cur.checkForPointInSolNet(p1Temp);
						Point p2Conn = cur.checkForPointInSolNet(p2Temp);
						SolutionSegment ss = new SolutionSegment(p1Conn, p2Conn, true, cur);
						cur.addSolSeg(ss);
						ss.checkSubNet();
					}
					// first p1 normal
					else if (p1S == null) {
						Point p1Temp = new Point(Integer.parseInt(p1[0]), Integer.parseInt(p1[1]),
								Integer.parseInt(p1[2]), true, bench);
						Point p2Temp = new Point(Integer.parseInt(p1[0]), Integer.parseInt(p1[1]), splitAtLevel, p2S, true,
								cur, bench);
						Point p1Conn = cur.checkForPointInSolNet(p1Temp);
						Point p2Conn = cur.checkForPointInSolNet(p2Temp);
						SolutionSegment ss = new SolutionSegment(p1Conn, p2Conn, true, cur);
						cur.addSolSeg(ss);
						ss.checkSubNet();
						cur.addSplitPoint(ss.p2);
					} else {
						Point p1Temp = new Point(Integer.parseInt(p2[0]), Integer.parseInt(p2[1]),
								Integer.parseInt(p2[2]), true, bench);
						Point p2Temp = new Point(Integer.parseInt(p2[0]), Integer.parseInt(p2[1]), splitAtLevel, p1S, true,
								cur, bench);
						Point p1Conn = cur.checkForPointInSolNet(p1Temp);
						Point p2Conn = cur.checkForPointInSolNet(p2Temp);
						SolutionSegment ss = new SolutionSegment(p1Conn, p2Conn, true, cur);
						cur.addSolSeg(ss);
						ss.checkSubNet();
						cur.addSplitPoint(ss.p2);
					}

				}
				// only nets with exactly 2 split points are used
				if (cur.numOfSplitPoints() == 2) {
					// check neighboring network connections
					Point p1;
					Point p2;
					// Split points come back in the order the segment lines added them.
					p1 = cur.getSplitPoints().get(0);
					p2 = cur.getSplitPoints().get(1);
					Point layOneP1 = p1.getLayerOnePointOnly();
					Point layOneP2 = p2.getLayerOnePointOnly();
					// A net whose split points do not both reach a layer-one point is dropped with
					// no message.
					if (layOneP1 != null && layOneP2 != null) {

						// all good add data to structures
						splitsRouting.addPoint(p1);
						splitsRouting.addPoint(p2);

						// Each split point records the other as its actual match, and each is then
						// cross-linked with its own layer-one pin in both directions.
						p1.actualMatch = p2;
						p2.actualMatch = p1;

						proxArrayRouting[p1.x][p1.y].addPoint(p1);
						proxArrayRouting[p2.x][p2.y].addPoint(p2);

						layOneP1.firstLayerVpinMatch = p1;
						p1.firstLayerVpinMatch = layOneP1;

						layOneP2.firstLayerVpinMatch = p2;
						p2.firstLayerVpinMatch = layOneP2;

						// attach IO direction and cell area from the IO file
						if (ioNodes != null) {
							// The key is the net name plus the layer-one pin's detailed
							// coordinates; on a miss the pin keeps input "N" and cell area 0, and
							// foundInput rises by at most two per net.
							IONode check = new IONode(node[0], layOneP1.getX_detail(), layOneP1.getY_detail());
							IONode result = ioNodes.get(check);
							String input = "N";
							int cell_area = 0;

							if (result != null) {
								input = result.getInput();
								cell_area = result.getCellArea();
								foundInput++;
							}
							layOneP1.setIo(input);
							p1.setIo(input);
							layOneP1.setCellAreaOnLayerOne(cell_area);
							p1.setCellAreaOnLayerOne(cell_area);

							check = new IONode(node[0], layOneP2.getX_detail(), layOneP2.getY_detail());
							result = ioNodes.get(check);
							input = "N";
							cell_area = 0;

							if (result != null) {
								input = result.getInput();
								cell_area = result.getCellArea();
								foundInput++;
							}
							layOneP2.setIo(input);
							p2.setIo(input);
							layOneP2.setCellAreaOnLayerOne(cell_area);
							p2.setCellAreaOnLayerOne(cell_area);

							// Either side "?" counts as io_question; otherwise both "I" or both
							// "O" count as doubles, and any other mix, such as "I" with "N",
							// counts as io_ItoO.
							if (!"?".equals(layOneP1.getIo()) && !"?".equals(layOneP2.getIo())) {
								// both io matched to normal output data
								if ("I".equals(layOneP1.getIo()) && "I".equals(layOneP2.getIo())) {
									io_doubleI++;
								} else if ("O".equals(layOneP1.getIo()) && "O".equals(layOneP2.getIo())) {
									io_doubleO++;
								} else {
									io_ItoO++;
								}
							} else {
								io_question++;
							}

						}

						// save off all first layer points
						proxArrayPlacement[layOneP1.x][layOneP1.y].addPoint(layOneP1);
						firstLayerPins.list.add(layOneP1);
						proxArrayPlacement[layOneP2.x][layOneP2.y].addPoint(layOneP2);
						firstLayerPins.list.add(layOneP2);

						// Each accepted net adds one placement sample from its two layer-one pins
						// and one routing sample from its two split points, using the benchmark
						// tile sizes.
						avePlacementBB.addNumber(BoundingBoxStats.ComputeBB(layOneP1, layOneP2, bench.tileX, bench.tileY));

						//BBRT
						aveRoutingBB.addNumber(BoundingBoxStats.ComputeBB(p1, p2, bench.tileX, bench.tileY));						

					}
				} else {
					System.out.println("Error in file?, not 2 vpin net: " + nodeline);
				}

			} else {
				System.out.println("Error in file?: " + nodeline);
			}

			nodeline = file.getNextLine(); // should be empty line
			nodeline = file.getNextLine();
		}
		file.close();
		if (ioNodes != null) {
			System.out.println("io_question: " + io_question);
			System.out.println("io_doubleI: " + io_doubleI);
			System.out.println("io_doubleO: " + io_doubleO);
			System.out.println("io_ItoO: " + io_ItoO);
			// The denominator is the layer-one pin count, two per accepted net.
			System.out.println(" Found IO infor for: " + foundInput + " out of " + firstLayerPins.list.size());
		}
		System.out.println("\n...");
	}

	/**
	 * Needs loadSplitFileCombined to have run, since only it creates the two averaging lists.
	 */
	public void printAveBBInfo() {
		System.out.println("\nBBRT: aveRoutingBB=" + aveRoutingBB.getAverage()
		+ "\n\tSTDDEV: " + aveRoutingBB.getSTDDEV()
		+ "\n\tfor this many vpins " + splitsRouting.list.size());

		System.out.println("BBPL: avePlacementBB =" + avePlacementBB.getAverage()
		+ "\n\tSTDDEV: " + avePlacementBB.getSTDDEV()
		+ "\n\tfor this many pins " + firstLayerPins.list.size());
	}
	
	
	public void setBBStats(RoutingStatsForCRouting rt_stats) {

		// Averages are rounded up, so 12.1 becomes 13.
		rt_stats.b_b_pl = (int)Math.ceil(avePlacementBB.getAverage());
		rt_stats.b_b_rt = (int) Math.ceil(aveRoutingBB.getAverage());

	}
	
	
	/**
	 * Counts nets in bins 0 through collectSplitDataMax, with the last bin taking every count at
	 * or above the maximum; with a maximum of 10, a net with 12 split points lands in bin 10.
	 */
	private void loadSplitFileMulti(int splitAtLevel, String filename, int collectSplitDataMax, Benchmark bench, int splitsAllowedPerNetAbove) {
		splitsRouting = new PointList();
		ReadSolutionFile file = new ReadSolutionFile(filename);
		System.out.println("Loading splits at " + splitAtLevel);
		String nodeline = file.getNextLine(); // Start - should probably check
		nodeline = file.getNextLine();
		int totalNumberofSplitPoints = 0;
		// This local array shadows the field and holds per-bin sums that are divided by count only
		// when printed.
		int[] totalNetsWithSplitPointsOf = new int[collectSplitDataMax + 1];	//Figure 1
		double[] aveRoutingBB = new double[collectSplitDataMax + 1];
		int[] count = new int[collectSplitDataMax + 1];
		int[] totalNetsWithPinsOf = new int[collectSplitDataMax + 1];

		int cutNetsWithFewerPinsThanVpins = 0;
		int cutNetsWithSamePinsAndVpins = 0;
		int cutNetsWithGreaterPinsThanVpins = 0;

		for (int i = 0; i < collectSplitDataMax + 1; i++) {
			totalNetsWithSplitPointsOf[i] = 0;
			totalNetsWithPinsOf[i] = 0;
			aveRoutingBB[i] = 0;
			count[i] = 0;
		}


		// global io save off
		int foundInput = 0;
		while (nodeline != null) {
			int numOfLayerOnePins = 0;
			if (nodeline.charAt(0) == 'n') {
				String[] node = nodeline.split(" ");
				SolutionNet cur = new SolutionNet(node[0], Integer.parseInt(node[1]));

				// Heap size is reported in megabytes by dividing bytes by 1,000,000.
				if (Integer.parseInt(node[1]) % 10000 == 0) {
					System.out.print(nodeline);
					long heapsize = Runtime.getRuntime().totalMemory();
					System.out.println("\theapsize is :: " + (heapsize/(1000000)) + " mb");
				}
				
				int numSegs = Integer.parseInt(node[2]);

				for (int i = 0; i < numSegs; i++) {
					String line = file.getNextLine();
					String[] edge = line.split("-");
					String[] p1 = null;
					String[] p2 = null;
					String p1S = null;
					String p2S = null;

					// Here 'B' as well as 'S' marks a split token, and tokens are not trimmed
					// first.
					if (edge[0].charAt(1) != 'S' && edge[0].charAt(1) != 'B') {
						p1 = edge[0].substring(1, edge[0].length() - 1).split(",");
					} else {
						p1S = edge[0].substring(1, edge[0].length() - 1);
					}

					if (edge[1].charAt(1) != 'S' && edge[1].charAt(1) != 'B') {
						p2 = edge[1].substring(1, edge[1].length() - 1).split(",");
					} else {
						p2S = edge[1].substring(1, edge[1].length() - 1);
					}

					// if p1S or p2S populated - split segment
					SolutionSegment ss = null;
					// normal segment - check here for underlying network.
					if (p1S == null && p2S == null) {
						// create full segment and add to SolutionNet
						Point p1Temp = new Point(Integer.parseInt(p1[0]), Integer.parseInt(p1[1]),
								Integer.parseInt(p1[2]), true, bench);
						Point p2Temp = new Point(Integer.parseInt(p2[0]), Integer.parseInt(p2[1]),
								Integer.parseInt(p2[2]), true, bench);
						Point p1Conn = cur.checkForPointInSolNet(p1Temp);
						Point p2Conn = cur.checkForPointInSolNet(p2Temp);

						ss = new SolutionSegment(p1Conn, p2Conn, true, cur);
						ss.checkSubNet();
						cur.addSolSeg(ss);

					}
					// first p1 normal
					else if (p1S == null) {
						// p1 full  p2 split point
						Point p1Temp = new Point(Integer.parseInt(p1[0]), Integer.parseInt(p1[1]),
								Integer.parseInt(p1[2]), true, bench);

						Point pSplit = new Point(Integer.parseInt(p1[0]), Integer.parseInt(p1[1]), splitAtLevel, p2S, true,
								cur, bench);
						Point p1Conn = cur.checkForPointInSolNet(p1Temp);
						Point p2Conn = cur.checkForPointInSolNet(pSplit);

						ss = new SolutionSegment(p1Conn, p2Conn, true, cur); 
						ss.checkSubNet();
						cur.addSolSeg(ss);
						cur.addSplitPoint(ss.p2);
					} else {
						// p1 split  p2 full
						Point p1Temp = new Point(Integer.parseInt(p2[0]), Integer.parseInt(p2[1]),
								Integer.parseInt(p2[2]), true, bench);
						Point pSplit = new Point(Integer.parseInt(p2[0]), Integer.parseInt(p2[1]), splitAtLevel, p1S, true,
								cur, bench);
						Point p1Conn = cur.checkForPointInSolNet(p1Temp);
						Point p2Conn = cur.checkForPointInSolNet(pSplit);

						ss = new SolutionSegment(p1Conn, p2Conn, true, cur); 
						ss.checkSubNet();
						cur.addSolSeg(ss);
						cur.addSplitPoint(ss.p2);
					}



					// Counts segments with an endpoint on layer 1, once per segment even when both
					// ends are on it; the counter restarts for each line the outer loop reads.
					int layer1 = ss.p1.z;
					int layer2 = ss.p2.z;
					if (layer1 == 1 || layer2 == 1) {
						numOfLayerOnePins++;
					}


				}// end of this segment

				// net is valid only if every split point reaches layer 1 or an umbrella connection
				boolean validNet = true;
				// A net stays valid only if every split point has a layer-one point or a U
				// connection; a net with no split points stays valid.
				for (int i = 0; i < cur.getSplitPoints().size(); i++) {
					Point p = cur.getSplitPoints().get(i);
					Point layOnePoint = p.getLayerOnePointOnly();
					if (layOnePoint == null){
						Point uConnection = p.getUConnection();
						if (uConnection == null){
							validNet = false;
						}

					}
				}
				if (validNet) {
					int numSplitPoints = cur.numOfSplitPoints();
					//Figure 1 
					if (numSplitPoints < collectSplitDataMax){
						totalNetsWithSplitPointsOf[numSplitPoints] += 1;
					} else {
						totalNetsWithSplitPointsOf[collectSplitDataMax] += 1;
					}
					
					// Only nets with more split points than splitsAllowedPerNetAbove reach the pin
					// tallies and the grids; the printed "3+" labels match a threshold of 2.
					if (numSplitPoints > splitsAllowedPerNetAbove){
						totalNumberofSplitPoints = totalNumberofSplitPoints + numSplitPoints;
						if (numOfLayerOnePins < numSplitPoints) {
							cutNetsWithFewerPinsThanVpins = cutNetsWithFewerPinsThanVpins + 1;
						} else if (numOfLayerOnePins == numSplitPoints) {
							cutNetsWithSamePinsAndVpins = cutNetsWithSamePinsAndVpins + 1;
						} else {
							cutNetsWithGreaterPinsThanVpins = cutNetsWithGreaterPinsThanVpins + 1;
						}

						if (numOfLayerOnePins < collectSplitDataMax){
							totalNetsWithPinsOf[numOfLayerOnePins] += 1;
						} else {
							totalNetsWithPinsOf[collectSplitDataMax] += 1;
						}
						
						// all good add data to structures
						for (int i = 0; i < cur.numOfSplitPoints(); i++) {
							Point p = cur.getSplitPoints().get(i);
							splitsRouting.addPoint(p);
							// Integer division, so 5 split points give an estimate of 2.
							p.subNetVpinsEstimate = numSplitPoints / 2;

							// check neighboring network connections						
							for (int k = 0; k < cur.getSplitPoints().size(); k++) {
								if (k != i && p.splitSubID == cur.getSplitPoints().get(k).splitSubID) {
									p.actualMatch = cur.getSplitPoints().get(k);
								}
							}


							proxArrayRouting[p.x][p.y].addPoint(p);
						}
						// routing bounding box per split point count bin
						if (numSplitPoints < collectSplitDataMax) {
							// One bounding box over all of the net's split points is added to its
							// bin's sum.
							aveRoutingBB[numSplitPoints] += BoundingBoxStats.ComputeBB(cur.getSplitPoints(), bench.tileX, bench.tileY);
							count[numSplitPoints] += 1;
						} else {
							aveRoutingBB[collectSplitDataMax] += BoundingBoxStats.ComputeBB(cur.getSplitPoints(), bench.tileX, bench.tileY);
							count[collectSplitDataMax] += 1;
						}
						
					}


				}
			} else {
				System.out.println("Error in file?: " + nodeline);
			}

			nodeline = file.getNextLine(); // should be empty line
			nodeline = file.getNextLine();
		}
		file.close();
		// The level printed is splitAtLevel minus one.
		System.out.println("FOR SPLiT LEVEL at and below " + (splitAtLevel-1));
		System.out.println("\n\nNumber of nets with per Vpin count data (figure 1)\ntotalNetsWithSplitPointsOf 0, 1, 2, ...");
		for (int j = 0; j< collectSplitDataMax+1; j++) {
			if (j<collectSplitDataMax){
				System.out.println(totalNetsWithSplitPointsOf[j]);
			} else {
				System.out.println(totalNetsWithSplitPointsOf[j]);
			}
		}
		

		System.out.println("\n\npin vs. vpin info (table 1)");
		System.out.println("totalNumberofSplitPoints is (multi only 3+)" + totalNumberofSplitPoints);
		System.out.println(" cutNetsWithFewerPinsThanVpins (multi only 3+): " + cutNetsWithFewerPinsThanVpins);
		System.out.println(" cutNetsWithSamePinsAndVpins (multi only 3+): " + cutNetsWithSamePinsAndVpins);
		System.out.println(" cutNetsWithGreaterPinsThanVpins (multi only 3+): " + cutNetsWithGreaterPinsThanVpins);
		
		System.out.println("STEP 1:  aveRoutingBB perimeter (use for scaling factor) for this many pins " + splitsRouting.list.size());
		
		// Bins below 3 are not reported; empty bins print "none" instead of dividing by a zero
		// count.
		for (int j = 3; j< collectSplitDataMax+1; j++) {
			if (count[j] != 0){
				System.out.println("ave BB for " + j + " is " + aveRoutingBB[j]/count[j]);
			} else {
				System.out.println("ave BB for " + j + " -- there are none");
			}
		}
		
		if (ioNodes != null) {
			System.out.println(" Found IO infor for: " + foundInput + " for multi ");
		}
	}

}
