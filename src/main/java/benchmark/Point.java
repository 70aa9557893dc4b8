/*
 * Models one point of a routed net: a layer z, detail coordinates as given, and global coordinates
 * that are converted through Benchmark when requested. Points built with a split id are vpins. Up,
 * down and side links form a wire graph, and recursive walks follow it to find layer-one points,
 * other points on the split layer, or points below it. For matching, callers reset the counters,
 * feed candidates through a countCandidate variant, then check correctMatch; the nearest candidate
 * by detail distance becomes computedMatch.
 */
package benchmark;

import java.util.ArrayList;

public class Point {
	/**
	 * These hold tile indices when the constructor converted, and the raw inputs otherwise.
	 */
	public int x;
	public int y;
	/**
	 * These keep the coordinates exactly as passed to the constructor. detail records whether
	 * conversion was requested, and it picks which coordinate pair equals compares.
	 */
	private int x_detail;
	private int y_detail;
	private boolean detail;
	public int z;
	/**
	 * For vpins, this is the split id given to the second constructor; vpins compare and hash by
	 * it alone.
	 */
	public String splitID;
	boolean pin;
	boolean vpin;
	/**
	 * Set from outside this class; only its splitID is read here, to judge candidates and matches.
	 */
	public Point actualMatch = null;

	/**
	 * Holds the number after the first '.' in splitID, or -1 when there is none.
	 */
	public int splitSubID = -1;

	public Point computedMatch = null;

	/**
	 * Created on the first addCandidate call, so it stays null for points that never receive a
	 * candidate.
	 */
	private ArrayList<Point> candidates = null;
	private Benchmark bench;

	/**
	 * Per-round state, filled by the countCandidate methods and cleared by resetCandidateCounts.
	 */
	public int candidateListCount = 0;
	public boolean actualMatchIsPartOfCount = false;
	public boolean actualMatchMade = false;

	public int subNetVpinsEstimate = 0;

	/**
	 * There is one up link, one down link and any number of side links. Each link is one-way, so
	 * callers add the reverse link themselves.
	 */
	private Point upPoint = null;
	private ArrayList<Point> sideList = null;
	private Point downPoint = null;

	private SubNet subNet = null;
	/**
	 * The layer-one point paired with this vpin. It is package-private and set outside this class,
	 * and it is read by the placement match checks and by the wire-length getter.
	 */
	Point firstLayerVpinMatch = null;

	private SolutionNet net = null;

	/**
	 * Written by getLayerOnePointOnly onto the layer-one point it reaches.
	 */
	private int wireLengthFromVpintoLayerOne = 0;
	private int cellAreaOnLayerOne = 0;

	private double congestionRouting = 0;
	private double congestionPlacement = 0;

	public double getCongestionRouting() {
		return congestionRouting;
	}

	public void setCongestionRouting(double congestionRouting) {
		this.congestionRouting = congestionRouting;
	}

	public double getCongestionPlacement() {
		return congestionPlacement;
	}

	public void setCongestionPlacement(double congestionPlacement) {
		this.congestionPlacement = congestionPlacement;
	}

	public int getCellAreaOnLayerOne() {
		return cellAreaOnLayerOne;
	}

	public void setCellAreaOnLayerOne(int cellAreaOnLayerOne) {
		this.cellAreaOnLayerOne = cellAreaOnLayerOne;
	}

	/**
	 * A layer-one point returns its own stored length. A vpin with a paired layer-one point reads
	 * that point's value instead, because the downward walk stores lengths on layer-one points.
	 * Example: a walk from z = 3 down to z = 2 and then z = 1 in the same tile stores 2.
	 */
	public int getWireLengthFromVpintoLayerOne() {
		if (z == 1) {
			return wireLengthFromVpintoLayerOne;
		}
		if (vpin) {
			if (firstLayerVpinMatch != null) {
				return firstLayerVpinMatch.wireLengthFromVpintoLayerOne;
			}
		}

		return wireLengthFromVpintoLayerOne;
	}

	public ArrayList<Point> actualMatchList = null;

	public boolean hasSubNet() {
		if (this.subNet == null) {
			return false;
		}
		return true;
	}

	public SubNet getSubNet() {
		return subNet;
	}

	/**
	 * Assigns the subnet first and then registers this point with it, so sn must not be null.
	 */
	public void setSubNet(SubNet sn) {
		this.subNet = sn;
		this.subNet.addPoint(this);
	}

	public Point getFirstLayerVpinMatch() {
		return firstLayerVpinMatch;
	}

	// io placeholder
	private String io;

	public String getIo() {
		return io;
	}

	public void setIo(String io) {
		this.io = io;
	}

	/**
	 * Builds a plain point: vpin is false and io starts as "none1". With conversion on, x = 130
	 * and tileX = 64 give x = 2. bench is also needed later by wirelengthbetweenGlobal.
	 */
	public Point(int x, int y, int z, boolean convertFromPlacementToGlobal,
			Benchmark bench) {
		this.net = null;
		this.bench = bench;
		detail = convertFromPlacementToGlobal;
		this.x_detail = x;
		this.y_detail = y;
		this.z = z;
		this.io = "none1";
		if (convertFromPlacementToGlobal) {
			this.x = bench.convertPointToGlobalX(x);
		} else {
			this.x = x;
		}
		if (convertFromPlacementToGlobal) {
			this.y = bench.convertPointToGlobalY(y);
		} else {
			this.y = y;
		}
		this.splitID = "";
		this.vpin = false;
	}

	public int getX_detail() {
		return x_detail;
	}

	public int getY_detail() {
		return y_detail;
	}

	/**
	 * Builds a vpin whose split id is the z string and whose layer is splitLevel; io starts as
	 * "none2".
	 */
	public Point(int x, int y, int splitLevel, String z,
			boolean convertFromPlacementToGlobal, SolutionNet net,
			Benchmark bench) {
		this.net = net;
		this.io = "none2";
		detail = convertFromPlacementToGlobal;

		this.x_detail = x;
		this.y_detail = y;
		this.bench = bench;
		if (convertFromPlacementToGlobal) {
			this.x = bench.convertPointToGlobalX(x);
		} else {
			this.x = x;
		}
		if (convertFromPlacementToGlobal) {
			this.y = bench.convertPointToGlobalY(y);
		} else {
			this.y = y;
		}
		this.z = splitLevel;
		this.splitID = z;

		// A '.' at index 0 is ignored. Otherwise the text after the first '.' must be an integer:
		// "12.3" sets splitSubID to 3, and "12.a" throws NumberFormatException.
		if (this.splitID.indexOf('.') > 0) {
			this.splitSubID = Integer.parseInt(this.splitID.substring(
					this.splitID.indexOf('.') + 1, this.splitID.length()));
		}
		this.vpin = true;
	}

	@Override
	public String toString() {
		return x_detail + "," + y_detail + "," + z;
	}

	public String getNetName() {
		if (net != null) {
			return net.netName;
		}
		return "not specified";
	}

	public int manhattanDistGlobal(Point cur) {
		return Math.abs(cur.x - this.x) + Math.abs(cur.y - this.y);
	}

	/**
	 * Compares split ids, so a match counts even when the computed point is a different object. It
	 * sets actualMatchMade but never clears it; resetCandidateCounts does that.
	 */
	public boolean correctMatch() {

		if (computedMatch != null) {

			if (actualMatch != null) {
				if (computedMatch.splitID.equals(actualMatch.splitID)) {
					actualMatchMade = true;
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Compares the layer-one point of the computed match with the actual match of this point's
	 * layer-one point. It returns false whenever any of those links is missing, and unlike
	 * correctMatch it sets no flag.
	 */
	public boolean correctMatchPlacement() {

		if (computedMatch != null && computedMatch.firstLayerVpinMatch != null
				&& firstLayerVpinMatch != null && firstLayerVpinMatch.actualMatch != null) {
			if (computedMatch.firstLayerVpinMatch.splitID
					.equals(firstLayerVpinMatch.actualMatch.splitID)) {
				return true;
			}

		}

		return false;
	}

	public int manhattanDistDetail(Point cur) {
		return Math.abs(cur.x_detail - this.x_detail)
				+ Math.abs(cur.y_detail - this.y_detail);
	}

	/**
	 * Always maps both points' detail coordinates through bench, whatever the detail flag, and
	 * adds the layer difference: detail (70,10,2) and (130,10,3) with tileX 64 give 1 + 0 + 1 = 2.
	 */
	public int wirelengthbetweenGlobal(Point cur) {
		return Math.abs(bench.convertPointToGlobalX(cur.x_detail)
				- bench.convertPointToGlobalX(this.x_detail))
				+ Math.abs(bench.convertPointToGlobalY(cur.y_detail)
						- bench.convertPointToGlobalY(this.y_detail))
				+ Math.abs(cur.z - this.z);
	}

	public void addDown(Point p2) {
		downPoint = p2;
	}

	public void addUp(Point p2) {
		upPoint = p2;
	}

	/**
	 * Skips this point itself and any candidate already present, both judged by equals. Because
	 * vpins compare by split id, a candidate sharing this vpin's split id is never added.
	 */
	public void addCandidate(Point p2) {
		if (candidates == null) {
			candidates = new ArrayList<Point>();
		}
		if (!this.equals(p2)) {
			if (!candidates.contains(p2)) {
				candidates.add(p2);
			}
		}
	}

	/**
	 * Call this before each counting round; the candidate list itself is left as it is.
	 */
	public void resetCandidateCounts() {
		candidateListCount = 0;
		actualMatchIsPartOfCount = false;
		actualMatchMade = false;
		computedMatch = null;
	}

	/**
	 * Counts every candidate, flags when one carries the actual match's split id, and keeps the
	 * nearest by detail Manhattan distance, with the earlier candidate winning ties. With this
	 * point at (0,0), candidates at (5,5), (3,4) and (4,3) leave (3,4) as computedMatch.
	 */
	public void countCandidate(Point p2) {
		candidateListCount++;

		if (actualMatch != null) {
			if (p2.splitID.equals(actualMatch.splitID)) {
				actualMatchIsPartOfCount = true;
			}
		}

		if (this.computedMatch == null) {
			this.computedMatch = p2;
		} else {
			// if it is closer, set computedmatch == p2

			// Detail or Global
			if (this.manhattanDistDetail(p2) < this
					.manhattanDistDetail(computedMatch)) {
				this.computedMatch = p2;
			}
		}
	}

	/**
	 * Reads filters[0] through filters[3], so the array needs at least four entries. With
	 * filters[0] set, a candidate is dropped without being counted when both points have io "O".
	 */
	public void countCandidate(Point candidate, boolean[] filters) {
		// Filters
		// 0: no output to output
		// 1: same in and out
		// 2: more than 20% different in cell area
		// 3: more than 20% different in congestion

		if (filters[0]) {
			if (this.getIo().equals("O") && candidate.getIo().equals("O")) {
				return;
			}
		}
		if (filters[1]) {
		}
		if (filters[2]) {

		}
		if (filters[3]) {

		}

		candidateListCount++;

		// check for match
		if (this.actualMatch != null) {
			if (candidate.splitID.equals(actualMatch.splitID)) {
				actualMatchIsPartOfCount = true;
			}
		}

		if (this.computedMatch == null) {
			this.computedMatch = candidate;
		} else {
			// if it is closer, set computedmatch == p2

			// Detail or Global
			if (this.manhattanDistDetail(candidate) < this
					.manhattanDistDetail(computedMatch)) {
				this.computedMatch = candidate;
			}
		}
	}

	/**
	 * Judges the match through layer-one points: the candidate's layer-one point is compared with
	 * the actual match of this point's layer-one point, so both firstLayerVpinMatch links must be
	 * set. Choosing the nearest candidate still uses the detail distance between the vpins
	 * themselves.
	 */
	public void countCandidatePL(Point candidate) {

		Point this_split = this.firstLayerVpinMatch;
		Point this_match = this_split.actualMatch;
		Point candidate_split = candidate.firstLayerVpinMatch;

		candidateListCount++;

		if (this_match != null) {
			if (candidate_split.splitID.equals(this_match.splitID)) {
				actualMatchIsPartOfCount = true;
			}
		}

		if (this.computedMatch == null) {
			this.computedMatch = candidate;
		} else {
			// if it is closer, set computedmatch == p2

			// Detail or Global
			if (this.manhattanDistDetail(candidate) < this
					.manhattanDistDetail(computedMatch)) {
				this.computedMatch = candidate;
			}
		}
	}

	/**
	 * Counts exactly as countCandidate(Point) does, with the same tie rule.
	 */
	public void countCandidateUNIONRT(Point curCandidate) {
		candidateListCount++;

		if (actualMatch != null) {
			if (curCandidate.splitID.equals(actualMatch.splitID)) {
				actualMatchIsPartOfCount = true;
			}
		}

		if (this.computedMatch == null) {
			this.computedMatch = curCandidate;
		} else {
			// if it is closer, set computedmatch == p2

			// Detail or Global
			if (this.manhattanDistDetail(curCandidate) < this
					.manhattanDistDetail(computedMatch)) {
				this.computedMatch = curCandidate;
			}
		}

	}

	public boolean OLDisEqual(Point check) {
		if (vpin) {
			if (splitID.equals(check.splitID)) {
				return true;
			}
		} else {
			if (detail) {
				if (x_detail == check.x_detail && y_detail == check.y_detail
						&& z == check.z) { // x or y could have been modified
											// but not z!
					return true;
				}
			} else {
				if (x == check.x && y == check.y && z == check.z) { // x or y
																	// could
																	// have
																	// been
																	// modified
																	// but not z!
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Vpins hash by split id only, to agree with equals; other points mix in both coordinate pairs
	 * and z.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((splitID == null) ? 0 : splitID.hashCode());
		if (vpin) { // equals compares vpins by splitID alone
			return result;
		}
		result = prime * result + x;
		result = prime * result + x_detail;
		result = prime * result + y;
		result = prime * result + y_detail;
		result = prime * result + z;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Point check = (Point) obj;
		// If either side is a vpin, only the split ids decide. Otherwise this point's detail flag
		// chooses detail or global coordinates, and z is always compared.
		if (vpin || check.vpin) {
			if (splitID.equals(check.splitID)) {
				return true;
			}
		} else {
			if (detail) {
				if (x_detail == check.x_detail && y_detail == check.y_detail
						&& z == check.z) { // x or y could have been modified
											// but not z!
					return true;
				}
			} else {
				if (x == check.x && y == check.y && z == check.z) { // x or y
																	// could
																	// have
																	// been
																	// modified
																	// but not z!
					return true;
				}
			}
		}
		return false;
	}

	public ArrayList<Point> getCandidates() {
		return candidates;

	}

	/**
	 * Walks down from this point to the first reachable layer-one point and stores the accumulated
	 * global wire length on it; it returns null when no such point is reached.
	 */
	public Point getLayerOnePointOnly() {
		int wire_length_so_far = 0;
		return recDownOneOnly(null, this, wire_length_so_far);
	}

	/**
	 * A depth-first walk that tries downPoint before the side links and never follows upPoint. It
	 * skips only the side that leads straight back to parent, and each hop adds
	 * wirelengthbetweenGlobal to the running total.
	 */
	private static Point recDownOneOnly(Point parent, Point current,
			int wire_length_so_far) {
		int add_length = 0;
		if (parent != null) {
			add_length += parent.wirelengthbetweenGlobal(current);
		}
		wire_length_so_far += add_length;
		if (current.z == 1) {
			current.wireLengthFromVpintoLayerOne = wire_length_so_far;
			return current;
		}

		if (current.downPoint != null) {
			Point p = recDownOneOnly(current, current.downPoint,
					wire_length_so_far);
			if (p != null) {
				return p;
			}
		}
		if (current.sideList != null) {
			for (int i = 0; i < current.sideList.size(); i++) {
				Point side = current.sideList.get(i);

				if (!side.equals(parent)) {
					Point p = recDownOneOnly(current, side, wire_length_so_far);
					if (p != null) {
						return p;
					}
				}
			}
			return null;
		} else {
			return null;
		}
	}

	public void setCandidates(ArrayList<Point> comboCandidates) {

		this.candidates = comboCandidates;

	}

	// returns any point connected to this point
	public Point getUConnection() {
		return recUShapedOnly(null, this, this.z, 0, this.splitID);
	}

	// returns NULL if this UShapeis at the top of stack
	private static Point recUShapedOnly(Point parent, Point current,
			int splitLevel, int moves, String start) {
		// Explores down, then sides, then up, never stepping straight back to parent. It returns
		// the first point reached after at least one step that lies on splitLevel and has a split
		// id. The 300-step cap limits recursion depth when links form loops.
		if (moves > 300) {
			// give up on overly long traversals
			System.out.println("giving up on " + current + " for splitpoint "
					+ start);
			return null;
		}

		if ((current.z == splitLevel) && (current.splitID != null)
				&& (parent != null)) {
			return current;
		}
		if (current.downPoint != null && !current.downPoint.equals(parent)) {
			Point p = recUShapedOnly(current, current.downPoint, splitLevel,
					moves + 1, start);
			if (p != null) {
				return p;
			}
		}
		if (current.sideList != null) {
			for (int i = 0; i < current.sideList.size(); i++) {
				Point side = current.sideList.get(i);

				if (!side.equals(parent)) {
					Point p = recUShapedOnly(current, side, splitLevel,
							moves + 1, start);
					if (p != null) {
						return p;
					}
				}
			}
		}
		if (current.upPoint != null && !current.upPoint.equals(parent)) {
			Point p = recUShapedOnly(current, current.upPoint, splitLevel,
					moves + 1, start);
			if (p != null) {
				return p;
			}
		}
		return null;
	}

	/**
	 * True only when this point is on layer 5 and no point below splitLevel can be reached from
	 * it.
	 */
	public boolean checkLayer4Blockage(Point parent, int splitLevel) {
		PointList list = new PointList();

		recUpperUShapedOnly(parent, this, splitLevel, 0, this, list);

		if (list.list.size() == 0 && this.z == 5) {
			return true;
		} else {
			return false;
		}

	}

	// returns a pointList of points that are connected to this point
	public PointList getUpperUConnection(Point parent, int splitLevel) {
		// Callers get null rather than an empty list when nothing below splitLevel can be reached.
		PointList list = new PointList();

		recUpperUShapedOnly(parent, this, splitLevel, 0, this, list);

		if (list.list.size() < 1) {
			return null;
		} else {
			return list;
		}
	}

	private static void recUpperUShapedOnly(Point parent, Point current,
			int splitLevel, int moves, Point start, PointList list) {
		if (moves > 300) {
			// give up on overly long traversals
			System.out.println("giving up on upper ushaped for " + current
					+ " for splitpoint " + start);
			return;
		}

		// A point below splitLevel is recorded and not expanded further, so the list holds the
		// first such points along each path. Other points continue the walk up, then sideways,
		// then down.
		if ((current.z < splitLevel) && (!current.equals(start))
				&& (parent != null)) {
			list.addPoint(current);

		} else {

			if (current.upPoint != null && !current.upPoint.equals(parent)) {
				recUpperUShapedOnly(current, current.upPoint, splitLevel,
						moves + 1, start, list);
			}
			if (current.sideList != null) {
				for (int i = 0; i < current.sideList.size(); i++) {
					Point side = current.sideList.get(i);

					if (!side.equals(parent)) {
						recUpperUShapedOnly(current, side, splitLevel,
								moves + 1, start, list);
					}
				}
			}
			if (current.downPoint != null && !current.downPoint.equals(parent)) {
				recUpperUShapedOnly(current, current.downPoint, splitLevel,
						moves + 1, start, list);
			}

		}
	}

	public boolean isConnected(Point cur) {
		if (SubNet.checkEqual(this, cur)) {
			return true;
		}
		return false;
	}

	private static boolean isConnOnly(Point parent, Point current, Point dest,
			int moves, String start) {
		if (moves > 300) {
			// give up on overly long traversals
			return false;
		}

		if (current.equals(dest)) {
			return true;
		}
		if (current.downPoint != null && !current.downPoint.equals(parent)) {
			boolean conn = isConnOnly(current, current.downPoint, dest,
					moves + 1, start);
			if (conn) {
				return conn;
			}
		}
		if (current.sideList != null) {
			for (int i = 0; i < current.sideList.size(); i++) {
				Point side = current.sideList.get(i);

				if (!side.equals(parent)) {
					boolean conn = isConnOnly(current, side, dest, moves + 1,
							start);
					if (conn) {
						return conn;
					}
				}
			}
		}
		if (current.upPoint != null && !current.upPoint.equals(parent)) {
			boolean conn = isConnOnly(current, current.upPoint, dest,
					moves + 1, start);
			if (conn) {
				return conn;
			}
		}
		return false;
	}

	private Point nextPointOnWayToNOTUSED(Point p2Temp) {
		int len = this.manhattanDistGlobal(p2Temp);
		if (len == 1) {
			return p2Temp;
		}
		int new_x, new_y, new_z;
		if (this.x == p2Temp.x && this.y == p2Temp.y) {// traverse z (make new
														// z closer to p2's z)
			new_x = this.x;
			new_y = this.y;
			new_z = Benchmark.min(this.z, p2Temp.z) + 1;
		} else if (this.x == p2Temp.x && this.z == p2Temp.z) { // traverse Y
			new_x = this.x;
			new_y = Benchmark.min(this.y, p2Temp.y) + 1;
			new_z = this.z;
		} else if (this.y == p2Temp.y && this.z == p2Temp.z) { // traverse x
			new_x = Benchmark.min(this.x, p2Temp.x) + 1;
			new_y = this.y;
			new_z = this.z;
		} else {
			System.out.println("Assert long span failed: " + this + " and "
					+ p2Temp);
			return null;
		}

		Point p = new Point(new_x, new_y, new_z, false, bench);

		return p;
	}

	/**
	 * ArrayList.remove drops one equal element per call, so the loop repeats until every link
	 * equal to p2 is gone.
	 */
	public void removeSide(Point p2) {
		if (sideList == null) {
			return;
		}
		while (sideList.remove(p2));
	}

	/**
	 * Duplicate links are kept; removeSide clears all of them at once.
	 */
	public void addSide(Point p2) {
		if (sideList == null) {
			sideList = new ArrayList<Point>();
		}
		sideList.add(p2);
	}

}
