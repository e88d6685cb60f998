/*
 * Pairs a string id with a one-byte type, both public and mutable.
 */
package app.codec2;

public final class Tag
{
    public String id;
    public byte type;

    static {
        Static.regClass(57);
        cinitclone();
    }

    /**
     * Stores both arguments as given, with no null or range checks.
     */
    public Tag(String id, byte type)
    {
        this.id = id;
        this.type = type;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
