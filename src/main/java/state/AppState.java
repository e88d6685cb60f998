/*
 * Holds state as fields only, with no methods: four static ints and a static table shared by all
 * instances, plus per-instance flags, counters, arrays and a timestamp.
 */
package state;

public final class AppState {

    private static int seedValue;
    private static int maskBits;
    private static int mixKey;
    private static int counterBase;
    /**
     * Must hold at least one entry, with a non-negative first value, before any instance is built,
     * because creating an instance reads it to size buffer.
     */
    private static int[] constants;
    public int publicCount;
    public boolean enabledFlag;
    public boolean activeFlag;

    private boolean flagOne;
    private boolean pendingFlag;
    private boolean doneFlag;
    private boolean ownFlag;
    private int indexOne;
    private int cursor;
    private int offset;
    private int sizeHint;
    private int lastIndex;
    private int levelCount;
    private int total;
    private int stateCode;
    // Sized by the first entry of the shared constant table.
    private int[] buffer = new int[AppState.constants[0]];
    private boolean[] slots;
    private boolean ready;
    private long timestamp;


}
