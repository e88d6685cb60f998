/*
 * Holds plain mutable settings that are registered under code 91 when the class loads; every field
 * is public and unchecked.
 */
package app.codec13;

public final class Config {

    public int limit;
    public int total;
    public Cell cell;
    public int version;
    /**
     * Title defaults to an empty string rather than null.
     */
    public String title = "";

    static {
        // registers this class with the runtime
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

}
