/*
 * Holds one record of public mutable fields whose value field is read from a static seven-entry
 * table indexed by the constructor's type argument. The static initializer registers the class
 * with Static as 39 and then fills the table through cinitclone and initCodes. After clears() the
 * table is null, so constructing with a type from 0 to 6 throws NullPointerException until
 * cinitclone runs again. The offset field is never set here and keeps its default of 0.
 */
package codec;

public final class CodecEntry {
    public int code;
    public int depth;
    public int width;
    public String name;
    public boolean cachedTextZ2;
    /**
     * Filled by initCodes; each index equals the type that reads it.
     */
    private static int[] codes;
    public int value;
    public int offset;
    
    /**
     * Each nested test compares type against the next index. For example, type 5 fails the tests
     * for 0 to 4, then matches 0x76 ^ 0x73, which is 5, and reads codes[2 + 3], which is codes[5].
     */
    public CodecEntry(final int type, final int code, final int depth, final String name, final int width, final boolean cachedTextZ2) {
        // Types 0 to 6 take their value from the table; any other type leaves it unset.
        if (type != 0) {
            if (type != " ".length()) {
                if (type != "  ".length()) {
                    if (type != "   ".length()) {
                        if (type != (0x4C ^ 0x48)) {
                            if (type != (0x76 ^ 0x73)) {
                                if (type != (0x8F ^ 0x89)) {
                                    "".length();
                                    if (((0xC1 ^ 0x8A ^ (0x90 ^ 0xC4)) & ((0x90 ^ 0xC0) ^ 255 ^ 149 ^ -" ".length())) <= 0) {
                                        throw null;
                                    }
                                }
                                else {
                                    this.value = CodecEntry.codes["   ".length() + "   ".length()];
                                }
                            }
                            else {
                                this.value = CodecEntry.codes["  ".length() + "   ".length()];
                                "".length();
                                if (((0xA ^ 0x39) & ~(0x2F ^ 0x6C)) < 0) {
                                    throw null;
                                }
                            }
                        }
                        else {
                            this.value = CodecEntry.codes[" ".length() + "   ".length()];
                            "".length();
                            if (null != null) {
                                throw null;
                            }
                        }
                    }
                    else {
                        this.value = CodecEntry.codes["   ".length()];
                        "".length();
                        if (-(0x4 ^ 0x44) >= 0) {
                            throw null;
                        }
                    }
                }
                else {
                    this.value = CodecEntry.codes["  ".length()];
                    "".length();
                    if (-(0xB2 ^ 0xB7) >= 0) {
                        throw null;
                    }
                }
            }
            else {
                this.value = CodecEntry.codes[" ".length()];
                "".length();
                if (-(0x6E ^ 0x6A) >= 0) {
                    throw null;
                }
            }
        }
        else {
            this.value = CodecEntry.codes["".length()];
            "".length();
            if (-(0x60 ^ 0x64) >= 0) {
                throw null;
            }
        }
        // The plain fields are set only after the lookup. Because name comes before width in the
        // parameter list, callers must pass them in that order.
        this.code = code;
        this.depth = depth;
        this.name = name;
        this.width = width;
        this.cachedTextZ2 = cachedTextZ2;
    }
    
    /**
     * A fresh array is created on each call, which replaces the table. Entries built earlier keep
     * the int they already copied into value.
     */
    private static void initCodes() {
        CodecEntry.codes = new int[7];
        CodecEntry.codes[0] = (~0x1018 & 0x129F);
        CodecEntry.codes[1] = (-(~0x5010 & 0x7351) & (~0x800 & 0x2FDE));
        CodecEntry.codes[2] = (~0x5202 & 0x569F);
        CodecEntry.codes[3] = (~0x4C24 & 0x4EA7);
        CodecEntry.codes[4] = (~0x5462 & 0x56E7);
        CodecEntry.codes[5] = (~0x144A & 0x16EE);
        CodecEntry.codes[6] = (~0xA0 & 0x4FF);
    }
    
    /**
     * Entries that already exist are unaffected, since each one holds its own copy of its value.
     */
    public static void clears() {
        CodecEntry.codes = null;
    }
    
    static {
        // Registration happens before the table is filled.
        Static.regClass(39);
        cinitclone();
    }
    
    /**
     * Can be called again after clears() to rebuild the table.
     */
    public static void cinitclone() {
        initCodes();
    }
}
