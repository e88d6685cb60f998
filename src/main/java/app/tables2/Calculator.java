/*
 * Draws a slot with a timed overlay and reports two values, each of which a shared override can
 * replace. fill runs while fewer than limit milliseconds have passed since startTime, the same
 * test isActive uses. fill reads the static constants table, which initConstants builds and clears
 * sets to null.
 */
package app.tables2;

public final class Calculator {
    public Buffer buffer;
    public Item[] items;
    public int size;
    public int offset;
    public int total;
    public short delta;
    public int index;
    public int counter;
    public long startTime;
    public int limit;
    public int mask;
    public boolean flag;
    private static int[] constants;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public final void fill(int x, int y, Sink out) {
        SlotRenderer.render(out, buffer.id, x, y, constants[0], RenderState.mode);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < limit) {
            out.write(constants[1]);
            // alternate the overlay colour every few ticks while flagged
            if (flag && Ticker.ticks % constants[2] > constants[3]) {
                out.write(constants[4]);
            }
            // the overlay shrinks from the top as the elapsed time approaches the limit
            int phase = (int) (elapsed * 18L / limit);
            out.writeRange(x - constants[5], y - constants[5] + phase, constants[6], constants[6] - phase);
        } else {
            // With the table as built, this clears flag once the time window ends.
            flag = constants[0] != 0;
        }
    }

    public final int firstValue() {
        if (Overrides.primaryEnabled) return Overrides.primary;
        return total;
    }

    public final int secondValue() {
        if (Overrides.secondaryEnabled) return Overrides.secondary;
        return offset;
    }

    public final boolean isActive() {
        return (System.currentTimeMillis() - startTime) < limit;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 0x333333;
        constants[2] = 6;
        constants[3] = 2;
        constants[4] = 0x444444;
        constants[5] = 9;
        constants[6] = 18;
        constants[7] = 1;
    }

    public static void clears() {
        // fill then throws NullPointerException until cinitclone runs again.
        constants = null;
    }
}
