/*
 * Passes every non-null element of the list, in list order, to the given output at one shared x,
 * moving enabled items down by heightSpace plus 4.
 */
package app.codec5;

public class ItemWriter {
    public ElementList elements = new ElementList();

    public final void write(Output out, int x, int y, int heightSpace) {
        for(int i = 0; i < this.elements.size(); ++i) {
            Item item = (Item)this.elements.elementAt(i);
            if (item != null) {
                int newY = y;
                // Enabled items get y + heightSpace + 4, so y 10 with heightSpace 12 gives 26,
                // while disabled items keep y.
                if (item.enabled) {
                    newY = y + heightSpace + 4;
                }

                item.write(out, x, newY);
            }
        }

    }

    /**
     * Uses the same placement as write but calls each item's writeAlt.
     */
    public final void writeAlt(Output out, int x, int y, int heightSpace) {
        for(int i = 0; i < this.elements.size(); ++i) {
            Item item = (Item)this.elements.elementAt(i);
            if (item != null) {
                int newY = y;
                if (item.enabled) {
                    newY = y + heightSpace + 4;
                }

                item.writeAlt(out, x, newY);
            }
        }

    }

    public static void initStatics() {
    }

    public static void clearStatics() {
    }
}
