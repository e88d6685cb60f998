/*
 * Holds four public int values; class loading registers the class with Static, then runs an empty
 * hook.
 */
package app.codec4;

public final class CodecConstants {

    static {
        Static.regClass(51);
        cinitclone();
    }

    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;

    public CodecConstants() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
