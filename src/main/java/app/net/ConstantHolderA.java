/*
 * Mutable holder for up to three ints, set through one of two constructors; the class registers
 * itself while its static hooks do nothing.
 */
package app.net;

public final class ConstantHolderA {
    public int second;
    public int first;
    public int third;

    static {
        Static.regClass(58);
        cinitclone();
    }

    /**
     * With this constructor, third keeps its default of 0.
     */
    public ConstantHolderA(int firstArg,
                              int secondArg) {
        first = firstArg;
        second = secondArg;
    }

    // The fourth argument is accepted but not stored.
    public ConstantHolderA(int firstArg,
                              int secondArg, int thirdArg, int fourthArg) {
        first = firstArg;
        second = secondArg;
        third = thirdArg;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
