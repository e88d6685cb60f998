/*
 * Describes one entry by a type taken from the shared types table, an offset, a scaled length and
 * a field type. Loading the class registers it, fills constants and passes constants[1] to
 * ClassInit.init; clears or resetTypes null the shared arrays, so construction then fails.
 */
package app.net2;

public final class ConstantEntry
{
    public int valueoffset;
    private static int[] constants;
    public short fieldType;
    public int valuelength;
    public static EntryType[] types;
    public EntryType type;

    static
    {
        // register this class (id 71) before first use
        Static.regClass(71);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
        ClassInit.init(constants[1]);
        postInit();
    }

    public ConstantEntry (byte entryType, int offsetValue, int lengthValue, short fieldTypeValue)
    {
        // entryType is a signed byte used as an index, so a negative value or a null types table
        // throws.
        type = types[entryType];
        valueoffset = offsetValue;
        // Integer division by constants[0] truncates, so smaller lengths become zero.
        valuelength = lengthValue / constants[0];
        fieldType = fieldTypeValue;
    }

    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = ~0x4c04 & 0x4fec;              // 1000
        constants[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);    // 57
    }

    public static void postInit()
    {
    }

    public static void resetTypes()
    {
        types = null;
    }

    public static void clears()
    {
        constants = null;
        types = null;
    }
}
