/*
 * Holds a count and two booleans; count and enabled take their starting values from a static table
 * that the class initializer builds.
 */
package app.net;

public final class Flags {
    public int count = staticArr[0];
    public boolean active;
    public boolean enabled;
    public Flags() {
        super();
        enabled = staticArr[1] != 0;
    }


    private static int[] staticArr;
    static {
        Static.regClass(38);
        cinitclone();
    }
    public static void cinitclone() { initStaticArr(); }
    private static void initStaticArr() {
        staticArr = new int[] { -" ".length(), "".length() };
    }
    
    /**
     * Constructors read the table, so cinitclone() must run again before any further instances are
     * created.
     */
    public static void clears() { staticArr = null; }

}
