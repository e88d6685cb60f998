/*
 * Holds a byte flag, three ints, a name array, a label and an Entry array; class loading registers
 * it with Static under 74.
 */
package app.codec;

public final class Record74 {

    public byte flag;
    public int limit;
    public int count;
    public int size;
    public String[] names;
    public String label;
    public Entry[] entries;

    public static void cinitclone() {}

    public static void clears() {}

    static {
        Static.regClass(74);
        cinitclone();
    }

}
