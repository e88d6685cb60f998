/*
 * Keeps a point and tests it against the Panel rectangle, while a static cachedItem, shared by all
 * instances, holds the last matching panel entry. The static block must fill constants before
 * instances or Bootstrap.init use them.
 */
package app.state;

public final class StateConstants {
    public int value;
    private static int[] constants;
    public static ItemBox cachedItem;
    public int extra;
    public byte marker = (byte) StateConstants.constants[0];
    public int y;
    public int x;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public StateConstants(int x, int y) {
        this.x = x;
        this.y = y;
        int index = constants[0];
        // remember the panel entry carrying the 202 marker
        while (index < Panel.entries.size()) {
            ItemBox itemBox;
            // Every entry must be an ItemBox, or the cast throws ClassCastException.
            if ((itemBox = (ItemBox) Panel.entries.elementAt(index)).markerByte == constants[1]) {
                cachedItem = itemBox;
            }
            index++;
        }
    }

    public static void cinitclone() {
        initConstants();
        Bootstrap.init(constants[5]);
        postInit();
    }

    public static void postInit() {}

    public static void clearCachedItem() {
        cachedItem = null;
    }

    // true when the point lies inside the panel area (with a 30 unit margin below)
    // and the cached entry is not of kind 8
    public final boolean isInBounds() {
        // Edges count as inside: with top 0 and height 50, y 80 passes and y 81 fails.
        return x >= Panel.left
                && x <= Panel.left + Panel.width
                && y >= Panel.top
                && y <= Panel.top + Panel.height + constants[2]
                && (cachedItem == null || cachedItem.kind != constants[3]);
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = 202;
        constants[2] = 30;
        constants[3] = 8;
        constants[4] = 1;
        constants[5] = 2;
    }

    public static void clears() {
        // After this, constructing an instance or calling isInBounds throws NullPointerException.
        constants = null;
        cachedItem = null;
    }
}
