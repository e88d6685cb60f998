/*
 * Pairs a name with a byte kind and registers under code 57 when loaded.
 */
package app.codec13;

public final class Tag {
    public byte kind;
    public String name;
    static {
        // registers this class with the runtime
        Static.regClass(57);
        cinitclone();
    }
    /**
     * Takes name before kind, the reverse of Record's constructor.
     */
    public Tag(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }
    public static void cinitclone() {}
    public static void clears() {}
}
