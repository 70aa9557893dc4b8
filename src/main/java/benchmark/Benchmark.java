/*
 * Holds the grid dimensions, layer count and tile size read from one header line, maps detail
 * coordinates to tile indices by dividing by the tile size, and offers static helpers and counters
 * used across the program. Points call convertPointToGlobalX/Y through the Benchmark they carry.
 * intersetion and union combine point lists through Point.equals, so vpins match by split id and
 * other points match by coordinates.
 */
package benchmark;

import java.util.ArrayList;

public class Benchmark {

	/**
	 * tileX and tileY are the divisors in both conversions, so a zero tile size makes them throw
	 * ArithmeticException.
	 */
	int gridx, gridy, gridz, tileX, tileY;

	public static final boolean DEBUG = false;

	// counters
	public static int horizontal_upper = 0;
	/**
	 * These static counters are shared by every instance and are never reset here, so totals build
	 * up over the whole run.
	 */
	public static int exactly_one_match = 0;
	public static int total_vpins = 0;
	public static int blockageVpins = 0;
	public static int gaveUpOnNetsHorConn = 0;

	public String getFileOutput() {
		// Writes the fields in the same order the string constructor parses, so the result can be
		// read back as a header line.
		String line = gridx + " " + gridy + " " + gridz + " " + tileX + " "
				+ tileY;
		return line;
	}

	public int getTileX() {
		return tileX;
	}

	public int getTileY() {
		return tileY;
	}

	// finds the global y by looking at placement, uses lowerleftY
	public int convertPointToGlobalY(int y) {
		int lower_left_y = 0; // assume starts at zero
		// The integer division happens before Math.floor, so the quotient is already truncated: y
		// = 75 with tileY = 20 gives 3.
		return (int) Math.floor((y - lower_left_y) / tileY);
	}

	// finds the global x by looking at placement, uses lowerleftX
	public int convertPointToGlobalX(int x) {
		int lower_left_x = 0; // assume starts at zero
		// This is the same mapping on x: x = 40 with tileX = 16 gives 2.
		return (int) Math.floor((x - lower_left_x) / tileX);
	}

	public Benchmark(String line) throws Exception {

		// Repeated or leading spaces produce empty tokens, which fail either the length check or
		// the parse, and both cases end in the same exception.
		String[] data = line.split(" ");

		if (data.length == 5) {
			try {

				int grid_x = Integer.parseInt(data[0]);
				int grid_y = Integer.parseInt(data[1]);
				int grid_z = Integer.parseInt(data[2]);

				int tilesizeX = Integer.parseInt(data[3]);
				int tilesizeY = Integer.parseInt(data[4]);

				this.gridx = grid_x;
				this.gridy = grid_y;
				this.gridz = grid_z;

				this.tileX = tilesizeX;
				this.tileY = tilesizeY;
			} catch (Exception e) {

				// Any parse failure, such as a non-numeric token, is rethrown as a plain Exception
				// that carries the offending line.
				throw (new Exception(
						"Error reading Benchmark values from first line of file: "
								+ line
								+ "\n expected: gridx gridy layers tileX tileY"));

			}
		} else {
			throw (new Exception(
					"Error reading Benchmark values from first line of file: "
							+ line
							+ "\n expected: gridx gridy layers tileX tileY"));
		}
	}

	public Benchmark(int gridx, int gridy, int gridz, int tilesizeX,
			int tilesizeY) {
		this.gridx = gridx;
		this.gridy = gridy;
		this.gridz = gridz;
		this.tileX = tilesizeX;
		this.tileY = tilesizeY;
	}

	public static int min(int n1, int n2) {
		if (n1 < n2) {
			return n1;
		} else {
			return n2;
		}
	}

	public static int max(int n1, int n2) {
		if (n1 > n2) {
			return n1;
		} else {
			return n2;
		}
	}

	/**
	 * Returns each point of two that one also contains, in the order of two and without
	 * duplicates; contains relies on Point.equals. Null or empty input on either side gives an
	 * empty list. Each check scans a list, so the cost grows with the product of the two sizes.
	 */
	public static ArrayList<Point> intersetion(ArrayList<Point> one,
			ArrayList<Point> two) {

		ArrayList<Point> returnList = new ArrayList<Point>();

		if (one == null || one.size() == 0 || two == null || two.size() == 0) {
			return returnList;
		}

		for (int i = 0; i < two.size(); i++) {
			Point cur = two.get(i);

			if (one.contains(cur)) {
				if (!returnList.contains(cur)) {
					returnList.add(cur);
				}
			}
		}

		return returnList;
	}

	/**
	 * Null is treated like an empty list. Points of one come first, then the new points of two,
	 * each added once: one = [A, B, A] and two = [B, C] give [A, B, C].
	 */
	public static ArrayList<Point> union(ArrayList<Point> one,
			ArrayList<Point> two) {

		ArrayList<Point> returnList = new ArrayList<Point>();

		if ((one == null) || (one.size() == 0)) {
			if ((two == null) || (two.size() == 0)) {
				return returnList;
			}
		}

		if ((one == null) || (one.size() == 0)) {
			for (int i = 0; i < two.size(); i++) {
				Point cur = two.get(i);
				if (!returnList.contains(cur)) {
					returnList.add(cur);
				}
			}
			return returnList;
		}

		if ((two == null) || (two.size() == 0)) {
			for (int i = 0; i < one.size(); i++) {
				Point cur = one.get(i);
				if (!returnList.contains(cur)) {
					returnList.add(cur);
				}
			}
			return returnList;
		}

		for (int i = 0; i < one.size(); i++) {
			Point cur = one.get(i);
			if (!returnList.contains(cur)) {
				returnList.add(cur);
			}
		}

		for (int i = 0; i < two.size(); i++) {
			Point cur = two.get(i);
			if (!returnList.contains(cur)) {
				returnList.add(cur);
			}
		}

		return returnList;
	}

	public int getX() {
		return gridx;
	}

	public int getY() {
		return gridy;
	}

	public int getZ() {
		return gridz;
	}

}
