/*
 * A clickable on-screen button that keeps its position, size, label or image and an action id.
 * isReady tests the shared Pointer state against the button's bounds, and draw paints it. On a
 * completed press, release sends the action id and owner either to the button's own PacketReader
 * or to the Resources instance. isReady sets the flagged field that draw reads to choose the
 * pressed background, so the look reflects the last hit test. Behaviour indexes the static
 * constants9 table, which initStatics fills and clears empties.
 */
package app.tables;

import javax.microedition.lcdui.Image;

public final class SpriteFrame {
    public int offsetX;
    public Object owner;
    public String[] names;
    public int actionId;
    public String label;
    public int offsetY;
    private Image cachedImage;
    private Image cachedTextImage;
    public PacketReader reader;
    private boolean flagged;
    public Image image;
    /**
     * Width comes from this initializer, while height is assigned in each constructor.
     */
    public int cellWidth = Metrics.defaultWidth;
    public int cellHeight;
    /**
     * Shared table read by almost every method: index 2 is 3, index 4 evaluates to 6 and index 3
     * evaluates to 36.
     */
    private static int[] constants9;
    static {
        Static.regClass(137);
        initStatics();
    }

    public static void initStatics() {
        initConstants();
    }

    private static boolean isPositive(int n) {
        int i = n;

        if (i <= 0) return false;

        return true;
    }

    private static void initConstants() {
        constants9 = new int[6];
        constants9[0] = 0;
        constants9[1] = 2;
        constants9[2] = 3;
        // Evaluates to 36: because ^ binds looser than + and -, the two sides are 151 and 179, and
        // 151 ^ 179 is 36.
        constants9[3] = 14 + 21 - -71 + 45 ^ 159 + 97 - 219 + 142;
        // 0x82 ^ 0xbe is 0x3c and 0x30 ^ 0xa is 0x3a, so this is 6.
        constants9[4] = 0x82 ^ 0xbe ^ (0x30 ^ 0xa);
        constants9[5] = 1;
    }

    public SpriteFrame() {
        this.cellHeight = Metrics.defaultHeight;
    }

    private static boolean isZero(int n) {
        int i = n;

        if (i != 0) return false;

        return true;
    }

    public final boolean isReady() {
        // Hit area is the button bounds grown by a 3-pixel margin on each side.
        if (isNonZero(Pointer.isInside(this.offsetX - constants9[2], this.offsetY - constants9[2],
                this.cellWidth + constants9[4], this.cellHeight + constants9[4]) ? 1 : 0)) {
            // The pointer is over the button, so flagged becomes true and draw uses the pressed
            // background until a later call finds the pointer outside.
            flagged = constants9[5] != 0;

            // A click is reported only when both pressed and released are set, so hovering or
            // holding alone returns false.
            if (isNonZero(Pointer.pressed ? 1 : 0) && isNonZero(Pointer.released ? 1 : 0)) {

                return constants9[5] != 0;
            }

        } else {
            flagged = constants9[0] != 0;
        }
        return constants9[0] != 0;
    }

    public final void draw(Painter graphics) {
        Painter g = graphics;

        // With an image set, the label and background are skipped, and the image position is
        // shifted by half its width and height.
        if (isNotNull(this.image)) {
            g.drawImage(this.image, this.offsetX + Painter.widthOf(this.image) / constants9[1],
                    this.offsetY + Painter.heightOf(this.image) / constants9[1], constants9[2]);

        } else {
            String label;
            label = this.label;

            // The hash code is boxed to Integer, so the background is drawn only when the label's
            // hash is nonzero; label must not be null here.
            if (isZero(Integer.valueOf(constants9[0]).equals(label.hashCode()) ? 1 : 0)) {
                if (isZero(this.flagged ? 1 : 0)) {
                    g.drawImage(Resources.buttonImage, this.offsetX, this.offsetY, constants9[0]);

                } else {
                    g.drawImage(Resources.buttonPressedImage, this.offsetX, this.offsetY, constants9[0]);
                }
            }
            // The text is drawn in every image-less case, offset 36 across and 6 down from the
            // button origin.
            Fonts.defaultFont.draw(g, this.label, this.offsetX + constants9[3], this.offsetY + constants9[4], constants9[1]);
        }
    }

    private static boolean isNotNull(Object obj) {
        Object object = obj;

        if (object != null) return true;

        return false;
    }

    /**
     * Places a button at (n2, n3) with action id 0, so release never dispatches for it.
     */
    public SpriteFrame(String str, int n, int n2, int n3) {
        this.cellHeight = Metrics.defaultHeight;
        this.cellWidth = Metrics.defaultWidth;
        this.cellHeight = Metrics.defaultHeight;
        this.flagged = constants9[0] != 0;
        this.label = str;
        this.actionId = constants9[0];
        this.offsetX = n2;
        this.offsetY = n3;
    }

    private static boolean isNonZero(int n) {
        int i = n;

        if (i == 0) return false;

        return true;
    }

    /**
     * Only constructor that sets a position together with a reader and owner; flagged keeps its
     * default of false.
     */
    public SpriteFrame(String str, PacketReader packetReader, int n, Object objectData, int n2, int n3) {
        this.cellHeight = Metrics.defaultHeight;
        this.label = str;
        this.actionId = n;
        this.reader = packetReader;
        this.owner = objectData;
        this.offsetX = n2;
        this.offsetY = n3;
        this.cellWidth = Metrics.defaultWidth;
        this.cellHeight = Metrics.defaultHeight;
        this.cachedImage = null;
        this.cachedTextImage = null;
    }

    public SpriteFrame(String str, int n) {
        this.cellHeight = Metrics.defaultHeight;
        this.cellWidth = Metrics.defaultWidth;
        this.cellHeight = Metrics.defaultHeight;
        this.flagged = constants9[0] != 0;
        this.label = str;
        this.actionId = n;
    }

    public SpriteFrame(String str, PacketReader packetReader, int n, Object objectData) {
        this.cellHeight = Metrics.defaultHeight;
        this.cellWidth = Metrics.defaultWidth;
        this.cellHeight = Metrics.defaultHeight;
        this.flagged = constants9[0] != 0;
        this.label = str;
        this.actionId = n;
        this.reader = packetReader;
        this.owner = objectData;
    }

    public final void maybeRelease() {
        // Both offsets must be positive, and because && short-circuits, isReady and its update of
        // flagged run only then, so a button at x = 0 never fires.
        if (isPositive(this.offsetX) && isPositive(this.offsetY) && isNonZero(isReady() ? 1 : 0)) {
            release();
            // After dispatch, the shared pending flag and this button's flagged are reset so it
            // draws unpressed.
            Pointer.pending = constants9[0] != 0;
            this.flagged = constants9[0] != 0;
        }
    }

    public SpriteFrame(String str, int n, Object objectData) {
        this.cellHeight = Metrics.defaultHeight;
        this.cellWidth = Metrics.defaultWidth;
        this.cellHeight = Metrics.defaultHeight;
        this.flagged = constants9[0] != 0;
        this.label = str;
        this.actionId = n;
        this.owner = objectData;
    }

    public final void release() {
        // Ids of 0 or below mean no action; a set reader takes precedence over the Resources
        // dispatcher, and both receive the same id and owner.
        if (isPositive(this.actionId)) {
            if (isNotNull(this.reader)) {
                this.reader.handle(this.actionId, this.owner);
            } else {
                Resources.getInstance().dispatch(this.actionId, this.owner);
            }
        }
    }

    public static void clears() {
        // After this, every method that indexes constants9 throws NullPointerException until
        // initStatics runs again.
        constants9 = null;
    }
}
