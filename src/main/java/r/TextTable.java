/*
 * Class loading registers with Static.regClass(71), fills compareLong4, passes its second entry to
 * TextLoader.loadText, then runs initTextTable. Each instance takes a shared TextEntry from
 * constTextb and a raw value scaled down by compareLong4[0].
 */
package r;

public final class TextTable {
    public int cachedTextI2;
    private static int[] compareLong4;
    public short shortValue;
    public int dividedValue;
    public static TextEntry[] constTextb;
    public TextEntry constTexti;

    static {
        Static.regClass(71);
        cinitclone();
    }

    public static void cinitclone() {
        // Must come first, because loadText reads compareLong4[1].
        initCompareLong4();
        TextLoader.loadText(compareLong4[1]);
        initTextTable();
    }

    public TextTable(byte index, 
            int cachedTextI2, int rawValue, short shortValue) {
        // Needs constTextb assigned and index in range; a negative byte throws.
        constTexti = constTextb[index];
        this.cachedTextI2 = cachedTextI2;
        // Integer division truncates toward zero: 2500 gives 2, -1500 gives -1.
        dividedValue = rawValue / 
            compareLong4[0];
        this.shortValue = shortValue;
    }

    private static void initCompareLong4() {
        compareLong4 = new int[2];
        compareLong4[0] = 1000;
        compareLong4[1] = 57;
    }

    public static void initTextTable() {

    }

    public static void releaseTextTable() {
        constTextb = null;
    }

    public static void clears() {
        // Afterwards the constructor throws NullPointerException until cinitclone runs again.
        compareLong4 = null;
        constTextb = null;
    }
}
