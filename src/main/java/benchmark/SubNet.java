/*
 * Groups Points under a numbered SubNet; each new instance takes the next number from a static
 * counter starting at 0, and checkEqual compares points by that number, giving false when either
 * point has none.
 */
package benchmark;

import java.util.ArrayList;

public class SubNet {
	
	private int subNetId;
	private ArrayList<Point> subNet;
	private static int nextSubNetID =0;
	
	public  SubNet() {
		subNet = new ArrayList<Point>();
		subNetId = nextSubNetID;
		nextSubNetID++;
	}
	
	public int getSubNetId() {
		return subNetId;
	}

	public ArrayList<Point> getSubNet() {
		return subNet;
		
	}
	public static boolean checkEqual (Point point, Point cur) {
		if (point.hasSubNet() && cur.hasSubNet()) {
			if(point.getSubNet().subNetId == cur.getSubNet().subNetId) {
				return true;
			}
		}
		return false;
	}
	
	public void addPoint (Point point) {
		subNet.add(point);
		
	}

	public int size() {
		if (subNet != null) {
			return subNet.size();
		}
		return 0;
	}
}
