/*
 * Holds five public int values with no behavior of its own; its static cinitclone and clears hooks
 * do nothing.
 */
package app.codec2;

public final class ValueFields {
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
