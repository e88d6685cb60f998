/*
 * Builds a record whose name parts and labels arrive as encoded strings, which two codecs split
 * into arrays using one shared static key. Loading the class fills that key through cinitclone,
 * and clears sets it to null, so records must be constructed after loading and before clears.
 */
package app.net;

import app.codec.Codec;

public final class Record {
    public String[] nameParts;
    public String[] labels;
    public String[] names;
    public short[] values;
    public int type;
    public short code;
    // Key handed to the codec when splitting the encoded strings.
    private static int[] offsets;
    static {
        Static.regClass(123);
        cinitclone();
    }

    private static void initOffsets() {
        offsets = new int[1];
        offsets[0] = (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82);
    }

    public static void cinitclone() {
        initOffsets();
    }

    public Record(short id, byte kind, String encodedNames, String encodedLabels, String[] names, short[] values, short code) {
        this.type = kind;
        this.nameParts = Codec.primary.decode(encodedNames, offsets[0]);
        this.labels = Codec.secondary.decode(encodedLabels, offsets[0]);
        this.names = names;
        this.values = values;
        // Masking with 0xFFFF and casting back to short leaves the argument unchanged, for example
        // -1 stays -1.
        this.code = (short) (code & '\uffff');
    }

    public static void clears() {
        offsets = null;
    }
}
