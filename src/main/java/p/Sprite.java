/*
 * Animates one sprite whose behaviour is fixed by its phase. update advances a frame counter, and
 * draw uses that counter to pick a slice of the phase's sprite sheet and pass it to a Renderer.
 * All numbers come from one shared static array filled during class initialization, so every
 * instance reads the same table. update and draw share only the step field.
 */
package p;

public final class Sprite {
    private int phase;

    /**
     * Shared table read by update and draw. After clears it is null until cinitclone refills it,
     * and any update or draw in that window throws NullPointerException.
     */
    private static int[] constants;

    static {
        // Runs once when the class loads, so constants is filled before any instance can call
        // update or draw.
        Static.regClass(120);
        Sprite.cinitclone();
    }

    public static void cinitclone() {
        Sprite.initConstants();
    }

    /**
     * Frame index, starting at zero. Nothing in this class wraps or resets it.
     */
    public int step;

    private int x;

    private int y;

    /**
     * Only phases 1 to 5 change this counter; phase 0 advances step without it.
     */
    private int tick;

    /**
     * The phase is fixed here for the sprite's lifetime; step and tick start at zero.
     */
    public Sprite(final int x, final int y, final int phase) {
        this.x = x;
        this.y = y;
        this.phase = phase;
    }

    // Phase 0 advances a frame on every call, phases 1 to 5 on every second tick; other phases stay still.
    public final void update() {
        if (Sprite.equal(this.phase, Sprite.constants[0])) {
            this.tick += Sprite.constants[0];
            // tick starts at 0, so the first call makes it 1 (odd, no frame) and the second makes
            // it 2. step therefore first rises on the second call.
            if (Sprite.isZero(this.tick % Sprite.constants[1])) {
                this.step += Sprite.constants[0];
            }
        }
        else {
            // In this branch, phase 0 skips the block and advances step on every call. Phases 2 to
            // 5 follow the same even-tick rule as phase 1. Any other value, including negatives,
            // returns without changing anything.
            if (Sprite.nonZero(this.phase)) {
                if (Sprite.notEqual(this.phase, Sprite.constants[1])
                        && Sprite.notEqual(this.phase, Sprite.constants[2])
                        && Sprite.notEqual(this.phase, Sprite.constants[3])
                        && Sprite.notEqual(this.phase, Sprite.constants[4])) {
                    return;
                }
                this.tick += Sprite.constants[0];
                if (Sprite.nonZero(this.tick % Sprite.constants[1])) {
                    return;
                }
            }
            this.step += Sprite.constants[0];
        }
    }

    /**
     * The expressions evaluate, in order, to 1, 2, 3, 4, 5, 0, 6, 33 and 20.
     */
    private static void initConstants() {
        Sprite.constants = new int[9];
        Sprite.constants[0] = 1;
        Sprite.constants[1] = 2;
        Sprite.constants[2] = 3;
        Sprite.constants[3] = 179 ^ 183;
        Sprite.constants[4] = 55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47;
        Sprite.constants[5] = 0;
        Sprite.constants[6] = 112 ^ 68 ^ (75 ^ 121);
        Sprite.constants[7] = 98 ^ 87 ^ (109 ^ 121);
        Sprite.constants[8] = 42 ^ 62;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    // Draws the current frame of the sheet belonging to the phase; frames are stacked vertically.
    public final void draw(final Renderer renderer) {
        // Phases 0 and 1 cut the sheet into six equal rows. For example, a sheet 120 high at step
        // 2 gives source y 2*120/6 = 40 and a slice 20 high. The multiplication runs before the
        // division, so integer rounding happens only once.
        if (Sprite.isZero(this.phase)) {
            renderer.drawRegion(Assets.phaseZeroFrames, Sprite.constants[5],
                    this.step * Assets.phaseZeroFrames.getHeight() / Sprite.constants[6],
                    Assets.phaseZeroFrames.getWidth(),
                    Assets.phaseZeroFrames.getHeight() / Sprite.constants[6], Sprite.constants[5],
                    this.x, this.y, Sprite.constants[5]);
        }
        else if (Sprite.equal(this.phase, Sprite.constants[0])) {
            // Same six-row slicing as phase 0, but the final argument is 33 instead of 0.
            renderer.drawRegion(Assets.phaseOneFrames, Sprite.constants[5],
                    this.step * Assets.phaseOneFrames.getHeight() / Sprite.constants[6],
                    Assets.phaseOneFrames.getWidth(),
                    Assets.phaseOneFrames.getHeight() / Sprite.constants[6], Sprite.constants[5],
                    this.x, this.y, Sprite.constants[7]);
        }
        else if (Sprite.equal(this.phase, Sprite.constants[1])) {
            // Phases 2 to 5 split their sheets into four rows and draw at x+20, y+4, passing 20 as
            // the final argument.
            renderer.drawRegion(Assets.phaseTwoFrames, Sprite.constants[5],
                    this.step * Assets.phaseTwoFrames.getHeight() / Sprite.constants[3],
                    Assets.phaseTwoFrames.getWidth(),
                    Assets.phaseTwoFrames.getHeight() / Sprite.constants[3], Sprite.constants[5],
                    this.x + Sprite.constants[8], this.y + Sprite.constants[3], Sprite.constants[8]);
        }
        else if (Sprite.equal(this.phase, Sprite.constants[2])) {
            renderer.drawRegion(Assets.phaseThreeFrames, Sprite.constants[5],
                    this.step * Assets.phaseThreeFrames.getHeight() / Sprite.constants[3],
                    Assets.phaseThreeFrames.getWidth(),
                    Assets.phaseThreeFrames.getHeight() / Sprite.constants[3], Sprite.constants[5],
                    this.x + Sprite.constants[8], this.y + Sprite.constants[3], Sprite.constants[8]);
        }
        else if (Sprite.equal(this.phase, Sprite.constants[3])) {
            renderer.drawRegion(Assets.phaseFourFrames, Sprite.constants[5],
                    this.step * Assets.phaseFourFrames.getHeight() / Sprite.constants[3],
                    Assets.phaseFourFrames.getWidth(),
                    Assets.phaseFourFrames.getHeight() / Sprite.constants[3], Sprite.constants[5],
                    this.x + Sprite.constants[8], this.y + Sprite.constants[3], Sprite.constants[8]);
        }
        else if (Sprite.equal(this.phase, Sprite.constants[4])) {
            // A phase outside 0 to 5 matches no branch and draws nothing.
            renderer.drawRegion(Assets.phaseFiveFrames, Sprite.constants[5],
                    this.step * Assets.phaseFiveFrames.getHeight() / Sprite.constants[3],
                    Assets.phaseFiveFrames.getWidth(),
                    Assets.phaseFiveFrames.getHeight() / Sprite.constants[3], Sprite.constants[5],
                    this.x + Sprite.constants[8], this.y + Sprite.constants[3], Sprite.constants[8]);
        }
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean nonZero(final int n) {
        return n != 0;
    }

    /**
     * Drops the table; cinitclone must run again before any further update or draw.
     */
    public static void clears() {
        Sprite.constants = null;
    }
}
