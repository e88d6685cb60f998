/*
 * Records an index with two values scaled through ScaleTable, and resets the shared static cache
 * fields.
 */
package cache;

public final class belvoLor extends StringTable {
	
	private static int[] constants43;
	// Stores the index and derives two fixed-point values scaled by baseValue.
private void updateState(int index) {
		this.savedIndex = index;
		// Throws NullPointerException if run after clears, which nulls constants43.
		this.scaledValue = this.baseValue * ScaleTable.primary(index) >> constants43[7];
		this.mixedValue = this.baseValue * ScaleTable.secondary(index) >> constants43[7];
	}

	public static void clears() {
		cachedKeys = null;
		cachedValues = null;
		constants43 = null;
		cacheSize = 0;
		cacheBuffer = null;
		cacheTable = null;
		cacheCount = 0;
	}
}
