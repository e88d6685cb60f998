/*
 * Mutable holder of two flags and an index; the constructor seeds index and flagA from a two-slot
 * static table and leaves flagB false.
 */
package app.codec2;

public final class FlagHolder {

    public boolean flagA;
    public boolean flagB;
    public int index;
    private static int[] isNotEqual;


    static {

        Static.regClass(38);
        initStatics();
    }

    private static void initIsNotEqual() {

        isNotEqual = new int[2];
        isNotEqual[0] = -" ".length();
        isNotEqual[1] = "".length();
    }

    public FlagHolder() {

        index = isNotEqual[0];
        // Any nonzero value in the slot makes flagA true.
        flagA = isNotEqual[1] != 0;
    }

    public static void initStatics() {

        initIsNotEqual();
    }

    public static void clears() {

        isNotEqual = null;
    }

}
