/**
 * Holds a count and two Entry arrays as public fields; cinitclone and clears have empty bodies.
 */
public final class Tables {
    public int count;
    public Entry[] entriesA;
    public Entry[] entriesB;

    static {
        Static.regClass(83);
        Tables.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
