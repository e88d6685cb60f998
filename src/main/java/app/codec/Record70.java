/*
 * Holds three ints; class loading registers it with Static under 70 and runs an empty init hook.
 */
package app.codec;

public final class Record70 {

    public int firstValue;
    public int secondValue;
    public int thirdValue;

    public static void cinitclone() {}

    public static void clears() {}

    static {
        Static.regClass(70);
        cinitclone();
    }

}
