/*
 * Sizes a slots array from a size code looked up in a static table; every constructor path reads
 * that table, so cinitclone must have filled it since any clears call.
 */
package p;

public final class Dispatcher {
	private static int[] constants;
	public Slot[] slots;

	// Slot capacity is chosen by the size code; other codes leave slots unset.
	public Dispatcher(int size) {
		// With the table from initArray, codes 0, 1, 2 and 3 give 8, 18, 10 and 2 slots; code 3
		// reuses constants[3] as its length.
		if (size == 0) {
			slots = new Slot[constants[0]];
		}
		else if (size == constants[1]) {
			slots = new Slot[constants[2]];
		}
		else if (size == constants[3]) {
			slots = new Slot[constants[4]];
		}
		else if (size == constants[5]) {
			slots = new Slot[constants[3]];
		}
	}

	static {
		Static.regClass(102);
		cinitclone();
	}

	public static void cinitclone() {
		initArray();
	}

	private static void initArray() {
		constants = new int[6];
		constants[0] = 8;
		constants[1] = " ".length();
		constants[2] = 18;
		constants[3] = "  ".length();
		constants[4] = 10;
		constants[5] = "   ".length();
	}

	public static void clears() {
		constants = null;
	}
}
