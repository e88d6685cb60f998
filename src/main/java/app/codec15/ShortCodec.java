/*
 * Keeps a static ShortTable of ShortPair entries keyed by each pair's short key. Class loading
 * passes a computed int to Modules.load, then creates the table; encodeBox stores pairs and wrap
 * or encode read them back.
 */
package app.codec15;

public final class ShortCodec {
    private static int[] cachedTextI;

    public static short encode(final short value) {
        return wrap(value).value;
    }

    // Pairs registered by their short key
    public static ShortTable belvoLor;

    public static void clearBox() {
        belvoLor = null;
    }

    public static void initBox() {
        belvoLor = new ShortTable();
    }

    private static void initCachedTextI() {
        cachedTextI = new int[1];
        cachedTextI[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
    }

    public static ShortPair wrap(final short value) {
        return ((ShortPair)belvoLor.get(new Short((short)(value)))) ;
    }

    public static void encodeBox(final ShortPair entry) {
        belvoLor.put(new Short((short)(entry.key)),entry) ;
    }

    public static void cinitclone() {
        initCachedTextI();
        Modules.load(cachedTextI[0]);
        initBox();
    }

    public static void clears() {
        // After clears, initBox must run again before wrap or encodeBox use the table.
        cachedTextI = null;
        clearBox();
    }

    static {
        Static.regClass(5);
        cinitclone();
    }

}
