package benchmark;

import java.util.ArrayList;

public class PointList {

	public ArrayList<Point> list;

	public PointList() {
		this.list = new ArrayList<Point>();
	}

	public void addPoint(Point p) {
		this.list.add(p);
	}
	/*
	 * matchBestEligiblePointDetail
	 * Input: A Point 
	 *     Returns: true - if there is an eligible match available 
	 *             > has not already been matched to another node 
	 *        false - if there are no eligible nodes remaining 
	 * Modifies:  
	 *     p.computedMatch and the match's computedMatch point to each other 
	 *
	 * Used for attacks that have detailed wirelength info.  
	 * Closest node = closest eligible in terms of DETAILED WIRELENGTH.  
	 */ 

	public boolean matchBestEligiblePointDetail(Point p) {
		// Strict < keeps the first unmatched point at the least distance, so ties go to the
		// earliest in the list. p itself is not skipped if it is in this list and unmatched.
		int curClosestD = Integer.MAX_VALUE;
		Point curClosestP = null;

		for (int i = 0; i < this.list.size(); i++) {
			Point cur = this.list.get(i);
			
			if (cur.computedMatch == null) {				
				int curD = p.manhattanDistDetail(cur);
				if (curD < curClosestD) {
					curClosestD = curD;
					curClosestP = cur;
				}
			}
		}

		if (curClosestP != null) {
			curClosestP.computedMatch = p;
			p.computedMatch = curClosestP;
			return true;
		} else {
			return false;
		}
	}

	
	public void addList(PointList thePoints) {
		this.list.addAll(thePoints.list);
	}

	public void addList(ArrayList<Point> thePoints) {
		this.list.addAll(thePoints);
	}

	public void removeall(ArrayList<Point> subNet) {

		if (this.list == null || subNet == null) {
		}else{
			this.list.removeAll(subNet);
		}
	}

        public void remove(Point cur) {
            if(list==null || cur==null){
                
            }else{
                list.remove(cur);
            }
        }

	/**
	 * Both lists share the same Point objects, so setting computedMatch shows in both, while add
	 * or remove changes only one list.
	 */
	public static PointList copy(PointList pointList) {
	    PointList theCopy = new PointList(); // contains only the pointers
	    theCopy.list.addAll(pointList.list);  // copy now includes all points of the original list
	    return theCopy;
	}

}
