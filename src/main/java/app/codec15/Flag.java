/*
 * Builds a record of major, tag, text, depth and flag, plus a mask looked up by kind in a static
 * seven-entry table. Loading the class registers it with Static and fills the table; clearTable
 * sets it to null, so later constructing with kind 0 to 6 throws NullPointerException.
 */
package app.codec15;

public final class Flag {
	public int major;
	public int tag;
	public String text;
	public int depth;
	public boolean flag;
	public int mask;
	private static int[] table;
	public int size;

	public Flag(int k, int m, int t, String s, int i, boolean f) {
		// kinds outside 0..6 leave the mask at zero
		switch (k) {
		case 0:
			this.mask = table[0];
			break;
		case 1:
			this.mask = table[1];
			break;
		case 2:
			this.mask = table[2];
			break;
		case 3:
			this.mask = table[3];
			break;

		case 4:
			this.mask = table[4];
			break;
		case 5:
			this.mask = table[5];
			break;
		case 6:
			this.mask = table[6];
			break;
		}

		// These fields are set for every kind, including kinds that got no mask.
		this.major = m;
		this.tag = t;
		this.text = s;
		this.depth = i;
		this.flag = f;
	}

	private static boolean differs(int a, int b) {
		return a != b;
	}

	static {
		Static.regClass(39);
		initClass();
	}

	// masks indexed by kind
	private static void initTable() {
		// Each index matches one constructor case, so seven entries cover kinds 0 to 6.
		table = new int[7];
		table[0] = (4767 & (~0x1018));
		table[1] = (-(~0x5010 & 0x7351) & (~0x800 & 0x2fde));
		table[2] = (22175 & (~(0x5202)));
		table[3] = (20135 & (~(19492)));
		table[4] = (22247 & (~(21602)));
		table[5] = (5870 & (~(5194)));
		table[6] = (1279 & (~(0xa0)));
	}

	public static void initClass() {
		initTable();
	}

	public static void clearTable() {
		table = null;
	}
}
