/*
 * Represents one entry pairing a codec, picked by index from the shared static array, with two
 * ints and a short. Class loading registers the class, fills the private divisor table, registers
 * its second element and runs postInit, and the constructor relies on that table.
 */
package app.util2;

public final class CodecTable {
    public int firstValue;
    private static int[] compareLong4;
    public short shortValue;
    public int secondValue;
    public static Codec[] codecs;
    public Codec codec;

    static {
        Static.regClass(71);
        cinitclone();

    }

    public static void cinitclone() {
        initCompareLong4();
        ClassRegistry.register(compareLong4[1]);
        postInit();
    }

    public CodecTable(byte index, int first, int second, short shortArg) {
        // Needs the shared codecs array populated and a non-negative, in-range byte index, or the
        // lookup throws.
        codec = codecs[index];
        firstValue = first;
        secondValue = second / compareLong4[0];
        shortValue = shortArg;
    }

    private static void initCompareLong4() {
        compareLong4 = new int[2];
        compareLong4[0] = ~0x4c04 & 0x4fec;
        compareLong4[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);
    }

    public static void postInit() {

    }

    public static void clearCodecs() {
        codecs = null;
    }

    public static void clears() {
        compareLong4 = null;
        codecs = null;
    }
}
