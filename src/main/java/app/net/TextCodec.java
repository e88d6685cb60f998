/*
 * Keeps a point in the fields total and limit and moves it towards the target in cursor and
 * markPos, by one step per call to process. It removes itself from Registry.items once it has
 * arrived and fill equals constants[2]. Every instance reads the shared static table constants.
 * The static initializer fills that table, and clears() empties it.
 */
package app.net;

import app.codec6.Helper;

public final class TextCodec {
    private int mode;
    public int limit;
    public int markPos;
    public int cursor;
    public int width;
    public Helper helper;
    public Secondary secondary;
    private int pending;
    /**
     * After clears() sets this to null, field initializers, constructors, setBounds and process
     * throw NullPointerException.
     */
    private static int[] constants;
    public byte fill;
    public boolean ready = TextCodec.constants[0] != 0;
    private int stride;
    public int total;
    public int height = TextCodec.constants[1];

    static {
        Static.regClass(124);
        // Instance field initializers read constants, so the table is filled before any instance
        // exists.
        cinitclone();
    }

    private static boolean isGreater(int p0, int p1) {
        return p0 > p1;
    }

    private static boolean isNonZero(int p0) {
        return p0 != 0;
    }

    /**
     * Each step is the remaining distance shifted right arithmetically by constants[2]. A short
     * positive distance gives a step of 0, and process then snaps to the target. A short negative
     * distance gives a step of -1.
     */
    public final void setBounds(int minX, int maxX) {
        cursor = minX;
        markPos = maxX;
        pending = (cursor - total) >> constants[2];
        mode = (markPos - limit) >> constants[2];
        fill = (byte) constants[2];
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = "".length();
        constants[1] = 0x19 ^ 1;
        constants[2] = "  ".length();
        constants[3] = 0xC5 ^ 0xC0;
        constants[4] = " ".length();
        constants[5] = 0x6B ^ 0x7F ^ (0x23 ^ 0x33);
        constants[6] = -(0x33 ^ 0x69 ^ (0x7D ^ 0x2B));
        constants[7] = 0x39 ^ 0x35;
    }

    private static boolean isNegative(int p0) {
        return p0 < 0;
    }

    /**
     * The horizontal step comes from the distance, but the vertical step is fixed at constants[3].
     * Fill stays at its default of 0.
     */
    public TextCodec(short packed, short index, int startX, int startY, int endX, int endY) {
        width = packed;
        helper = HelperRegistry.lookup(index);
        total = startX;
        limit = startY;
        cursor = endX;
        markPos = endY;
        pending = (endX - startX) >> constants[2];
        mode = constants[3];
    }

    private static boolean isPositive(int p0) {
        return p0 > 0;
    }

    private static boolean isNotNull(Object p0) {
        return p0 != null;
    }

    private static boolean isEqual(int p0, int p1) {
        return p0 == p1;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Start and target are the same point, so both steps stay 0.
     */
    public TextCodec(short packed, short index, int startX, int startY) {
        width = packed;
        helper = HelperRegistry.lookup(index);
        cursor = startX;
        total = startX;
        markPos = startY;
        limit = startY;
        fill = (byte) constants[4];
    }

    // Moves towards the target position one step per call; removes itself once it has arrived.
    public final void process() {
        // Arriving is not enough to be removed; fill must also equal constants[2]. A Context
        // selection that points at this object is cleared.
        if (isEqual(fill, constants[2]) && isEqual(total, cursor) && isEqual(limit, markPos)) {
            Registry.items.removeElement(this);
            if (isNotNull(Context.current().selected)
                    && isNonZero(Context.current().selected.equals(this) ? 1 : 0)) {
                Context.current().selected = null;
            }
        } else {
            if (isPositive(fill)) {
                // A zero step would never reach the target by adding, so it snaps there directly.
                if (isZero(pending)) {
                    total = cursor;
                }
                if (isZero(mode)) {
                    limit = markPos;
                }
                if (isNotEqual(total, cursor)) {
                    total += pending;
                    // Clamps overshoot. For example, total 8, cursor 10 and pending 3 give 11,
                    // which is reset to 10.
                    if (isPositive(pending) && !isAtMost(total, cursor)
                            || isNegative(pending) && isLess(total, cursor)) {
                        total = cursor;
                    }
                }
                if (isNotEqual(limit, markPos)) {
                    limit += mode;
                    if (isPositive(mode) && !isAtMost(limit, markPos)
                            || isNegative(mode) && isLess(limit, markPos)) {
                        limit = markPos;
                    }
                }
            } else {
                // With a non-positive fill, the countdown shifts limit once fill drops below
                // constants[6], then resets fill.
                fill -= constants[5];
                if (isLess(fill, constants[6])) {
                    limit -= constants[7];
                    fill = (byte) constants[4];
                }
            }
            // Stride advances on every constants[3]-th tick of Clock.ticks and wraps to
            // constants[0] once it exceeds constants[2].
            if (isZero(Clock.ticks % constants[3])) {
                stride += constants[4];
                if (isGreater(stride, constants[2])) {
                    stride = constants[0];
                }
            }
        }
    }

    private static boolean isNotEqual(int p0, int p1) {
        return p0 != p1;
    }

    private static boolean isAtMost(int p0, int p1) {
        return p0 <= p1;
    }

    private static boolean isLess(int p0, int p1) {
        return p0 < p1;
    }

    private static boolean isZero(int p0) {
        return p0 == 0;
    }

    public static void clears() {
        constants = null;
    }
}
