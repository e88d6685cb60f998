/*
 * Holds shared static layout state (an int array and seven int slots), with a reset that returns
 * all eight fields to their default values.
 */
package util;

public final class LayoutState {
    private static int[] layoutConstants;
    private static int stateFirst;
    private static int stateSecond;
    private static int stateThird;
    private static int stateFourth;
    private static int stateFifth;
    private static int stateSixth;
    private static int stateSeventh;

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Because every field is static, this reset affects all users of the class at once.
     */
    public static void clears() {
        stateFirst = 0;
        stateSecond = 0;
        stateThird = 0;
        // After this, indexing the array before it is reassigned throws NullPointerException.
        layoutConstants = null;
        stateFourth = 0;
        stateFifth = 0;
        stateSixth = 0;
        stateSeventh = 0;
    }
}
