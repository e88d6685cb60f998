/*
 * Mutable record of three booleans and an int; a static table filled at class load gives each new
 * instance second -1 and first false.
 */
package app.codec3;

public final class Flags {
    private static int[] isNotEqual;


    public boolean first;

    static {
        Static.regClass(38);
        cinitclone();
    }

    public int second;

    private static void initIsNotEqual() {
        Flags.isNotEqual = new int[0x2];
        Flags.isNotEqual[0x0] = -" ".length();
        Flags.isNotEqual[0x1] = "".length();
    }

    public boolean third;

    public Flags() {
        super();
        // After clears() the table is null, so constructing another instance throws
        // NullPointerException until cinitclone() refills it.
        this.second = Flags.isNotEqual[0];
        this.first = (Flags.isNotEqual[1] != 0);
    }

    public static void cinitclone() {
        initIsNotEqual();
    }

    public static void clears() {
        Flags.isNotEqual = null;
    }
}
