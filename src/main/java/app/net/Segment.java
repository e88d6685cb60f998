/*
 * Plain mutable holder for a labelled range's bounds, width, kind byte, names and chunks; its init
 * and cleanup hooks are empty.
 */
package app.net;

public final class Segment {
    public String label;
    public int start;
    public int width;
    public byte kind;
    public int end;
    public String[] names;
    public Chunk[] chunks;

    public Segment() {
    }

    static {
        Static.regClass(74);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
