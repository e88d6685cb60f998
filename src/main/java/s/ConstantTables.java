/*
 * Fills four static int fields from indexed entries of one shared static table: initConstants sets
 * all of them to entry 4, and computeValues replaces each with its own entry, two of them combined
 * with outside values.
 */
package s;

public class ConstantTables {

    private static int[] constantTable2;

    private static int shiftedValue;
    private static int scaledValue;
    private static int presetValue;
    private static int fallbackValue;

    public static void initConstants() {
        // initialize the field assignments
        shiftedValue = constantTable2[4];
        scaledValue = constantTable2[4];
        presetValue = constantTable2[4];
        fallbackValue = constantTable2[4];
    }

    private static boolean sameReference(Object left, Object right) {
        return left == right;
    }

    public static void computeValues() {
        // Reads ValueSource.INSTANCE when called, so the sum reflects its value at that moment.
        shiftedValue = ValueSource.INSTANCE.currentValue()
                + constantTable2[10];
        scaledValue = constantTable2[11]
                * ScaleSettings.factor;
        presetValue = constantTable2[12];
        fallbackValue = constantTable2[5];
    }

    public void setValue(int value) {}
}
