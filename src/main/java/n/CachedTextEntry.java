/*
 * Holds a text entry's width, height, label, depth and visibility, and turns a constructor index
 * of 0 to 6 into a kind code through a static seven-entry table. The class initializer registers
 * the class and then builds that table, and clears drops it.
 */
package n;

public final class CachedTextEntry {
	private static int[] kindTable;
	static {
		Static.regClass(39);
		cinitclone();
	}

	public int width;
	public int height;
	public int slot;
	public boolean visible;
	public int kind;
	public String label;
	public int depth;

	public CachedTextEntry(
		int paramInt1,
		int paramInt2,
		int paramInt3,
		String paramString,
		int paramInt4,
		boolean paramBool
	) {
		// Indices outside 0..6 leave kind at its default
		switch (paramInt1) {
			case 0:
				kind = kindTable[0];
				break;
			case 1:
				kind = kindTable[1];
				break;
			case 2:
				kind = kindTable[2];
				break;
			case 3:
				kind = kindTable[3];
				break;
			case 4:
				kind = kindTable[4];
				break;
			case 5:
				kind = kindTable[5];
				break;
			case 6:
				kind = kindTable[6];
		}

		this.width = paramInt2;
		this.height = paramInt3;
		this.label = paramString;
		this.depth = paramInt4;
		this.visible = paramBool;
	}

	/**
	 * Each call builds a fresh array and replaces any earlier one, so it can restore the table
	 * after clears.
	 */
	public static void cinitclone() {
		initKindTable();
	}

	private static void initKindTable() {
		kindTable = new int[7];
		kindTable[0] = 647;
		kindTable[1] = 1182;
		kindTable[2] = 1181;
		kindTable[3] = 643;
		kindTable[4] = 645;
		kindTable[5] = 676;
		kindTable[6] = 1119;
	}

	/**
	 * After this, constructor indices 0 to 6 read a null table until cinitclone runs again.
	 */
	public static void clears() {
		kindTable = null;
	}
}
