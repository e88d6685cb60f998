/*
 * Plain holder of thirteen int fields; loading it registers the class, and both hooks do nothing.
 */
package app.codec16;

public final class IntConstants
{
    public int constant0, constant1, constant2, constant3, constant4, constant5, constant6;
    public int constant7, constant8, constant9, constant10, constant11, constant12;

    static {
        Static.regClass(11);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
