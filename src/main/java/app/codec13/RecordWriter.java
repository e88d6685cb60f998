/*
 * Builds a record by passing a name and title through the codecs in Codec, and keeps the given
 * labels, values and count alongside them. Construction reads consts, which the static block
 * fills; after clears sets it to null, constructing throws NullPointerException until cinitclone
 * runs again.
 */
package app.codec13;

public final class RecordWriter {
    public String[] nameList;
    public String[] tags;
    public String[] strings;
    public short[] shorts;
    public int mode;
    public short size;

    private static int[] consts;

    static {
        Static.regClass(123);

        cinitclone();
    }

    public RecordWriter(short kind, byte bits, String name, String title, String[] labels, short[] values, short count) {
        // The byte is widened to int with sign extension, so a byte with its top bit set, such as
        // 0x80, becomes a negative mode.
        mode = bits;
        nameList = Codec.nameCodec.encode(name, consts[0]);
        tags = Codec.titleCodec.encode(title, consts[0]);
        // The arrays are stored as references, so later changes by the caller show through here.
        strings = labels;
        shorts = values;
        size = count;
    }

    public static void cinitclone() {
        initConsts();
    }

    private static void initConsts() {
        consts = new int[1];
        // Parameter handed to both codec conversions in the constructor
        consts[0] = (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82);
    }

    public static void clears() {
        consts = null;
    }
}
