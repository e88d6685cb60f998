/*
 * Holds two public CacheEntry arrays and a count, and has no behaviour of its own beyond
 * registering with Static.regClass(83).
 */
package app.codec6;

public final class CachedTextI2
{

    public CacheEntry[] entriesA;
    public CacheEntry[] entriesB;
    public int count;

    static {
        Static.regClass(83);
        cinitclone();
    }

    public CachedTextI2() {
    }

    public static void cinitclone() {
    }


    public static void clears() {
    }
}
