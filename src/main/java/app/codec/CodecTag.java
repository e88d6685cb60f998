/*
 * Pairs a label with a byte kind; loading the class passes 57 to Static.regClass.
 */
package app.codec;

public final class CodecTag {
    public String label;
    /**
     * A signed byte, so it holds only -128 to 127.
     */
    public byte kind;

    public CodecTag(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    static {
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
