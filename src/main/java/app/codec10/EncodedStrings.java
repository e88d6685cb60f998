/*
 * Holds one record whose name and label strings are decoded on construction with a shared static
 * key, next to raw strings, codes and an offset kept as given.
 */
package app.codec10;

public final class EncodedStrings {
    /**
     * Single-entry key table filled by initKeys when the class loads; clears sets it to null,
     * after which any constructor call fails at keys[0].
     */
    private static int[] keys;
    public short offset;
    public String[] names, labels;
    public int kind;
    public String[] strings;
    public short[] codes;

    private static void initKeys() {
        keys = new int[1];
        keys[0] = (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82);
    }

    public static void clears() {
        keys = null;
    }
    
    public EncodedStrings(short id,
                          byte kind,
                          String nameEnc,
                          String labelEnc,
                          String[] strings,
                          short[] codes,
                          short offset) {
        this.kind = kind;
        this.names = Codec.nameDecoder.decode(nameEnc, keys[0]);
        this.labels = Codec.labelDecoder.decode(labelEnc, keys[0]);
        this.strings = strings;
        this.codes = codes;
        this.offset = offset;
    }

    public static void cinitclone() {
        initKeys();
    }

    static {
        Static.regClass(123);
        cinitclone();
    }
}
