/*
 * Carries rounded bounding-box averages from setBBStats and a metric starting at -1.
 */
package benchmark;

public class RoutingStatsForCRouting {

	public int b_b_rt = 0;
	public int b_b_pl = 0;
	public double c_routing_metric = -1;
}
