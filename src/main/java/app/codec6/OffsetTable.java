/*
 * Mutable holder for three int offsets; class loading passes 70 to Static.regClass.
 */
package app.codec6;

public final class OffsetTable {
	public int offsetA;
	public int offsetB;
	public int offsetC;

	static {
		Static.regClass(70);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
