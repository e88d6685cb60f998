/*
 * Holds an int and two byte flags; class loading registers it with Static under 13.
 */
package app.codec;

public final class Record13 {

    public int value;
    public byte firstFlag;
    public byte secondFlag;

    public static void cinitclone() {}

    public static void clears() {}

    static {
        Static.regClass(13);
        cinitclone();
    }

}
