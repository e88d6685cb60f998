package core;

public final class ConstantsHolder
        extends ConstantsBase {
    private static int[] constants;

    // Scales both lookups by the current factor; the fixed-point shift comes from the constants table.
    private void setConstantIndex(int i) {
        constantIndex = i;
        // Multiplication binds tighter than >>, so the whole product is shifted, and it must fit
        // in an int.
        scaledX = scale
                * LookupTable.lookupX(i)
                >> constants[7];
        scaledY = scale
                * LookupTable.lookupY(i)
                >> constants[7];
    }

    public static void clears() {
        cache = null;
        registry = null;
        // After this, setConstantIndex throws NullPointerException until constants is assigned
        // again.
        constants = null;
        count = 0;
        pendingQueue = null;
        buffer = null;
        bufferLength = 0;
    }
}
