/*
 * Holds two short arrays and one byte array as public fields, all null until assigned.
 */
package s;

public final class CodecTables {
    public short[] shortTableA;
    public short[] shortTableB;
    public byte[] byteTable;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(9);
        cinitclone();
    }
}
