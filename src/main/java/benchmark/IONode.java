/*
 * Records one I/O node: its net, name, detail coordinates, input label and cell area. Two nodes
 * are equal when the net name and both detail coordinates match, so name, input and area play no
 * part in equality. hashCode uses the same three fields, so sets and maps treat such nodes as one
 * entry.
 */
package benchmark;

public class IONode {
	private String netName;
	private String name;
	private String input;
	private int cellArea;
	private int detail_x;
	private int detail_y;



	public int getCellArea() {
		return cellArea;
	}

	@Override
	public String toString() {
		return "IONode [netName=" + netName + ", name=" + name + ", input="
				+ input + ", detail_x=" + detail_x + ", detail_y=" + detail_y
				+ "]";
	}

	public String getInput() {
		return input;
	}

	public IONode(String name, String netName, int detail_x, int detail_y,
			String input, int cellArea) {
		this.name = name;
		this.netName = netName;
		this.detail_x = detail_x;
		this.detail_y = detail_y;
		this.input = input;
		this.cellArea = cellArea;
	}

	/**
	 * Used when only the net and the position are known: the name is empty, the area is 0, and
	 * input starts as the same "?" value that invalidateIO writes.
	 */
	public IONode(String netName, int x_detail, int y_detail) {
		this.name = "";
		this.netName = netName;
		this.detail_x = x_detail;
		this.detail_y = y_detail;
		this.input = "?";
		this.cellArea = 0;
	}

	public int getDetail_x() {
		return detail_x;
	}

	public int getDetail_y() {
		return detail_y;
	}

	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + detail_x;
		result = prime * result + detail_y;
		result = prime * result + ((netName == null) ? 0 : netName.hashCode());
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
		IONode other = (IONode) obj;
		if (detail_x != other.detail_x) {
			return false;
		}
		if (detail_y != other.detail_y) {
			return false;
		}
		if (netName == null) {
			if (other.netName != null) {
				return false;
			}
		} else if (!netName.equals(other.netName)) {
			return false;
		}
		return true;
	}

	/**
	 * Check if something is changed for this I/O
	 * 
	 * @param new_io
	 * @return true if something changed
	 */
	public boolean invalidateIO(String new_io) {
		// Any differing value overwrites input with "?". A later call passing "?" then returns
		// false, while a call passing any other value returns true again. new_io must not be null.
		if (!new_io.equals(this.input)) {
			this.input = "?";
			return true;
		}
		return false;
	}

}
