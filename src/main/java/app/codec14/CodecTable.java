/*
 * Builds a table whose labels and extras arrays come from two decoders, each given the matching
 * input string and one shared int constant, while names, values and offset are stored as passed.
 * The static block registers the class, then fills that constant through cinitclone.
 */
package app.codec14;

public final class CodecTable {
    public short[] values;
    private static int[] constants;
    public String[] names;
    public String[] labels;
    public int count;
    public String[] extras;
    public short offset;

    public CodecTable(short id,
        byte kind, String name, String label, String[] names, short[] values, short offset) {
        this.count = (kind);
        this.labels = Decoders.labelDecoder.decode(name, this.constants[0]);
        this.extras = Decoders.extraDecoder.decode(label, this.constants[0]);
        this.names = names;
        this.values = values;
        this.offset = offset;
    }

    static {
        Static.regClass(123);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        // Until cinitclone runs again, building a table throws, because the constructor reads
        // element zero of this array.
        constants = null;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0xAE ^ 0xB8) + (0x14 ^ 0x72) - (0xA1 ^ 0x9C) + (0xDE ^ 0x82);
    }
}
