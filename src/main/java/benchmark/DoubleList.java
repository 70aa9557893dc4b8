/*
 * Collects doubles and reports their mean and population standard deviation.
 */
package benchmark;

import java.util.ArrayList;

public class DoubleList {
	private ArrayList<Double> list;

	public DoubleList() {
		list = new ArrayList<Double>();
	}

	public void addNumber(Double d) {
		list.add(d);
	}

	public void addNumber(int i) {
		double d = i;
		list.add(d);
	}

	public double getAverage() {
		double sum = 0;

		for (int i = 0; i < list.size(); i++) {
			sum += list.get(i);
		}

		return sum / list.size();
	}

	/**
	 * Divides by the count, not by count minus one: [2, 4] gives mean 3 and deviation 1, and an
	 * empty list gives NaN.
	 */
	public double getSTDDEV() {
		double ave = getAverage();
		double terms = 0;

		for (int i = 0; i < list.size(); i++) {
			double cur = list.get(i) - ave;
			terms += cur * cur;
		}

		return Math.sqrt(terms / list.size());
	}

}
