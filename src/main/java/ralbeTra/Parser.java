/*
 * Looks up a benchmark's grid size in Parser.conf, then reads a routed-net file (name plus ".rt")
 * one net at a time. It flags each net with a segment that crosses the split layer, splits the
 * flagged nets, and writes their lower segments to an output file. main checks the arguments and
 * split level, picks the output name and mode, then calls runSplit. Without a mode, only nets that
 * give exactly two split points are written; "multi" or "blockage" writes every split net and
 * prints the static Benchmark counters at the end.
 */
package ralbeTra;

import benchmark.Benchmark;
import benchmark.Point;
import benchmark.ReadSolutionFile;
import benchmark.SolutionNet;
import benchmark.SolutionSegment;
import benchmark.WriteSolutionFile;

public class Parser {

	public static void main (String[] args) {
		
		String inFilename ;
		int splitLevel =-1;

		int bench_x = -1;
		int bench_y = -1;
		int bench_z = -1;
		int bench_tileX = -1;
		int bench_tileY = -1;
		
		// Takes exactly two arguments, or three when the third is "multi" or "blockage"; anything
		// else prints usage and exits.
		if (args.length != 2 && !(args.length == 3 && (args[2].equals("multi") || args[2].equals("blockage")))) {
			System.out.println("Error"+args.length+"\nUsage: ");
			System.out.println("Parser inFile[.rt excluded] splitLVL_at_and_below [multi|blockage]");
			System.out.println("java -d64 -Xmx4g -jar Parser.jar superblue1CGRIP 8");
			return;
		}

		try {
			inFilename = args[0];
			ReadSolutionFile file = new ReadSolutionFile("Parser.conf");
			String nodeline;
			boolean findBench = true;

			nodeline = file.getNextLine();
			// Conf fields split on spaces: x, y, z, tileX, tileY, then the benchmark name in field
			// 5. The first matching line ends the scan, and a short or non-numeric line throws
			// into the catch below.
			while (findBench & nodeline != null) {
				String info[] = nodeline.split(" ");
				if (inFilename.equals(info[5])) {
					bench_x = Integer.parseInt(info[0]);
					bench_y = Integer.parseInt(info[1]);
					bench_z = Integer.parseInt(info[2]);
					bench_tileX = Integer.parseInt(info[3]);
					bench_tileY = Integer.parseInt(info[4]);
					findBench = false;
					System.out.println("loading info from Parser.conf for "+inFilename+": "+bench_x+" "+bench_y+" "+bench_z+" "+bench_tileX+" "+bench_tileY);
				}
				nodeline = file.getNextLine();
			}
			if (findBench) {
				System.out.println("Please ensure benchmark "+inFilename+" is listed in the Parser.conf file");
				return;
			}
			
			// the split is done at the layer above the given one
			splitLevel = Integer.parseInt(args[1]);
			// The user gives 1 to 8, so after the increment the level is 2 to 9. For example, 8
			// becomes 9, and the output name subtracts one to show 8 again.
			splitLevel++;
			if (splitLevel < 2 | splitLevel > 9) {
				System.out.println("Bad split level, enter 1-8. exiting");
				return;
			}
		} catch (Exception e){
			System.out.println("Error: "+e.getMessage()+"\nUsage: ");
			System.out.println("Parser inFile[.rt excluded] splitLVL_at_and_below [multi|blockage]");
			System.out.println("java -d64 -Xmx4g -jar Parser.jar superblue1CGRIP 8");
			return;
		}

		// For example, superblue1CGRIP with 8 gives "superblue1CGRIP.split2VpinLvl_8.out".
		String outFilename = inFilename+".split2VpinLvl_"+(splitLevel-1)+".out";
		String mode = null;
		if (args.length == 3) {
			mode = args[2];
			outFilename = inFilename+".splitMultiVpinLvl_"+(splitLevel-1)+".out";
		}
		Benchmark bench = new Benchmark(bench_x, bench_y, bench_z, bench_tileX, bench_tileY);
		runSplit(inFilename+".rt",outFilename,splitLevel,mode,bench);	
		
	}

	// mode null: only the nets cut into exactly 2 vpins; "multi" or "blockage": every cut net, split with its connections
	public static void runSplit (String filename, String outfilename, int splitAtLevel, String mode, Benchmark bench) {
		WriteSolutionFile out1 = null;
		out1 = new WriteSolutionFile(outfilename);
		// The benchmark's own output line is the header, written before any net.
		out1.writeNextLine(bench.getFileOutput()+"");
		int nodeCountOut1 = 0;
		ReadSolutionFile file = new ReadSolutionFile(filename);
		
		SolutionNet cur;
		String line;

		System.out.println("Start split"+(splitAtLevel -1));
		String nodeline;
		String[] node;
		nodeline = file.getNextLine();
		while( nodeline != null){
			// Net headers start with 'n' and hold the name, a numeric id and sometimes a third
			// field; any other line is reported and skipped.
			if (nodeline.charAt(0) == 'n') {
				node = nodeline.split(" ");
				boolean format3 = false;
				if (node.length == 3) {
					format3 = true;
				}

				if (format3) {
					cur = new SolutionNet(node[0],Integer.parseInt(node[1]));
				} else {
					cur = new SolutionNet(node[0],Integer.parseInt(node[1]));
				}

				// Prints a progress dot for each net whose id is a multiple of 10000.
				if(Integer.parseInt(node[1]) % 10000 == 0) System.out.print(".");

				line = file.getNextLine();
				int i=0;
				// Segment lines run until "!" and look like "(x,y,z)-(x,y,z)". Each is split on
				// '-', the outer bracket characters are stripped, and the rest is split on commas.
				while(!line.equals("!")){
					String[] edge = line.split("-");
					String[] p1 = edge[0].substring(1, edge[0].length()-1).split(",");
					String[] p2 = edge[1].substring(1, edge[1].length()-1).split(",");
					SolutionSegment s = new SolutionSegment(new Point(Integer.parseInt(p1[0]),Integer.parseInt(p1[1]),Integer.parseInt(p1[2]),true,bench),
							new Point(Integer.parseInt(p2[0]),Integer.parseInt(p2[1]),Integer.parseInt(p2[2]),true,bench),
							false,null);
					if (mode != null) {
						// In either mode, each endpoint is replaced by what
						// cur.checkForPointInSolNet returns, and the segment is rebuilt bound to
						// cur.
						s = new SolutionSegment(cur.checkForPointInSolNet(s.p1), cur.checkForPointInSolNet(s.p2), true, cur);
					}
					cur.addSolSeg(s);
					int layer1 = s.p1.z;
					int layer2 = s.p2.z;
					// A segment cuts the net when its layers differ and straddle the split level.
					// With splitAtLevel 9, a via from 8 to 9 flags the net, but one from 9 to 10
					// does not.
					if (layer1 != layer2 && Benchmark.min(layer1, layer2) < (splitAtLevel) && Benchmark.max(layer1, layer2) >= (splitAtLevel)) {
						cur.setToBeSplitToTrue();
					}
					line = file.getNextLine();
					i++;
				}

				if (cur.isToBeSplit()) {
					if (mode == null) {
						cur.splitForRetainNets((splitAtLevel),  bench);
					} else {
						try {
							// If splitting throws, all remaining nets are dropped; the files are
							// still closed after the loop.
							cur.splitForRetainNetsMulti(splitAtLevel, mode.equals("blockage"), bench);
						} catch (Exception e) {
							System.out.println("Error: "+e.getMessage());
							break;
						}
					}

					if(cur.numOfSplitPoints() == 2 || mode != null) {
						// Each net written has a header of "n" plus its id, a running output index
						// from 0, and the lower-segment count, then one line per lower segment and
						// a closing "!".
						line = "n"+cur.id+" "+(nodeCountOut1)+" "+cur.lowerSolutionSegments.length;
						nodeCountOut1++;
						out1.writeNextLine(line);
						for(int j=0;j<cur.lowerSolutionSegments.length;j++){
							out1.writeNextLine(cur.lowerSolutionSegments[j].toDetailedString());
						}
						out1.writeNextLine("!");
					}				
				}
			} else {
				System.out.println("Error in file?: "+nodeline);
			}
			nodeline = file.getNextLine();
		}
		file.close();
		if (out1 != null) out1.close();
		System.out.println("\n\nEnd");
		if (mode != null) {
			System.out.println("total_vpins: "+Benchmark.total_vpins+"\nexactly_one_match: "+Benchmark.exactly_one_match
					+"\nblockageVpins: "+Benchmark.blockageVpins+"\ngaveUpOnNetsHorConn: "+Benchmark.gaveUpOnNetsHorConn);
		}
	}


}
