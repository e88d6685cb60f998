/*
 * Builds a table of entry slots whose length comes from a static code array that is filled when
 * the class loads. The static block registers the class and then fills the array through
 * cinitclone; the constructor matches its argument against those codes, and clears drops the
 * array.
 */
package app.codec5;

public final class Lookup {
    public Entry[] entries;
    private static int[] codes;

    static {
        Static.regClass(102);
        cinitclone();
    }

    // Allocates the entry table; its size depends on the given type (0 to 3)
    public Lookup(final int cachedTextI2) {
        // Argument 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 reuses codes[3] for 2; any other
        // value leaves entries null.
        if (isZero(cachedTextI2)) {
            this.entries = new Entry[Lookup.codes[0]];
        }
        if (isEqual(cachedTextI2, Lookup.codes[1])) {
            this.entries = new Entry[Lookup.codes[2]];
        }
        if (isEqual(cachedTextI2, Lookup.codes[3])) {
            this.entries = new Entry[Lookup.codes[4]];
        }
        if (isEqual(cachedTextI2, Lookup.codes[5])) {
            this.entries = new Entry[Lookup.codes[3]];
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public static void cinitclone() {
        initCodes();
    }

    private static void initCodes() {
        Lookup.codes = new int[6];
        Lookup.codes[0] = 8;
        Lookup.codes[1] = " ".length();
        Lookup.codes[2] = 18;
        Lookup.codes[3] = "  ".length();
        Lookup.codes[4] = 10;
        Lookup.codes[5] = "   ".length();
    }

    public static void clears() {
        // Constructing a Lookup after this throws NullPointerException until cinitclone fills
        // codes again.
        Lookup.codes = null;
    }
}
