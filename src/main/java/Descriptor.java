/**
 * Holds a mode picked by ordinal together with its parameters.
 */
public final class Descriptor {

    public int mode;
    public int first;
    public int second;
    public String label;
    public int last;
    public int third;
    public boolean enabled;

    private static int[] constants;

    static {
        Static.regClass(39);
        // The constants must be filled before any constructor runs.
        cinitclone();
    }

    /**
     * @param ordinal Ordinal (0 to 6) selecting the mode; other values leave it at 0.
     */
    public Descriptor(int ordinal, int first, int second, String label, int third, boolean enabled) {
        // The lengths and XORs give 0 to 6 in turn, so ordinal n takes constants[n]; any other
        // ordinal skips the array and mode stays 0.
        if (!differs(ordinal, "".length())) {
            mode = constants[0];
        } else if (!differs(ordinal, " ".length())) {
            mode = constants[1];
        } else if (!differs(ordinal, "  ".length())) {
            mode = constants[2];
        } else if (!differs(ordinal, "   ".length())) {
            mode = constants[3];
        } else if (!differs(ordinal, 49 ^ 53)) {
            mode = constants[4];
        } else if (!differs(ordinal, 136 ^ 141)) {
            mode = constants[5];
        } else if (!differs(ordinal, 4 ^ 2)) {
            mode = constants[6];
        }
        this.first = first;
        this.second = second;
        this.label = label;
        this.third = third;
        this.enabled = enabled;
    }

    /**
     * True when unequal, so each branch above is entered on equality.
     */
    private static boolean differs(int index, int length) {
        return index != length;
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 0x129F ^ 0x1018;
        constants[1] = 0x049E;
        constants[2] = 0x569F ^ 0x5202;
        constants[3] = 0x4EA7 ^ 0x4C24;
        constants[4] = 0x56E7 ^ 0x5462;
        constants[5] = 0x16EE ^ 0x144A;
        constants[6] = 0x4FF ^ 0xA0;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Afterwards, constructing with ordinal 0 to 6 throws NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        constants = null;
    }

}
