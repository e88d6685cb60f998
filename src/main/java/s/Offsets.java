/*
 * Holds three int offsets; the static block registers the class through Static.regClass, then runs
 * cinitclone.
 */
package s;

public final class Offsets {
    public int offsetA;
    public int offsetB;
    public int offsetC;
    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(70);
        Offsets.cinitclone();
    }

}
