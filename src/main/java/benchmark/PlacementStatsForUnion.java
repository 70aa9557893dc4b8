package benchmark;

/**
 * Public accumulators that start at zero. Callers read and update the fields directly.
 */
public class PlacementStatsForUnion {
	public double placeArea = 0; // average box area
	public double placeMatchInList = 0; // make sure match is in list
	public double placeAveListSize = 0; // average list size
	public int placeCorrectMatches = 0; // correct matches made
}
