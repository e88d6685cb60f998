package b;

public final class StateReset {

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Clears static and cached state.
     */
    public static void clears() {
        firstState = 0;
        secondState = 0;
        thirdState = 0;
        // Left null, not empty, so readers must null-check it after a reset.
        layoutConstants = null;
        fourthState = 0;
        fifthState = 0;
        sixthState = 0;
        seventhState = 0;
    }

    private static int[] layoutConstants;
}
