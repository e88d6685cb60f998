/*
 * Keeps decoded text arrays for one entry: the constructor decodes two strings through Codec with
 * a shared class constant and stores the other arguments as given.
 */
package app.codec3;

import app.codec.Codec;

public final class cachedTextD2 {
    public short[] codes;

    public String[] texts;

    public String[] keys;

    public int count;

    public String[] labels;

    public short limit;

    static {
        Static.regClass(123);
        cinitclone();
    }

    public static void cinitclone() {
        initConsts();
    }

    private static int[] consts;
    private static void initConsts() {
        consts = new int[1];
        // Set once at class load; both decode calls share it.
        consts[0] = (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82);
    }

    public cachedTextD2(short id, byte kind, String first, String second, String[] strings, short[] shorts, short last) {
        count = kind;
        keys = Codec.primary.decode(first, consts[0]);
        labels = Codec.secondary.decode(second, consts[0]);
        texts = strings;
        codes = shorts;
        limit = last;
    }
    /**
     * Later constructor calls then throw NullPointerException, since they read consts[0].
     */
    public static void clears(){consts=null;}
}
