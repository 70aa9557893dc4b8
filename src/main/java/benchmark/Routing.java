package benchmark;

public class Routing {

	public PointList[][] proxArray;  // split points indexed by their grid location
	public PointList splits;
	
	int bench_x, bench_y;
	int tile_sizeX;
	int tile_sizeY;
	
	//Constructor for loading the split points of a routing from a solution file
	public Routing(Benchmark bench, int splitAtLevel, String filename, int runForSpilts){
		
		bench_x = bench.gridx;
		bench_y = bench.gridy;
		tile_sizeX = bench.tileX;
		tile_sizeY = bench.tileY;
		proxArray = new PointList[bench_x][bench_y];
		
		//initialize the proxArray
        for(int i=0; i<bench_x; i++){
        	for(int j=0; j<bench_y; j++){
        		proxArray[i][j] = new PointList();
        	}
        }
        
        loadSplitFile(splitAtLevel, filename, runForSpilts, bench); // this will load the split points
	}
	
	
	//this function will read in split points but not route
	public void loadSplitFile(int splitAtLevel, String filename, int runForSpilts, Benchmark bench){

		splits = new PointList();
		
		//read in the solution file
		ReadSolutionFile file = new ReadSolutionFile(filename);
		double aveRoutingBB =0.0;
		int count =0;
		
		System.out.println("Loading splits at "+splitAtLevel);
		
		String nodeline = file.getNextLine();
		
		//while !EOF iterate.
		while(nodeline != null){
			// An empty line would throw here.
			if(nodeline.charAt(0) !='n'){  // each net/node starts with an n. Error if we see something else
				System.out.println("Error in file?: "+nodeline);
			}else{
				//split node line to retrive number of segments
				String node[] = nodeline.split(" ");
				SolutionNet cur = new SolutionNet(node[0], Integer.parseInt(node[1]));
				
				// Progress print once every 10000 net numbers.
				if(Integer.parseInt(node[1])%10000 == 0){
					System.out.print(nodeline);
					long heapsize = Runtime.getRuntime().totalMemory(); 
					System.out.println("\theapsize is :: "+ heapsize/1000000+" mb");
				}
				
				//loop though all the segments
				int numSegs = Integer.parseInt(node[2]);
				for(int i=0; i < numSegs; i++){
					
					//split each line of segment data so we can retrieve the point data
					String line = file.getNextLine();
					String edge[] = line.split("-");
					String p1[] = null;
					String p2[] = null;
					String p1S = null;
					String p2S = null;
					
					// Character 0 is an opening delimiter, so the type marker is at index 1;
					// substring then drops the first and last characters.
					if(edge[0].charAt(1) != 'S' && edge[0].charAt(1) != 'B'){  // an S or B at the front of the point identifies it as a source or sink
						p1 = edge[0].substring(1, edge[0].length()-1).split(",");
					}else{
						p1S = edge[0].substring(1, edge[0].length()-1);
					}
					if(edge[1].charAt(1) != 'S' && edge[1].charAt(1) != 'B'){
						p2 = edge[1].substring(1, edge[1].length()-1).split(",");
					}else{
						p2S = edge[1].substring(1, edge[1].length()-1);
					}
					
					if(p1S == null && p2S == null){ // in the simple case both points are not Source Sink locations
						
						Point p1Temp = new Point(Integer.parseInt(p1[0]), Integer.parseInt(p1[1]), Integer.parseInt(p1[2]), true, bench);
						Point p2Temp = new Point(Integer.parseInt(p2[0]), Integer.parseInt(p2[1]), Integer.parseInt(p2[2]), true, bench);
						
						Point p1Conn = cur.checkForPointInSolNet(p1Temp);
						Point p2Conn = cur.checkForPointInSolNet(p2Temp);
						SolutionSegment ss = new SolutionSegment(p1Conn, p2Conn, true, cur);
						cur.addSolSeg(ss);
						
					}else{
						if(p1S == null){  // p2 is a source/sink, so a split point is placed above p1
							Point p1Temp = new Point(Integer.parseInt(p1[0]), Integer.parseInt(p1[1]), Integer.parseInt(p1[2]), true, bench);
							// The split point takes p1's x and y, splitAtLevel as its level, and
							// the source/sink name.
							Point p2Temp = new Point(Integer.parseInt(p1[0]), Integer.parseInt(p1[1]), splitAtLevel, p2S, true, cur, bench);
							
							Point p1Conn = cur.checkForPointInSolNet(p1Temp);
							Point p2Conn = cur.checkForPointInSolNet(p2Temp);
							SolutionSegment ss = new SolutionSegment(p1Conn, p2Conn, true, cur);
							cur.addSolSeg(ss);
							cur.addSplitPoint(ss.p2);
						}else{ // p1 is a source/sink, so a split point is placed above p2
							Point p1Temp = new Point(Integer.parseInt(p2[0]), Integer.parseInt(p2[1]), Integer.parseInt(p2[2]), true, bench);
							Point p2Temp = new Point(Integer.parseInt(p2[0]), Integer.parseInt(p2[1]), splitAtLevel, p1S, true, cur, bench);
							
							Point p1Conn = cur.checkForPointInSolNet(p1Temp);
							Point p2Conn = cur.checkForPointInSolNet(p2Temp);
							SolutionSegment ss = new SolutionSegment(p1Conn, p2Conn, true, cur);
							cur.addSolSeg(ss);
							cur.addSplitPoint(ss.p2);
						}
					}
					
				}// done reading segment for this net
				
				if(runForSpilts == -1){   // do the original full size test
					for(int i=0; i<cur.numOfSplitPoints(); i++){
						Point p1 = cur.getSplitPoints().get(i);
						splits.addPoint(p1);
						// Split point x and y index the grid directly, so they must lie within
						// gridx by gridy.
						proxArray[p1.x][p1.y].addPoint(p1);
					}
					aveRoutingBB +=BoundingBoxStats.ComputeBB(cur.getSplitPoints(), bench.tileX, bench.tileY);
					count++;
				}else{
					// Only nets with exactly runForSpilts split points are kept, and only their
					// first two are used, so this branch needs runForSpilts of at least 2.
					if(cur.numOfSplitPoints() == runForSpilts){
						Point p1 = cur.getSplitPoints().get(0);
						Point p2 = cur.getSplitPoints().get(1);
						splits.addPoint(p1);
						splits.addPoint(p2);
						// Each kept point records its partner from the same net as its actual
						// match.
						p1.actualMatch = p2;
						p2.actualMatch = p1;
						proxArray[p1.x][p1.y].addPoint(p1);
						proxArray[p2.x][p2.y].addPoint(p2);
						aveRoutingBB +=BoundingBoxStats.ComputeBB(p1, p2, bench.tileX, bench.tileY);
						count++;
					}
				}
				
			}
			//get the next line in the file; two lines are read per iteration.
			nodeline = file.getNextLine();
			// The second read discards the line that follows each net's segment lines, so the next
			// read lands on the next "n" line; removing either read breaks the alignment.
			nodeline = file.getNextLine();
		} // ended while loop
		file.close();
		// If no net was counted, count is 0 and the average prints as NaN.
		System.out.println(" aveRoutingBB ="+aveRoutingBB/count+" for this many pins "+splits.list.size());
	}
	
}
