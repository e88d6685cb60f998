/*
 * Holds a static int table and seven public static layout fields, which stay zero until
 * loadLayoutValues copies table entry 1 into each.
 */
package codec;

public final class LayoutConstantTable {
   	
	/**
	 * Must hold at least two elements before loadLayoutValues runs; null throws
	 * NullPointerException and a shorter array throws ArrayIndexOutOfBoundsException.
	 */
	private static int[] layoutConstants;
	
	public static int layoutValue1, layoutValue2, layoutValue3, layoutValue4, layoutValue5, layoutValue6, layoutValue7;
	
	private static boolean isPositive( int value ) {
		return value > 0;
	}
	
	// Every layout value starts from the same entry of the constant table.
	public static void loadLayoutValues() {
		layoutValue1 = layoutConstants[1];
		layoutValue2 = layoutConstants[1];
		layoutValue3 = layoutConstants[1];
		layoutValue4 = layoutConstants[1];
		layoutValue5 = layoutConstants[1];
		layoutValue6 = layoutConstants[1];
		layoutValue7 = layoutConstants[1];
	}
	
	private static boolean isEqual( int first, int second ) {
		return first == second;
	}

}
