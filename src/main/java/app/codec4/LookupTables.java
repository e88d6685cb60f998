/*
 * Holds a byte table and two short tables as public fields; loading registers class number 9.
 */
package app.codec4;

public final class LookupTables { public byte[] byteTable; public short[] shortTableA; public short[] shortTableB; public LookupTables() { }  static { Static.regClass(9); cinitclone(); }
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
