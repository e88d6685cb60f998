/*
 * Holds per-instance table-building state and class-wide static settings as bare fields with no
 * methods; the buffer's length is the one initialized value.
 */
package codec;

public final class TableBuilderState {

    private static int maxSize;
    private int capacity;
    private boolean dirty;
    private long stamp;
    private static int[] constants;
    private boolean locked;
    private int index;
    private static int flagBits;
    private int limit;
    private int rowCount;
    public int padding;
    private int total;
    public boolean enabled;
    private static int version;
    private int cursor;
    private boolean[] flags;
    public boolean visible;
    private int width;
    /**
     * Sized from the first element of the shared static constants array at each construction, so
     * that array must already hold at least one element before any instance is created.
     */
    private int[] buffer = new int[TableBuilderState.constants[0]];
    private boolean closed;
    private boolean ready;
    private int height;
    private static int mode;
    private boolean mirrored;

}
