/*
 * Plain holder of four public int fields; loading the class registers it with Static.
 */
package app.tables2;

public final class IntSlots {
	// Class initializers
	static {
		Static.regClass(51);

		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	// Members
	public int slotA;
	public int slotB;
	public int slotC;
	public int slotD;
}
