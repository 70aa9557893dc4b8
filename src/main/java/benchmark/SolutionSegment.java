/*
 * Joins two Points as one routed segment and, when asked, records on the points how they link: up,
 * down or side. It also prints the segment in global or detailed coordinates and spreads one
 * SubNet across its two ends.
 */
package benchmark;

public class SolutionSegment {
  public Point p1;
  public Point p2;
  boolean split;
  
  /**
   * split is true when either end is a vpin; with storeConnectionInfo a split segment links its
   * vpin end as the upper point, otherwise the end with higher z gets the other as down, and equal
   * z gives side links both ways.
   */
  public SolutionSegment(Point p1, Point p2,boolean storeConnectionInfo, SolutionNet net){
    this.p1 = p1;
    this.p2 = p2;
    this.split = false;
    if (p2.vpin || p1.vpin){
      this.split = true;
    }
    if (storeConnectionInfo){
      if (split) {
    	  if(!p2.vpin) {
    		  Point temp = p2;
    		  p2 = p1;
    		  p1 = temp;
    	  }
    	  p2.addDown(p1);
    	  p1.addUp(p2);
        }else {
      	  if (p1.z>p2.z){
    		  p1.addDown(p2);
    		  p2.addUp(p1);
    	  }else if(p1.z==p2.z){
    		  p1.addSide(p2);
    		  p2.addSide(p1);
    	  }else {
    		  p2.addDown(p1);
    		  p1.addUp(p2);
    	  }
        }
    	
    }
        
  }
  public String toGlobalString () {
      String value;
      // A negative layer prints the point's splitID in place of coordinates.
      if (p1.z<0){
        value =  "("+p1.splitID+")-(";
      }else {
        value =  "("+p1.x+","+p1.y+","+p1.z+")-(";
      }
      if (p2.z<0){
        value = value + p2.splitID+")";
      }else {
        value = value + p2.x+","+p2.y+","+p2.z+")";
      }
      return value;
    }
  
  public String toDetailedString () {
    String value;
    // Here the vpin flag, not the layer, picks the splitID form.
    if(p1.vpin){
      value =  "("+p1.splitID+")-(";
    }else{
      value =  "("+(p1.getX_detail())+","+(p1.getY_detail())+","+p1.z+")-(";
    }
    if(p2.vpin){
      value = value + p2.splitID+")";
    }else{
      value = value + (p2.getX_detail())+","+(p2.getY_detail())+","+p2.z+")";
    }
    return value;
  }
  
  /**
   * p1's SubNet wins over p2's; only when neither end has one is a new SubNet made, so both ends
   * end up with the same one.
   */
  public void updateSubNetID () {
	  if (p1.hasSubNet()) {
		  p2.setSubNet(p1.getSubNet()); 
	  }else
		  if (p2.hasSubNet()) {
			  p1.setSubNet(p2.getSubNet());
		  }else {
			  SubNet sn = new SubNet();
			  p1.setSubNet(sn);
			  p2.setSubNet(sn);
		  }
  }
  
  /**
   * Like updateSubNetID but never creates a SubNet, so two ends without one stay that way.
   */
  public void checkSubNet() {
	  if (p1.hasSubNet()) {
		  p2.setSubNet(p1.getSubNet()); 
	  }else
		  if (p2.hasSubNet()) {
			  p1.setSubNet(p2.getSubNet());
		  }
  }
}
