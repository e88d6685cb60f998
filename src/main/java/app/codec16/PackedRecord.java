/*
 * Holds three short values and two byte flags; the constructor narrows int arguments to short, and
 * the static initializer registers the class before calling cinitclone.
 */
package app.codec16;

/**
 * Record of three short values and two byte flags.
 */
public final class PackedRecord {
    static {
        Static.regClass(95);
        cinitclone();
    }

    public short third;
    public short first;
    public short second;
    /**
     * No constructor sets either flag, so both start at 0.
     */
    public byte flagOne;
    public byte flagTwo;

    /**
     * Arguments map out of order: type fills third, packedTypeAndIndex fills first and index fills
     * second; each cast keeps the low 16 bits, so 70000 becomes 4464.
     */
    public PackedRecord(int packedTypeAndIndex, int index, int type) {
        this.third = (short) type;
        this.first = (short) packedTypeAndIndex;
        this.second = (short) index;
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
