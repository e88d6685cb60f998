/*
 * Allocates a Cell array whose length is picked by a type code from a static constant table; after
 * clears nulls that table, every construction throws until cinitclone rebuilds it.
 */
package app.tables2;

public final class Table {
	private static int[] constants;
	public Cell[] entries;

	static {
		Static.regClass(102);
		cinitclone();
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}
	
	// The array size depends on the table type
	public Table(final int type) {
		if (isZero(type)) {
			this.entries = new Cell[Table.constants[0]];
		}
		if (isEqual(type, Table.constants[1])) {
			this.entries = new Cell[Table.constants[2]];
		}
		if (isEqual(type, Table.constants[3])) {
			this.entries = new Cell[Table.constants[4]];
		}
		// Type 3 reuses constants[3], giving 2 cells; any type other than 0 through 3 leaves
		// entries null.
		if (isEqual(type, Table.constants[5])) {
			this.entries = new Cell[Table.constants[3]];
		}
		
	}
	
	private static boolean isEqual(final int value, final int comparator) {
		return value == comparator;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		Table.constants = new int[6];
		// Slots 1, 3 and 5 hold the type codes 1, 2 and 3, while slots 0, 2 and 4 hold array
		// sizes.
		Table.constants[0] = (0x40 ^ 0x5A) ^ (0x48 ^ 0x5A);
		Table.constants[1] = " ".length();
		Table.constants[2] = (0x74 ^ 0x0) ^ (0x44 ^ 0x22);
		Table.constants[3] = "  ".length();
		Table.constants[4] = (0x9 ^ 0x7) ^ (0x2D ^ 0x29);
		Table.constants[5] = "   ".length();
	}

	public static void clears() {
		Table.constants = null;
	}
}
