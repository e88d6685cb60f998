/*
 * Keeps a two-entry int table that is built once when the class loads, after the class is
 * registered with Static; each new instance copies entry 0 into notEqualValue and derives
 * notEqualFlag from entry 1.
 */
package app.util;

public final class Equality {
    static {
        Static.regClass(38);
        Equality.cinitclone();
    }

    private static void initIsNotEqual() {
        Equality.isNotEqual = new int[2];
        // A one-character string has length 1, so entry 0 is -1 and entry 1 is 0.
        Equality.isNotEqual[0] = -" ".length();
        Equality.isNotEqual[1] = "".length();
    }

    public Equality() {
        // The field initializers have already run, so notEqualValue is -1 here; entry 1 is 0, so
        // the flag is always false.
        this.notEqualFlag = (Equality.isNotEqual[1] != 0);
    }

    public static void cinitclone() {
        Equality.initIsNotEqual();
    }

    private static int[] isNotEqual;
    public int notEqualValue = Equality.isNotEqual[0];
    public boolean notEqualFlag;
    public boolean otherFlag;

    // Drops the constant table once it is no longer needed.
    public static void clears() {
        Equality.isNotEqual = null;
    }
}
