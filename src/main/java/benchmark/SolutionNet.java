/*
 * Holds one net's routed segments and splits them at a chosen layer into a lower and an upper
 * part. Segments come in through addSolSeg, which keeps same-layer segments in horizontalSections
 * and, through checkHorizontal, cuts any of them at a point lying strictly inside it, so
 * T-junctions become real segment ends. A later call to splitForRetainNets or
 * splitForRetainNetsMulti cuts every segment that crosses the level with a new split Point, fills
 * lowerSolutionSegments and upperSolutionSegments, and records each crossing segment's p1 in
 * netSplitPoints. The static splitID counter is shared by all nets, so split point numbers keep
 * growing from call to call, and the Multi variant also updates counters on Benchmark.
 */
package benchmark;

import java.util.ArrayList;
import java.util.Scanner;

public class SolutionNet {

    public String netName;
    public int id;
    /**
     * Every segment of the net, including the pieces that checkHorizontal puts in place of a cut
     * horizontal; lookups by index and by point go through this list.
     */
    private ArrayList<SolutionSegment> solutionSegments = null;
    private boolean toBeSplit = false;
    /**
     * Shared by all nets and never reset here, so each split point made by either split method
     * gets a distinct number in its name.
     */
    public static int splitID = 0;
    /**
     * Set once the horizontal check cap is passed, so Benchmark.gaveUpOnNetsHorConn counts each
     * net at most once.
     */
    private boolean giveUp = false;

    public boolean isToBeSplit() {
        return toBeSplit;
    }

    public void setToBeSplitToTrue() {
        toBeSplit = true;
    }

    /**
     * Counts the segments stored now, which after T-junction cuts can be more than were added.
     */
    public int getNumSegmentsAfterAdding() {
        return solutionSegments.size();
    }

    /**
     * Counts checkHorizontal calls that ran the full scan; past 1000 the scan is skipped for the
     * rest of this net's life.
     */
    private int tooManyHorizontals;
    /**
     * Filled only by the split methods, which replace both arrays on each call; null before the
     * first split.
     */
    public SolutionSegment[] lowerSolutionSegments = null, upperSolutionSegments = null;
    /**
     * Only segments whose two endpoints share a layer, so checkHorizontal scans fewer segments.
     */
    ArrayList<SolutionSegment> horizontalSections = new ArrayList<SolutionSegment>();
    /**
     * Stays null until a split or addSplitPoint; numOfSplitPoints treats null as empty.
     */
    private ArrayList<Point> netSplitPoints = null;
    
    public SolutionNet(String netName, int id, int numSegments, boolean DONTUSE) {
	this.netName = netName;
	this.id = id;
	this.tooManyHorizontals = 0;
	solutionSegments = new ArrayList<SolutionSegment>();
    }
    
    public SolutionNet(String netName, int id) {
	this.netName = netName;
	this.id = id;
	this.tooManyHorizontals = 0;
	solutionSegments = new ArrayList<SolutionSegment>();
    }

    public int numOfSplitPoints() {
	if (netSplitPoints == null) {
	    return 0;
	}
	return netSplitPoints.size();
    }

    public void splitForRetainNets(int splitAtLevel,Benchmark bench) {
	ArrayList<SolutionSegment> lower = new ArrayList<SolutionSegment>();
	ArrayList<SolutionSegment> upper = new ArrayList<SolutionSegment>();
	// Replaced rather than appended to, so a second split call drops split points recorded by an
	// earlier one.
	netSplitPoints = new ArrayList<Point>();
	for (int i = 0; i < solutionSegments.size(); i++) {
	    int layer1 = solutionSegments.get(i).p1.z;
	    int layer2 = solutionSegments.get(i).p2.z;
	    // A segment crosses when one end is below the level and the other at or above it: with
	    // level 3, z 2 to 4 and z 2 to 3 both cross, while z 3 to 3 goes whole to the upper part.
	    if (Benchmark.min(layer1, layer2) < splitAtLevel
		    && Benchmark.max(layer1, layer2) >= splitAtLevel) {
		// The split point gets x and y of -1 and sits on the split layer; its name uses the
		// current splitID.
		Point split = new Point(-1, -1, splitAtLevel, "S" + splitID,false,this,bench);
		// A crossing segment is expected to be vertical; a change in x or y is only printed and
		// the split goes on.
		if (solutionSegments.get(i).p1.x != solutionSegments.get(i).p2.x
			|| solutionSegments.get(i).p1.y != solutionSegments
				.get(i).p2.y) {
		    System.out.println("assertion failed p1:"
			    + solutionSegments.get(i).p1 + " p2:"
			    + solutionSegments.get(i).p2);
		    // something went wrong
		}
		// Printed when p2 is below the level, so p1 is the upper end; netSplitPoints still
		// receives p1.
		if (solutionSegments.get(i).p2.z < splitAtLevel) {
		    System.out
			    .println("assertion failed p2 not the split point:"
				    + solutionSegments.get(i).p2
				    + " and p1: "
				    + solutionSegments.get(i).p1);
		}
		netSplitPoints.add(solutionSegments.get(i).p1);
		// The lower piece always runs from the lower endpoint to the split point and the upper
		// piece from the split point to the higher endpoint, whatever order p1 and p2 had.
		if (layer1 < layer2) {
		    lower.add(new SolutionSegment(solutionSegments.get(i).p1,
			    split, false, this));
		    upper.add(new SolutionSegment(split,
			    solutionSegments.get(i).p2, false, this));
		} else {
		    lower.add(new SolutionSegment(solutionSegments.get(i).p2,
			    split, false, this));
		    upper.add(new SolutionSegment(split,
			    solutionSegments.get(i).p1, false, this));
		}
		splitID++;
	    } else if (layer1 < splitAtLevel) {

		// Not crossing while p1 is below the level means both ends are below, so the segment stays
		// whole in the lower part.
		lower.add(solutionSegments.get(i));
	    } else {
		upper.add(solutionSegments.get(i));
	    }
	}
	// The arrays keep the order in which segments were visited.
	lowerSolutionSegments = new SolutionSegment[lower.size()];
	for (int i = 0; i < lower.size(); i++) {
	    lowerSolutionSegments[i] = lower.get(i);
	}
	upperSolutionSegments = new SolutionSegment[upper.size()];
	for (int i = 0; i < upper.size(); i++) {
	    upperSolutionSegments[i] = upper.get(i);
	}
    }

	/**
	 * splits the segments crossing splitAtLevel into lower and upper parts,
	 * matching each split point with its upper U-connections
	 */
	public int splitForRetainNetsMulti(int splitAtLevel, boolean blockage,Benchmark bench) throws Exception {
		int TShaped = 0;
		ArrayList<SolutionSegment> lower = new ArrayList<SolutionSegment>();
		ArrayList<SolutionSegment> upper = new ArrayList<SolutionSegment>();
		netSplitPoints = new ArrayList<Point>();
		// Match numbers start at 0 on every call, so they are unique only within this net's split;
		// a split point's name pairs one with the global splitID.
		int splitMatch = 0;
		int blockageVpins = 0;
		ArrayList<SolutionSegment> missedConnections = new ArrayList<SolutionSegment>();
		for (int i = 0; i < solutionSegments.size(); i++) {
			int layer1 = solutionSegments.get(i).p1.z;
			int layer2 = solutionSegments.get(i).p2.z;
			if (Benchmark.min(layer1, layer2) < splitAtLevel && Benchmark.max(layer1, layer2) >= splitAtLevel) {
				if (layer1 > layer2) { // the lower point first, as splitForRetainNets takes it
					// The swap is written into the stored segment, so solutionSegments keeps the
					// lower end as p1 after this call.
					Point upperPoint = solutionSegments.get(i).p1;
					solutionSegments.get(i).p1 = solutionSegments.get(i).p2;
					solutionSegments.get(i).p2 = upperPoint;
					layer1 = layer2;
					layer2 = upperPoint.z;
				}

				if (solutionSegments.get(i).p1.x != solutionSegments.get(i).p2.x
						|| solutionSegments.get(i).p1.y != solutionSegments.get(i).p2.y) {
					System.out.println("assertion failed p1:" + solutionSegments.get(i).p1 + " p2:" + solutionSegments.get(i).p2);
					// something went wrong
					Scanner scan = new Scanner(System.in);
					scan.next();
					scan.close();
					throw new Exception("End Program");
					
				}
				if (solutionSegments.get(i).p2.z < splitAtLevel) {
					System.out.println("assertion failed p2 not the split point:" + solutionSegments.get(i).p2
							+ " and p1: " + solutionSegments.get(i).p1);
				}
				netSplitPoints.add(solutionSegments.get(i).p1);
				// Grows by one for each crossing segment, whether or not a match is found.
				Benchmark.total_vpins += 1;

				if (layer1 < layer2) {
					PointList connections = null;
					boolean missedConn = false;
					boolean insertedBlockage = false;
					// A lower point that already has a match number (not -1) was paired before, so
					// its partner takes the same number and no new match is made.
					if (solutionSegments.get(i).p1.splitSubID != -1) {
						solutionSegments.get(i).p2.splitSubID = solutionSegments.get(i).p1.splitSubID;
					} else {
					// inserting blockage
					if (blockage) {
						// The blockage check runs only for a fresh match and only when blockage is
						// requested; its result picks the letter B for the split name.
						insertedBlockage = solutionSegments.get(i).p2.checkLayer4Blockage(solutionSegments.get(i).p1,
								splitAtLevel);
					}
					// Every point returned gets the pair's match number; a result of exactly one
					// point adds 2 to Benchmark.exactly_one_match, and null marks the connection
					// as missed.
					connections = solutionSegments.get(i).p2.getUpperUConnection(solutionSegments.get(i).p1,splitAtLevel);
					solutionSegments.get(i).p2.splitSubID = splitMatch;
					solutionSegments.get(i).p1.splitSubID = splitMatch;
					if (connections != null) {
						for (int j = 0; j < connections.list.size(); j++) {
							connections.list.get(j).splitSubID = splitMatch;
						}
						if (connections.list.size() == 1) {
							Benchmark.exactly_one_match += 2;
						}
					}else {
						missedConn = true;
					}
					splitMatch++;
					}

					String splitLetter = "S";
					if (insertedBlockage) {
						splitLetter = "B";
						Benchmark.blockageVpins++;
					} 
					// The name is letter, splitID, a dot and the match number, so with splitID 7
					// and match 2 a split without blockage is named S7.2.
					Point split = new Point(-1, -1, splitAtLevel,
							splitLetter + splitID + "." + solutionSegments.get(i).p1.splitSubID, false, this,bench);
					SolutionSegment cur = new SolutionSegment(solutionSegments.get(i).p1, split, false, this);
					lower.add(cur);
					// For a missed connection the split point is lifted to the upper endpoint's
					// layer; the lower piece holds the same Point object, so its end moves too.
					if (missedConn) {
						missedConnections.add(cur);
						split.z = solutionSegments.get(i).p2.z;
					} 
					upper.add(new SolutionSegment(split, solutionSegments.get(i).p2, false, this));

				} else {
					System.out.println("assertion issue? p2 not the split point:" + solutionSegments.get(i).p2
							+ " and p1: " + solutionSegments.get(i).p1);
				}
				splitID++;
			} else if (layer1 < splitAtLevel) {
				lower.add(solutionSegments.get(i));
			} else {
				upper.add(solutionSegments.get(i));
			}
		}
		lowerSolutionSegments = new SolutionSegment[lower.size()];
		for (int i = 0; i < lower.size(); i++) {
			lowerSolutionSegments[i] = lower.get(i);
		}
		upperSolutionSegments = new SolutionSegment[upper.size()];
		for (int i = 0; i < upper.size(); i++) {
			upperSolutionSegments[i] = upper.get(i);
		}
		return TShaped;
	}

    /**
     * True only when horizontal lies on level (judged by p1.z), runs straight along x or y, and
     * the point lies strictly between its ends on that line; for (2,5,1)-(2,9,1), point (2,7) on
     * level 1 matches but (2,9) does not, since ends are excluded.
     */
    public static boolean TConnection(int x, int y, int level,
	    SolutionSegment horizontal) {
	if (horizontal.p1.z == level) {
	    if (horizontal.p1.x == horizontal.p2.x
		    && horizontal.p2.x == x) {
		if ((isBetween(y, horizontal.p1.y, horizontal.p2.y))) {
		    return true;
		}
	    }
	    if (horizontal.p1.y == horizontal.p2.y
		    && horizontal.p2.y == y) {
		if ((isBetween(x, horizontal.p1.x, horizontal.p2.x))) {
		    return true;
		}
	    }
	}
	return false;
    }

    /**
     * Strict on both sides and independent of endpoint order: isBetween(3, 5, 1) is true,
     * isBetween(5, 5, 1) is false.
     */
    public static boolean isBetween(int b, int a1, int a2) {
	if (a1 < b && b < a2) {
	    return true;
	}
	if (a2 < b && b < a1) {
	    return true;
	}

	return false;
    }

    /**
     * Creates the list on first use and returns the count including the point just added.
     */
    public int addSplitPoint(Point p) {
	if (netSplitPoints == null) {
	    netSplitPoints = new ArrayList<Point>();
	}
	netSplitPoints.add(p);
	return numOfSplitPoints();
    }

    /**
     * Never returns null; it hands back the stored list itself, so changes by the caller show in
     * this net.
     */
    public ArrayList<Point> getSplitPoints() {
	if (netSplitPoints == null) {
	    netSplitPoints = new ArrayList<Point>();
	}
	return netSplitPoints;
    }

    /**
     * Returns the stored endpoint equal to check from the first segment that has it, after giving
     * both ends of that segment one SubNet; with no match it returns check itself.
     */
    public Point checkForPointInSolNet(Point check) {
	for (int i = 0; i < solutionSegments.size(); i++) {
	    SolutionSegment curSeg = solutionSegments.get(i);

	    if (curSeg.p1.equals(check)) {
		curSeg.updateSubNetID();
		return curSeg.p1;
	    }
	    if (curSeg.p2.equals(check)) {
		curSeg.updateSubNetID();
		return curSeg.p2;
	    }
	}
	return check;
    }

    /**
     * Adding a same-layer segment rechecks the endpoints of every stored segment against all
     * horizontals, since the new one may pass through any of them; a segment between layers only
     * has its own two ends checked.
     */
    public void addSolSeg(SolutionSegment ss) {
	solutionSegments.add(ss);
	int z1 = ss.p1.z;
	int z2 = ss.p2.z;

	if (z1 == z2) {
	    horizontalSections.add(ss);
	    for (int i = 0; i < solutionSegments.size(); i++) {
		SolutionSegment cur_seg = solutionSegments.get(i);
		checkHorizontal(cur_seg.p1);
					checkHorizontal(cur_seg.p2);
	    }
	} else {
	    checkHorizontal(ss.p1);
	    checkHorizontal(ss.p2);
	}

    }

    public SolutionSegment getSolSeg(int index) {
	if (index < solutionSegments.size()) {
	    return solutionSegments.get(index);
	}
	return null;
    }

    /**
     * Cuts each horizontal that checkPoint lies strictly inside into two pieces meeting at
     * checkPoint and feeds them back through addSolSeg, which calls this method again; the
     * 1000-call cap bounds that recursion.
     */
    public void checkHorizontal(Point checkPoint) {

	int x_cord = checkPoint.x;
	int y_cord = checkPoint.y;
	int level = checkPoint.z;

	if (tooManyHorizontals > 1000) {
	    if (!giveUp) {
		giveUp = true;
		Benchmark.gaveUpOnNetsHorConn += 1;
	    }
	    return;
	}

	SolutionSegment horizontal;
	for (int l = 0; l < horizontalSections.size(); l++) {
	    horizontal = horizontalSections.get(l);

	    if (TConnection(x_cord, y_cord, level, horizontal)) {
		// remove the original segment
		horizontal.p1.removeSide(horizontal.p2);
		// The old segment's side links are removed from both ends before the replacement pieces
		// add their own.
		horizontal.p2.removeSide(horizontal.p1);
		// drop it from the horizontal list
		horizontalSections.remove(l);
		// delete the horizontal from the solutionSegments
		while (solutionSegments.remove(horizontal)) {
		    // Repeats until remove finds no copy, so every duplicate entry of the horizontal goes.
		    continue;
		}

		// create two new segments to replace the original segment
		SolutionSegment s1new = new SolutionSegment(horizontal.p1,
			checkPoint, true, this);
		// Passing true makes the constructor link each piece's endpoints, here as side links since
		// both ends share a layer.
		SolutionSegment s2new = new SolutionSegment(checkPoint,
			horizontal.p2, true, this);

		// add the new segment to the original data structure
		addSolSeg(s1new);
		addSolSeg(s2new);
		// delete the old segment
		horizontal = null;
	    }
	}
	// Counted only when the scan ran, so the cap is hit after 1001 full calls for this net.
	tooManyHorizontals++;
    }
}
