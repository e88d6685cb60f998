/*
 * Fills four static int values from a shared table, either all from entry 4 or each from its own
 * entry, with the offset and amount adjusted by a settings value and a scale factor.
 */
package core;

public class ConstantTable {

    private static int[] constantTable2;

    private static int baseOffset;
    private static int scaledAmount;
    private static int limitValue;
    private static int stepValue;

    public static void initValues() {
        baseOffset = constantTable2[4];
        scaledAmount = constantTable2[4];
        limitValue = constantTable2[4];
        stepValue = constantTable2[4];
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    /**
     * Example: baseValue 100 plus entry 10 of 5 gives baseOffset 105; entry 11 of 3 with factor 2
     * gives scaledAmount 6.
     */
    public static void initDerived() {
        baseOffset = Settings.instance.baseValue()
                + constantTable2[10];
        scaledAmount = constantTable2[11]
                * ScaleSource.factor;
        limitValue = constantTable2[12];
        stepValue = constantTable2[5];
    }

    public void update(int elapsed) { }
}
