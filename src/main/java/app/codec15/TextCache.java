/*
 * Paints a source for this cache, then runs a timed step while less than timeLimit milliseconds
 * have passed since startTime, and clears ready once that time is up. The flags in Overrides can
 * replace the size and offset values. The numbers it uses come from a static table that
 * initConstants fills when the class loads.
 */
package app.codec15;

import app.codec6.Handler;
import app.codec7.Source;

public final class TextCache {
    public Handler handler;
    public short tag;

    public int index;
    public int offset;
    public int sizeHint;
    public int size;

    public int mode;
    public int limit;

    public long startTime;
    public int timeLimit;

    public Entry[] entries;
    public boolean ready;

    /**
     * Eight values set by initConstants; clears sets the table to null, so decode and isExpired
     * fail if called after it.
     */
    private static int[] constants29;

    public static void initStatics() {
        initConstants();
    }

    static {
        Static.regClass(50);
        initStatics();
    }

    public final void decode(int seed, int count, Source source) {
        Painter.paint(source, this.handler.target, seed, count, constants29[0], RenderContext.current);
        long elapsed = System.currentTimeMillis() - this.startTime;
        if (isNegative(compareLong(elapsed, this.timeLimit))) {
            source.seek(constants29[1]);
            // With ready set, Clock.ticks % 6 above 2 picks the second seek value for ticks 3 to 5
            // of each six.
            if (isNonZero(this.ready ? 1 : 0) && greaterThan(Clock.ticks % constants29[2], constants29[3])) {
                source.seek(constants29[4]);
            }
            // overlay height grows with the elapsed share of the time limit
            int pos = (int) (elapsed * 18L / this.timeLimit);
            // Elapsed is widened to long before multiplying by 18. For example, 500 of 1000 ms
            // gives pos 9, so this calls read(seed-9, count, 18, 9).
            source.read(seed - constants29[5], count - constants29[5] + pos, constants29[6], constants29[6] - pos);
        } else {
            // Sets ready to false, because constants29[0] is 0.
            this.ready = (constants29[0] != 0);
        }
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public final int computeSize() {
        // Uses the override only while Overrides.sizeEnabled is set; otherwise it returns
        // sizeHint.
        return isNonZero(Overrides.sizeEnabled ? 1 : 0) ? Overrides.size : this.sizeHint;
    }

    public final int computeOffset() {
        return isNonZero(Overrides.offsetEnabled ? 1 : 0) ? Overrides.offset : this.index;
    }

    public final boolean isExpired() {
        long elapsed = System.currentTimeMillis() - this.startTime;
        return isNegative(compareTime(elapsed, this.timeLimit)) ? constants29[7] != 0 : constants29[0] != 0;
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    private static void initConstants() {
        constants29 = new int[8];
        constants29[0] = 0;
        constants29[1] = 0x333333;
        constants29[2] = 6;
        constants29[3] = 2;
        constants29[4] = 0x444444;
        constants29[5] = 9;
        constants29[6] = 18;
        constants29[7] = 1;
    }

    public static void clears() {
        constants29 = null;
    }

    private static int compareTime(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

}
