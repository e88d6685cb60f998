/*
 * Runs a countdown over duration milliseconds from startMillis. step draws the owner's icon and
 * covers part of it with a gray box while time remains, then clears ready when time is up.
 * isCoolingDown makes the same time test, and readPhase and readCount prefer Build_main overrides
 * to their own fields.
 */
package app.net2;

public final class TimedTask {
    public int flags;
    public long startMillis;
    public int phase;

    public int budget;
    public int pending;
    public boolean ready;

    public Handler[] handlers;

    public short shortCode;
    public int counter;
    public int duration;
    public Owner owner;
    public int offset;

    /**
     * Entry 0 is zero, 1 and 4 are colors, 2 and 3 set the blink period and threshold, 5 and 6 are
     * the half and full box size, and 7 is one.
     */
    private static int[] constants;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public final void step(int x, int y, Painter painter) {
        IconRenderer.draw(painter, owner.icon, x, y, constants[0], DrawOptions.defaultMode);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed < duration) {
            painter.setColor(constants[1]);
            // Blink with a lighter shade while flagged
            if (ready && GameLoop.ticks % constants[2] > constants[3]) {
                painter.setColor(constants[4]);
            }
            // The part of the 18x18 icon still covered shrinks as the time runs out
            int shaded = (int) (elapsed * 18L / duration);
            painter.fillRect(x - constants[5], y - constants[5] + shaded, constants[6], constants[6] - shaded);
        } else {
            // Entry 0 is zero, so this sets ready to false and stops the blink on later frames.
            ready = constants[0] != 0;
        }
    }

    public final int readPhase() {
        return Build_main.phaseOverridden ? Build_main.overriddenPhase : phase;
    }

    public final int readCount() {
        return Build_main.countOverridden ? Build_main.overriddenCount : counter;
    }

    public final boolean isCoolingDown() {
        int result;
        if (System.currentTimeMillis() - startMillis < duration) {
            result = constants[7];
        } else {
            result = constants[0];
        }
        // The bit is set only while time remains, so the result is true until duration has passed.
        return (result & 1) != 0;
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
        constants = null;
    }
}
