/*
 * Hands a context and meta value to each non-null Element in items, passing a cost that is
 * baseFilter, or baseFilter plus maxDepth plus state[1] when the element is expanded. dispatch
 * calls handle from index 0, while dispatchChecked calls handleChecked from index state[0]. The
 * static state array is filled when the class loads, and clears empties it.
 */
package codec;

public class MessageRouter {

    /**
     * Entries may be null and are skipped, but any non-null entry must be an Element or the cast
     * throws ClassCastException.
     */
    public Vector items = new Vector();

    public final void dispatch(BaseTopicContext context, int meta,
            int baseFilter, int maxDepth) {
        for (int i = 0; lessThan(i, items.size()); i++) {
            final Element item;
            if ((isNotNull(item = (Element) items.elementAt(i)))) {
                int cost = baseFilter;
                if (isNonZero(item.expanded
                        ? 1 : 0)) {
                    cost = baseFilter + maxDepth + state[1];
                }
                item.handle(
                        context, meta, cost);
            }
        }
    }

    public final void dispatchChecked(BaseTopicContext context,
            int meta, int baseFilter, int maxDepth) {
        // Reads state[0] before any item, so this throws NullPointerException once clears has run.
        for (int i = state[0]; lessThan(i, items.size()); i++) {
            final Element item;
            if ((isNotNull(item = (Element) items.elementAt(i)))) {
                int cost = baseFilter;
                if (isNonZero(item.expanded
                        ? 1 : 0)) {
                    cost = baseFilter + maxDepth + state[1];
                }
                item.handleChecked(context,
                        meta, cost);
            }
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static int[] state;

    private static void initConstants() {
        state = new int[2];
        state[0] = "".length();
        // evaluates to 4
        state[1] = 90 + 67 - 71 + 84 ^ 132 + 159 - 192 + 75;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * After this, state must be set again through cinitclone before dispatchChecked or an expanded
     * item is dispatched.
     */
    public static void clears() {
        state = null;
    }

    static {
        Static.regClass(0);
        cinitclone();
    }

}
