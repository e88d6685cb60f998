/*
 * Holds three short values and two bytes; the constructor fills only the shorts.
 */
package r;

public final class PackedValues {
    public short shortThird;
    public short shortFirst;
    public short shortSecond;
    public byte byteA;
    public byte byteB;

    static {
        Static.regClass(95);
        cinitclone();
    }

    public static void clears() {

    }

    public static void cinitclone() {

    }

    /**
     * Arguments map in reverse, first to shortFirst and last to shortThird, and each cast keeps
     * the low 16 bits, so 70000 becomes 4464.
     */
    public PackedValues(int six, int four, int two) {
        shortThird = (short)two;
        shortSecond = (short)four;
        shortFirst = (short)six;
    }
}
