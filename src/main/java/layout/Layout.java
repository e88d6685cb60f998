/*
 * Layout keeps a rectangle's position, size, span and flags; configure stores its arguments, then
 * derives either phase or offset from factor times width, and replaces either value with a shared
 * constant when needsReset flags it.
 */
package layout;

public final class Layout {
    public int volume;
    private int count;
    public int top;
    private int phase;
    /**
     * Sized from the first entry of constants41, which the static block fills before any instance
     * exists.
     */
    private int buffer[] = new int[constants41[0]];
    private int gap;
    public int height;
    private int probe;
    private int scale;
    public int left;
    private int limit;
    public int span;
    private int cursor;
    public static Layout instance;
    public int weight;
    private int offset;
    private int reserve;
    private boolean enabled = (constants41[1] != 0), dirty, ready;
    public int width;
    private int stride;
    private int tally;
    private int marker;
    private static int[] constants41;
    static {
    Static.regClass(62);
        initStatics();
    }
    private int checksum;

    public final void configure(int factor, int width, int left, int top, int height, int span, boolean enabled, int count) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.span = span;
        this.enabled = enabled;
        this.count = count;
        // Only one of phase or offset is recomputed; the other keeps its old value. Example:
        // factor 2, width 10, span 5 gives phase 15.
        if (isSet((enabled ? 1 : 0))) {
            phase = factor * width - span;
            "".length();
            if (null != null) {
                return;
            }
        } else {
            offset = factor * width - height;
        }

        // Both checks run whichever branch was taken, so a value kept from an earlier call can
        // also be reset.
        if (needsReset((phase))) {
            phase = constants41[2];
        }

        if (needsReset((offset))) {
            offset = constants41[2];
        }

    }
}
