/*
 * Abstract holder of a named points value and sample array. Its default addPoints only prints an
 * error naming the holder to standard error.
 */
package defpackage;

import java.text.DecimalFormat;

public abstract class PointsHolder {
	public boolean enabled;
	public String name;
	public PointsListener listener;
	public long timestamp;
	public float pointsValue;
	public float[] values;

	public void addPoints(int points) {
		System.err.println("Error no points added to " + this.name);
	}

	@Override
	public final String toString() {
		String name = this.name;
		new DecimalFormat("##.##");
		return name;
	}
}
