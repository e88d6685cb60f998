/*
 * Builds name and title arrays by passing two strings through Codec table lookups that share one
 * constant. The value and code arrays are stored as given.
 */
package m;

public final class Tables {
    public String[] titles;
    public short code;
    public short[] codes;
    public String[] names;
    public String[] values;

    public int id;

    // Shared argument for the Codec lookups
    private static int[] constants;

    static {
        Static.regClass(123);
        cinitclone();
    }

    public Tables(short reserved, byte id, String nameData, String titleData, String[] values, short[] codes, short code) {
        this.id = id;
        // The constants array is filled by cinitclone during class loading. After clears sets it
        // to null, this line throws NullPointerException until cinitclone runs again.
        this.names = Codec.nameTable.lookup(nameData, constants[0]);
        this.titles = Codec.titleTable.lookup(titleData, constants[0]);
        this.values = values;
        this.codes = codes;
        this.code = code;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82);
    }

    public static void clears() {
        constants = null;
    }
}
