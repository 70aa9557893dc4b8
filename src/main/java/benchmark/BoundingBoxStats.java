/*
 * Computes the perimeter of the bounding box around two points or a list of points, scaling the
 * tile spans by tile size over 32.
 */
package benchmark;

import java.util.ArrayList;

public class BoundingBoxStats {

	/**
	 * Example: points (1,2) and (4,6) with tileX 64 and tileY 32 give 2 * (3 * 2 + 4 * 1) = 20.
	 */
	public static double ComputeBB(Point p1, Point p2, int tileX, int tileY) {
		int maxX = Benchmark.max(p1.x, p2.x);
		int maxY = Benchmark.max(p1.y, p2.y);

		int minX = Benchmark.min(p1.x, p2.x);
		int minY = Benchmark.min(p1.y, p2.y);

		// divide by 32.0 -- [um => grid_x]
		return 2 * (((maxX - minX) * (tileX / 32.0)) + ((maxY - minY) * (tileY / 32.0)));
	}

	public static double ComputeBB(ArrayList<Point> points, int tileX, int tileY) {
		// The maxima start at 0, so the coordinates are taken as non-negative.
		int maxX = 0;
		int maxY = 0;

		int minX = Integer.MAX_VALUE;
		int minY = Integer.MAX_VALUE;

		for (int i = 0; i < points.size(); i++) {
			maxX = Benchmark.max(points.get(i).x, maxX);
			maxY = Benchmark.max(points.get(i).y, maxY);

			minX = Benchmark.min(points.get(i).x, minX);
			minY = Benchmark.min(points.get(i).y, minY);
		}

		// divide by 32.0 -- [um => grid_x]
		return 2 * (((maxX - minX) * (tileX / 32.0)) + ((maxY - minY) * (tileY / 32.0)));

	}

}
