/*
 * Advances a renderer frame at a point, then draws a timed overlay whose height shrinks as the
 * time since cachedTextL nears cachedTextI3; after that, the overlay stops and looping is cleared.
 * The index getters return Flags values when its flags are set, else this instance's fields.
 * CONSTANT is filled by the static initializer and set to null by clears.
 */
package app.codec5;

public final class EffectCache
{

    public boolean looping;
    public long cachedTextL;
    public int cachedTextI2;
    public int cachedTextI3;
    public TextBuffer textBuffer;
    public Glyph[] glyphs;
    public int frameWidth;
    public int frameHeight;
    public int frameCount;
    public int offsetX;
    public int offsetY;
    public short frameDelay;
    private static int[] CONSTANT;

    public final void drawFrame(final int x, final int y, final Painter painter) {
        Renderer.advance(painter, textBuffer.frameState, x, y, CONSTANT[0], States.baseState);
        final long elapsed = System.currentTimeMillis() - cachedTextL;
        // Once the full duration has passed, nothing is painted and looping becomes false, since
        // CONSTANT[0] is zero.
        if (elapsed >= cachedTextI3) {
            looping = (CONSTANT[0] != 0);
            return;
        }
        painter.setTint(CONSTANT[1]);
        // while looping, switch to the lighter tint for half of every six ticks
        if (looping && Clock.count % CONSTANT[2] > CONSTANT[3]) {
            painter.setTint(CONSTANT[4]);
        }
        // overlay shrinks from the top as the duration runs out
        final int n2 = (int)(elapsed * 18L / cachedTextI3);
        painter.fill(x - CONSTANT[5], y - CONSTANT[5] + n2, CONSTANT[6], CONSTANT[6] - n2);
        return;
    }
    
    public final int computeIndex() {
        int n;
        if (Flags.ready) {
            n = Flags.lookup;
        }
        else {
            n = frameCount;
        }
        return n;
    }
    
    public final int computeIndexB() {
        int n;
        if (Flags.active) {
            n = Flags.fallback;
        }
        else {
            n = cachedTextI2;
        }
        return n;
    }
    
    /**
     * True only while elapsed time is under cachedTextI3, the same test that lets drawFrame paint.
     */
    public final boolean isExpired() {
        return System.currentTimeMillis() - cachedTextL < cachedTextI3;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        CONSTANT = new int[8];
        CONSTANT[0] = 0;
        CONSTANT[1] = 0x333333;
        CONSTANT[2] = 6;
        CONSTANT[3] = 2;
        CONSTANT[4] = 0x444444;
        CONSTANT[5] = 9;
        CONSTANT[6] = 18;
        CONSTANT[7] = 1;
    }

    public static void clears() {
        // drawFrame reads CONSTANT, so it fails until cinitclone runs again.
        CONSTANT = null;
    }
    
    static {
        Static.regClass(50);
        cinitclone();
    }
}
