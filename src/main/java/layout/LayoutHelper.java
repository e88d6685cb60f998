/*
 * Keeps a static int table and seven static fields that cacheLayoutValues fills from it, plus two
 * small int comparison helpers.
 */
package layout;

public final class LayoutHelper {

	private static int[] layoutConstants;

	private static int cachedLayout1, cachedLayout2, cachedLayout3, cachedLayout4,
			cachedLayout5, cachedLayout6, cachedLayout7;

	private static boolean isPositive(int val) {
		return val > 0;
	}

	// Sets every cached value to the constant at index 1.
	public static void cacheLayoutValues() {

		// layoutConstants must be non-null with at least two entries before this runs, or the read
		// throws an exception.
		cachedLayout1 = layoutConstants[1];
		cachedLayout2 = layoutConstants[1];
		cachedLayout3 = layoutConstants[1];
		cachedLayout4 = layoutConstants[1];
		cachedLayout5 = layoutConstants[1];
		cachedLayout6 = layoutConstants[1];
		cachedLayout7 = layoutConstants[1];
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}
}
