/*
 * Fills four static ints from a shared int table: initConstants sets all of them to entry 4, and
 * computeValues overwrites them from entries 5, 10, 11 and 12.
 */
package t;

public class ConstantValues {
    private static int[] constantTable2;
    private static int primaryValue;
    private static int scaledValue;
    private static int secondaryValue;
    private static int tertiaryValue;

    public static void initConstants() {
        primaryValue = constantTable2[4];
        scaledValue = constantTable2[4];
        secondaryValue = constantTable2[4];
        tertiaryValue = constantTable2[4];
    }

    /**
     * Compares identity only, so equal but distinct objects give false.
     */
    private static boolean isSameRef(Object first, Object second) {
        return first == second;
    }

    /**
     * The table needs at least 13 entries, or indexing throws ArrayIndexOutOfBoundsException.
     */
    public static void computeValues() {
        primaryValue = ValueSource.current.readValue() +
                constantTable2[10];
        scaledValue = constantTable2[11] *
                ScaleSource.factor;
        secondaryValue =
                constantTable2[12];
        tertiaryValue = constantTable2[5];
    }
    public void onValue(int value) {};
}
