package app;

public final class ConstantTable {

	private static int[] constants28;
	
   public static void cinitclone() {
      loadTables();
      // Reads constants28[29], so a null table or one shorter than 30 entries throws here.
      Startup
            .configure(
                  constants28[29]);
      completeInit();
   }

	public ConstantTable() {
		Element created;
		// Only build the element when the layout is visible
		if (isNonZero(Layout.visible
				? 1 : 0)) {
			// The table must hold at least four entries before any instance is built while the
			// layout is visible.
			created = new Element(Assets.primary,
					constants28[1],
					Layout.right
					- constants28[2],
					Layout.bottom
					- Offsets.top
					+ constants28[3]);
			"".length();
			if ("".length() > "   ".length()) {
				throw null;
			}
		} else {
			created = null;
		}
		// element stays null whenever Layout.visible is false.
		element = created;
	}
	
	private static boolean isEqual(int i, int j) {
		return i == j;
	}
	
	private static boolean isNotNull(Object o) {
		return o != null;
	}
	
	private static boolean isNotEqual(int i, int j) {
		return i != j;
	}
	
	private static boolean isNonNegative(int i) {
		return i >= 0;
	}
	
	private static boolean isPositive(int i) {
		return i > 0;
	}
	
	private static boolean isAtMost(int i, int i_103_) {
		return i <= i_103_;
	}
}
