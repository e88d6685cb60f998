/*
 * Mutable settings holder; title starts as an empty string rather than null, while the other
 * fields keep Java defaults.
 */
package app.codec;

public final class CodecSettings {
    public int version;
    public CodecEntry nested;
    public int level;
    public String title = "";
    public int count;

    static {
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
