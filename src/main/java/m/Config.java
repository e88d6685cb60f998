/*
 * A mutable holder of public fields; text starts non-null, and the other fields keep Java's
 * defaults of zero or null.
 */
package m;

public final class Config {
    public int weight;
    public ConfigRef ref;
    public int size;
    public String text = "";
    public int count;

    static { Static.regClass(91); cinitclone(); }

    public static void cinitclone() {}

    public static void clears() {}
}
