/*
 * Mutable record whose seven public fields are set once by the constructor and then read or
 * written directly.
 */
package app;

public final class Entry {

    public String code;

    public int kind;

    public String label;

    public int size;

    public int slot;

    public int level;

    public int index;

    /**
     * Arguments do not follow field declaration order: i goes to level, j to slot, k to index, and
     * l to size.
     */
    public Entry(byte b, int i, int j, String s, String s1, int k, int l) {
        level = i;
        slot = j;
        // The byte widens to int with its sign kept, so a byte of -1 gives a kind of -1.
        kind = b;
        label = s;
        code = s1;
        index = k;
        size = l;
    }

    public static void cinitclone() {}

    public static void clears() {}

    static {
        Static.regClass(20);
        cinitclone();
    }
}
