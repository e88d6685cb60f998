package app.codec6;

public class ItemWalker
{
    public ItemList defaultItems;
    /**
     * Static table shared by both walk methods: index 0 is the loop start and index 1 the fixed
     * gap for shifted items. It must be filled by cinitclone before any walk.
     */
    private static int[] constants;

    static {
        Static.regClass(0); cinitclone();
    }

    public ItemWalker()
    {
        super();
        this.defaultItems = new ItemList();
    }

    /**
     * Visits each non-null item in list order, skipping null entries. Each item gets nodeHash as
     * its offset, or nodeHash + portHash + the gap if it is shifted; for example, nodeHash 10 and
     * portHash 5 give 15 plus the gap.
     */
    public final void walkNodes(final WalkContext objDef, int nodeId, int nodeHash, int portHash) {
        for (int index = constants[0]; isLess(index, defaultItems.size()); index++) {
            final Item item = (Item) defaultItems.elementAt(index);
            if (isNotNull(item)) {
                int offsetY = nodeHash;
                // Shifted items are moved by the extra amount plus a fixed gap.
                if (isTrue(item.shifted ? 1 : 0)) {
                    offsetY = nodeHash + portHash + constants[1];
                }
                item.walk(objDef, nodeId, offsetY);
            }
        }
    }

    /**
     * Computes the same per-item offsets as walkNodes, but calls walkAlt on each item instead of
     * walk.
     */
    public final void walkNodesAlt(final WalkContext objDef, int nodeId, int nodeHash,
															 int portHash) {
		for (int index = constants[0]; isLess(index, defaultItems.size()); index++) {
			final Item item = (Item) defaultItems.elementAt(index);
			if (isNotNull(item)) {
				int offsetY = nodeHash;
				// Shifted items are moved by the extra amount plus a fixed gap.
				if (isTrue(item.shifted ? 1 : 0)) {
					offsetY = nodeHash + portHash + constants[1];
				}
				item.walkAlt(objDef, nodeId, offsetY);
			}
		}
	}

	/**
	 * Sets the loop start to 0 and stores the fixed gap that shifted items add.
	 */
	private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 90 + 67 - 71 + 84 ^ 132 + 159 - 192 + 75;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Drops the table, so cinitclone must run again before either walk method.
     */
    public static void clears() {
        constants = null;
    }
}
