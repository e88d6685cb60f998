/*
 * Animates one sprite strip at a fixed position: paint() moves a frame counter forward and
 * paint(Canvas) draws the slice of the strip image that the counter selects. Both methods read the
 * shared static table constants40, which the static initializer fills once via cinitclone(). The
 * layer value picks which strip to draw, the slice height and offsets, and how fast the counter
 * moves. Calling clears() empties the table, so both paint methods then throw NullPointerException
 * until cinitclone() runs again.
 */
package app.codec15;

public final class Painter {
    private int col;
    private int row;
    /**
     * Frame number inside the strip; this class only ever increases it.
     */
    public int index;
    private int layer;
    /**
     * Counts calls to paint() so that some layers can advance only on even counts.
     */
    private int step;
    /**
     * Nine-entry table of numbers used by both paint methods; it is null after clears().
     */
    private static int[] constants40;
    static {
        Static.regClass(120);
        cinitclone();
    }

    /**
     * Public, so it can rebuild the table after clears().
     */
    public static void cinitclone() {
        initConstants();
    }

    public Painter(int col, int row, int layer) {
        this.col = col;
        this.row = row;
        this.layer = layer;
    }

    // Advances the animation frame; some layers only advance on every second step.
    public final void paint() {
        // Layer 1: step goes 0 to 1 with no frame change, then 1 to 2 and index becomes 1, so the
        // frame changes every second call.
        if (isEqual(layer, constants40[0])) {
            step += constants40[0];
            if (isZero(step % constants40[1])) {
                index += constants40[0];
            }
        } else if (isNonZero(layer)) {
            // Layers not named here keep both step and index unchanged.
            if (notEqual(layer, constants40[1]) && notEqual(layer, constants40[2]) &&
                    notEqual(layer, constants40[3]) && notEqual(layer, constants40[4])) {
                return;
            }
            step += constants40[0];
            if (isNonZero(step % constants40[1])) {
                return;
            }
            index += constants40[0];
        } else {
            // Layer 0 advances one frame on every call.
            index += constants40[0];
        }
    }

    private static void initConstants() {
        constants40 = new int[9];
        // Entries 0 to 2 are string lengths, that is 1, 2 and 3.
        constants40[0] = " ".length();
        constants40[1] = "  ".length();
        constants40[2] = "   ".length();
        constants40[3] = 0xB3 ^ 0xB7;
        constants40[4] = 55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47;
        constants40[5] = "".length();
        constants40[6] = 0x70 ^ 0x44 ^ (0x4b ^ 0x79);
        constants40[7] = 0x62 ^ 0x57 ^ (0x6d ^ 0x79);
        constants40[8] = 0x2a ^ 0x3e;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;

    }

    // Draws the current frame of the strip that belongs to this layer.
    public final void paint(Canvas g) {
        if (isZero(layer)) {
            // The strip is cut into equal horizontal slices and index times the slice height gives
            // the top edge of the current frame.
            g.drawRegion(Sprites.stripLayer0, constants40[5], index * Sprites.stripLayer0.getHeight() / constants40[6], Sprites.stripLayer0.getWidth(), Sprites.stripLayer0.getHeight() / constants40[6], constants40[5], col, row, constants40[5]);
        } else if (isEqual(layer, constants40[0])) {
            g.drawRegion(Sprites.stripLayer1, constants40[5], index * Sprites.stripLayer1.getHeight() / constants40[6], Sprites.stripLayer1.getWidth(), Sprites.stripLayer1.getHeight() / constants40[6], constants40[5], col, row, constants40[7]);
        } else if (isEqual(layer, constants40[1])) {
            // Layers 2 to 5 use a different slice count and are drawn shifted from col and row.
            g.drawRegion(Sprites.stripLayer2, constants40[5], index * Sprites.stripLayer2.getHeight() / constants40[3], Sprites.stripLayer2.getWidth(), Sprites.stripLayer2.getHeight() / constants40[3], constants40[5], col + constants40[8], row + constants40[3], constants40[8]);
        } else if (isEqual(layer, constants40[2])) {
            g.drawRegion(Sprites.stripLayer3, constants40[5], index * Sprites.stripLayer3.getHeight() / constants40[3], Sprites.stripLayer3.getWidth(), Sprites.stripLayer3.getHeight() / constants40[3], constants40[5], col + constants40[8], row + constants40[3], constants40[8]);
        } else if (isEqual(layer, constants40[3])) {
            g.drawRegion(Sprites.stripLayer4, constants40[5], index * Sprites.stripLayer4.getHeight() / constants40[3], Sprites.stripLayer4.getWidth(), Sprites.stripLayer4.getHeight() / constants40[3], constants40[5], col + constants40[8], row + constants40[3], constants40[8]);
        } else if (isEqual(layer, constants40[4])) {
            g.drawRegion(Sprites.stripLayer5, constants40[5], index * Sprites.stripLayer5.getHeight() / constants40[3], Sprites.stripLayer5.getWidth(), Sprites.stripLayer5.getHeight() / constants40[3], constants40[5], col + constants40[8], row + constants40[3], constants40[8]);
        }
    }

    private static boolean notEqual(int x, int y) {
        return x != y;

    }

    private static boolean isZero(int x) {
        return x == 0;

    }

    private static boolean isNonZero(int x) {
        return x != 0;

    }

    public static void clears() {
        constants40 = null;
    }
}
