/*
 * Holds a byte array and two short arrays as public fields, with no logic beyond static
 * registration.
 */
package app.tables2;

public final class TableData {

    public byte[] bytePayload;
    public short[] primaryShorts;
    public short[] secondaryShorts;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
