/*
 * Holds five public int fields and no logic; loading it calls Static.regClass(104), while
 * cinitclone and clears are empty.
 */
package app.codec13;

public final class StringConstants {
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;

    public static void cinitclone() {
    }

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void clears() {
    }
}
