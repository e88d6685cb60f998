/*
 * Sets four static int fields from fixed slots of one shared int table, either all from one slot
 * or each from its own slot.
 */
package tables;

// Loads values from the static constant table into the class's cached fields.
public class ConstantLoader {
    private static int[] constantTable2;
    private static int cachedTextBe;
    private static int cachedTextI2;
    private static int cachedTextO2;
    private static int cachedTextQ;

    /**
     * All four fields get slot 4, so they hold the same value afterwards.
     */
    public static void loadBaseConstants() {
        cachedTextBe = constantTable2[4];
        cachedTextI2 = constantTable2[4];
        cachedTextO2 = constantTable2[4];
        cachedTextQ = constantTable2[4];
    }

    private static boolean isSameReference(Object first, Object second) {
        return first == second;
    }

    /**
     * Each field gets its own slot, and the first two also add a derived value or multiply by a
     * scale factor.
     */
    public static void loadDerivedConstants() {
        cachedTextBe = sourceTable.sourceLoader.nextDerivedValue()
                + constantTable2[10];
        cachedTextI2 = constantTable2[11]
                * scaleSource.scaleFactor;
        cachedTextO2 = constantTable2[12];
        cachedTextQ = constantTable2[5];
    }

    public void configure(int index) {}
}
