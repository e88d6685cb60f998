/*
 * Pairs a name string with a byte kind, both set once by the constructor.
 */
package m;

public final class Tag {
    public String name;
    public byte   kind;

    static { Static.regClass(57); cinitclone(); }

    /**
     * aliasTag is stored as name and typeTag as kind, with no checks.
     */
    public Tag(String aliasTag, byte typeTag) {
        this.name = aliasTag;
        this.kind = typeTag;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
