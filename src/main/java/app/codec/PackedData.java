/*
 * A plain holder for two byte fields and one short; the static initializer calls Static.regClass
 * and then cinitclone.
 */
package app.codec;

public final class PackedData
{

    static
    {
        Static.regClass(111);
        cinitclone();
    }

    public PackedData()
    {
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    public byte packedByteA;
    public byte packedByteB;
    public short packedShort;
}
