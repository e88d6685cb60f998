package app.codec16;

/**
 * Passes one tag and offset to each reader in the items list, shifting the offset for readers
 * flagged as placed after the data.
 */
public class ItemDispatcher {
    /**
     * Entries may be null and are skipped; any non-null entry must be an ItemReader, or the cast
     * throws ClassCastException.
     */
    public ItemList items = new ItemList();
    private static int[] values;

    public final void dispatch(DispatchContext ctx, int tag, int offset, int size) {
        // Starts at values[0], which is 0, and rereads the list size on every pass.
        for(int i = ItemDispatcher.values[0]; lessThan(i, this.items.size()); i++) {
            final ItemReader reader;
            if (isNotNull(reader = (ItemReader) this.items.elementAt(i))) {
                int itemOffset = offset;
                // flagged items are placed past the given size plus a fixed gap
                if (isTrue(reader.placedAfter ? 1 : 0)) {
                    // With offset 10, size 6 and gap values[1] = 4, the reader gets 20.
                    itemOffset = offset + size + ItemDispatcher.values[1];
                }
                reader.handle(ctx, tag, itemOffset);
            }
        }
    }

    /**
     * Uses the same loop and offset rule as dispatch, but calls handleSecondary.
     */
    public final void dispatchSecondary(DispatchContext ctx, int tag, int offset, int size) {
        for(int i = ItemDispatcher.values[0]; lessThan(i, this.items.size()); i++) {
            final ItemReader reader;
            if (isNotNull(reader = (ItemReader) this.items.elementAt(i))) {
                int itemOffset = offset;
                if (isTrue(reader.placedAfter ? 1 : 0)) {
                    itemOffset = offset + size + ItemDispatcher.values[1];
                }
                reader.handleSecondary(ctx, tag, itemOffset);
            }
        }
    }

    private static void initValues() {
        (ItemDispatcher.values = new int[2])[0] = (0 ^ 0);
        // This sets the gap to 4; both dispatch methods need values filled, or they throw
        // NullPointerException.
        ItemDispatcher.values[1] = 4;
    }
    
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    public static void cinitclone() {
        initValues();
    }
    
    public static void clears() {
        // Until cinitclone runs again, any dispatch call throws NullPointerException.
        ItemDispatcher.values = null;
    }
    
    static {
        Static.regClass(0);

        // Fills values when the class loads, so dispatch works without an explicit cinitclone
        // call.
        cinitclone();
    }
}
