/*
 * Pairs two Buffer references supplied by the constructor; loading the class registers it through
 * Static.regClass.
 */
package t;

public final class BufferPair {
    public Buffer first = new Buffer();
    public Buffer second;

    static {
        Static.regClass(21);
        cinitclone();
    }

    public BufferPair(Buffer first, Buffer second) {
        this.second = new Buffer();
        this.first = first;
        this.second = second;

    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
