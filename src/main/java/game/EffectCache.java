/*
 * Animates one effect by frames: each update call may advance the frame counter life, and draw
 * cuts that frame's band from the sheet image chosen by mode and paints it at the stored position.
 * Every numeric literal comes from the static constants40 table, which the static initializer
 * fills through cinitclone; once clears has nulled it, cinitclone must run again before update or
 * draw.
 */
package game;

/**
 * Effect Cache
 *
 */
public final class EffectCache {

    /**
     * Holds, in index order, 1, 2, 3, 4, 5, 0, 6, 33 and 20; update compares mode against indexes
     * 0 to 4 and draw uses the others as frame counts, offsets and the last drawImage argument.
     */
    private static int[] constants40;

    static {
        Static.regClass(120);
        // Fills constants40 when the class loads, since update and draw index it without a null
        // check.
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Tick counter, advances the frame every second tick for the slower modes
     */
    private int mask;

    /**
     * Current animation frame
     */
    public int life;

    /**
     * Horizontal draw position
     */
    private int base;

    /**
     * Effect mode
     */
    private int mode;

    /**
     * Vertical draw position
     */
    private int top;

    /**
     * Default Constructor
     *
     * @param effect Horizontal draw position
     * @param life   Vertical draw position
     * @param mode   Effect mode
     */
    public EffectCache(int effect, int life, int mode) {
        // The effect argument becomes the horizontal position and the life argument the vertical
        // one; the frame counter itself starts at zero.
        this.base = effect;
        this.top = life;
        this.mode = mode;
    }

    /**
     * Refresh
     */
    public final void update() {
        // Mode 1 moves life ahead only when mask becomes even, so one frame per two calls.
        if (isEqual(mode, constants40[0])) {
            mask += constants40[0];
            if (isZero(mask % constants40[1])) {
                life += constants40[0];
            }
        } else {
            // Mode 0 skips this block and adds a frame on every call.
            if (isNonZero(mode)) {
                // Modes outside 0 to 5 leave both counters untouched.
                if (isNotEqual(mode, constants40[1])
                        && isNotEqual(mode, constants40[2])
                        && isNotEqual(mode, constants40[3])
                        && isNotEqual(mode, constants40[4])) {
                    return;
                }
                // Modes 2 to 5 also step once every second call, the same as mode 1.
                mask += constants40[0];
                if (isNonZero(mask % constants40[1])) {
                    return;
                }
            }
            life += constants40[0];
        }
    }

    /**
     * Initializes the constant table
     */
    private static void initConstants() {
        // The table is rebuilt each time, so calling cinitclone after clears brings it back.
        EffectCache.constants40 = new int[9];
        EffectCache.constants40[0] = 1;
        EffectCache.constants40[1] = 2;
        EffectCache.constants40[2] = 3;
        EffectCache.constants40[3] = 4;
        EffectCache.constants40[4] = 5;
        EffectCache.constants40[5] = 0;
        EffectCache.constants40[6] = 6;
        EffectCache.constants40[7] = 33;
        EffectCache.constants40[8] = 20;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    /**
     * 绘制
     */
    public final void draw(Surface g) {
        // Modes outside 0 to 5 draw nothing.
        if (isZero(mode)) {
            // The sprite sheet holds six stacked frames; for a 120 pixel high sheet and life 2 the
            // source band starts at 2*120/6 = 40 and is 20 high.
            g.drawImage(Resources.sprite, constants40[5], (life * Resources.sprite.getHeight() / constants40[6]),
                    Resources.sprite.getWidth(), (Resources.sprite.getHeight() / constants40[6]),
                    constants40[5], base,
                    top, constants40[5]);
        } else if (isEqual(mode, constants40[0])) {
            // Same six-frame slicing as mode 0, on the icon sheet and with 33 as the last argument
            // instead of 0.
            g.drawImage(Resources.icon, constants40[5], (life * Resources.icon.getHeight() / constants40[6]),
                    Resources.icon.getWidth(), (Resources.icon.getHeight() / constants40[6]),
                    constants40[5], base,
                    top, constants40[7]);
        } else if (isEqual(mode, constants40[1])) {
            // Modes 2 to 5 slice their sheet into four frames and draw 20 right and 4 below the
            // stored position.
            g.drawImage(Resources.strip, constants40[5], (life * Resources.strip.getHeight() / constants40[3]),
                    Resources.strip.getWidth(), (Resources.strip.getHeight() / constants40[3]),
                    constants40[5], base + constants40[8],
                    top + constants40[3], constants40[8]);
        } else if (isEqual(mode, constants40[2])) {
            g.drawImage(Resources.panel, constants40[5], (life * Resources.panel.getHeight() / constants40[3]),
                    Resources.panel.getWidth(), (Resources.panel.getHeight() / constants40[3]),
                    constants40[5], base + constants40[8],
                    top + constants40[3], constants40[8]);
        } else if (isEqual(mode, constants40[3])) {
            g.drawImage(Resources.overlay, constants40[5], (life * Resources.overlay.getHeight() / constants40[3]),
                    Resources.overlay.getWidth(), (Resources.overlay.getHeight() / constants40[3]),
                    constants40[5], base + constants40[8],
                    top + constants40[3], constants40[8]);
        } else if (isEqual(mode, constants40[4])) {
            g.drawImage(Resources.badge, constants40[5], (life * Resources.badge.getHeight() / constants40[3]),
                    Resources.badge.getWidth(), (Resources.badge.getHeight() / constants40[3]),
                    constants40[5], base + constants40[8],
                    top + constants40[3], constants40[8]);
        }
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void clears() {
        // After this, update and draw throw NullPointerException until cinitclone runs.
        EffectCache.constants40 = null;
    }
}
