/*
 * Animates a sprite whose state is fixed at construction, stepping a frame counter and drawing one
 * horizontal band of a sprite strip chosen by that state. All numbers come from the static table
 * constants40, which the static initializer fills; the table must be filled before advance or draw
 * run, and clears empties it again. advance grows size, and draw turns size into the vertical
 * offset of the band it cuts out.
 */
package app.codec4;

public final class SpriteAnimator {
    /**
     * Destination position passed to drawRegion; states 2 to 5 shift it by 20 right and 4 down.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Selects both the step rate in advance and the strip drawn in draw; never changed after
     * construction.
     */
    private int frame;
    /**
     * Band index counted up by advance and multiplied by the band height in draw; nothing here
     * limits or wraps it.
     */
    public int size;
    /**
     * Call counter used only in states 1 to 5 to halve the step rate.
     */
    private int pending;

    public static void initStatics() {
        fillConstants();
    }
    static {
        // Registration runs before the table is filled, and both happen once, when the class is
        // initialized.
        Static.regClass(120);
        initStatics();
    }

    /**
     * Index map: [0..4] hold 1 to 5, [5] is 0, [6] is 6, [7] is 33, [8] is 20.
     */
    private static int[] constants40;

    private static void fillConstants() {
        constants40 = new int[9];
        constants40[0]=1;
        constants40[1]=2;
        constants40[2]=3;
        constants40[3]=4;
        constants40[4]=5;
        constants40[5]=0;
        constants40[6]=6;
        constants40[7]=33;
        constants40[8]=20;
    }

    /**
     * size and pending start at zero, so the first band drawn is the top one.
     */
    public SpriteAnimator(int offsetX, int offsetY, int frame) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.frame = frame;
    }

    // States 1..5 step the animation every second call, state 0 every call, any other state never.
    public final void advance() {
        // State 1: after calls 1, 2, 3 and 4, pending is 1, 2, 3 and 4, so size only rises on
        // calls 2 and 4.
        if (equal(frame, constants40[0])) {
            pending += constants40[0];
            if (isZero(pending % constants40[1])) {
                size += constants40[0];
            }
        } else if(nonZero(frame)) {
            // States 2 to 5 pass on to the same halving as state 1; every other nonzero state
            // returns without touching pending or size.
            if (notEqual(frame, constants40[1]) && notEqual(frame, constants40[2]) && notEqual(frame, constants40[3]) && notEqual(frame, constants40[4])) {
                return;
            }
            pending += constants40[0];
            if (nonZero(pending % constants40[1])) {
                return;
            }
            size += constants40[0];
        } else {
            size += constants40[0];
        }
    }

    private static boolean equal(int a, int b) { return a == b; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean nonZero(int a) { return a != 0; }
    private static boolean notEqual(int a, int b) { return a != b; }

    /**
     * States outside 0 to 5 draw nothing.
     */
    public final void draw(Painter c) {
        if (isZero(frame)) {
            // The strip is split into six equal bands. For a height of 240 and size 2, the band
            // starts at 2*240/6 = 80 and is 40 high. The product is formed before dividing, so
            // when the height is not a multiple of 6 the offsets round down.
            c.drawRegion(
                    sheet.sixFrameStrip,
                    constants40[5],
                    size * sheet.sixFrameStrip.getHeight() / constants40[6],
                    sheet.sixFrameStrip.getWidth(),
                    sheet.sixFrameStrip.getHeight() / constants40[6],
                    constants40[5],
                    offsetX,
                    offsetY,
                    constants40[5]
            );
        } else if (equal(frame, constants40[0])) {
            // Same banding as state 0 from another strip, with 33 instead of 0 as the last
            // argument.
            c.drawRegion(
                    sheet.sixFrameStripCentered,
                    constants40[5],
                    size * sheet.sixFrameStripCentered.getHeight() / constants40[6],
                    sheet.sixFrameStripCentered.getWidth(),
                    sheet.sixFrameStripCentered.getHeight() / constants40[6],
                    constants40[5],
                    offsetX,
                    offsetY,
                    constants40[7]
            );
        } else if (equal(frame, constants40[1])) {
            // States 2 to 5 split their strips into four bands. For a height of 100 and size 3,
            // the band starts at 75 and is 25 high.
            c.drawRegion(
                    sheet.fourFrameStrip,
                    constants40[5],
                    size * sheet.fourFrameStrip.getHeight() / constants40[3],
                    sheet.fourFrameStrip.getWidth(),
                    sheet.fourFrameStrip.getHeight() / constants40[3],
                    constants40[5],
                    offsetX + constants40[8],
                    offsetY + constants40[3],
                    constants40[8]
            );
        } else if (equal(frame, constants40[2])) {
            c.drawRegion(
                    sheet.fourFrameStripSecond,
                    constants40[5],
                    size * sheet.fourFrameStripSecond.getHeight() / constants40[3],
                    sheet.fourFrameStripSecond.getWidth(),
                    sheet.fourFrameStripSecond.getHeight() / constants40[3],
                    constants40[5],
                    offsetX + constants40[8],
                    offsetY + constants40[3],
                    constants40[8]
            );
        } else if (equal(frame, constants40[3])) {
            c.drawRegion(
                    sheet.fourFrameStripThird,
                    constants40[5],
                    size * sheet.fourFrameStripThird.getHeight() / constants40[3],
                    sheet.fourFrameStripThird.getWidth(),
                    sheet.fourFrameStripThird.getHeight() / constants40[3],
                    constants40[5],
                    offsetX + constants40[8],
                    offsetY + constants40[3],
                    constants40[8]
            );
        } else if (equal(frame, constants40[4])) {
            c.drawRegion(
                    sheet.fourFrameStripFourth,
                    constants40[5],
                    size * sheet.fourFrameStripFourth.getHeight() / constants40[3],
                    sheet.fourFrameStripFourth.getWidth(),
                    sheet.fourFrameStripFourth.getHeight() / constants40[3],
                    constants40[5],
                    offsetX + constants40[8],
                    offsetY + constants40[3],
                    constants40[8]
            );
        }
    }

    /**
     * After this, advance and draw throw NullPointerException until initStatics runs again.
     */
    public static void clears(){
        constants40 = null;
    }
}
