/*
 * Plain holder of settings values with no behavior of its own. Tag starts as an empty string, and
 * the other fields start at null or zero.
 */
package app;

public final class Settings {

    public ExtraData extra;

    public int softness;
    public int priority;
    
    public String tag = "";

    public int weight;

    public Settings() {
    }

    public static void cinitclone() {}

    public static void clears() {}

    static {
        Static.regClass(0x5b);
        cinitclone();
    }
}
