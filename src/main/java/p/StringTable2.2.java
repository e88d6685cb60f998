/*
 * Draws a rounded text box above an owner entity; the box follows the owner's screen position and
 * slides upward as it appears. show() splits text on newlines. A single line gets one box that
 * removes itself after a countdown. Several lines become pages: the static current tracks the box
 * being shown, and each TimedEvent callback to onEvent replaces it with a box for the next page.
 * Each box takes the owner's popup slot, and update() drops any box whose owner now holds another
 * box or none. The constants table must be filled before any instance exists, because field
 * initializers read it.
 */
package p;

public final class StringTable2
        extends Widget
        implements ActionHandler {
    /**
     * Box width, 100 by default; create() may change it, and text wraps at this width minus 10.
     */
    private int keyOffset = StringTable2.constants4[0];
    /**
     * Index into pages of the page this box shows.
     */
    private int lengthA;
    /**
     * Updates left before removal; update() subtracts one while it is positive.
     */
    private int lengthB;
    private Entity pending;
    public static StringTable2 current;
    public TimedEvent timer;
    private static int[] constants4;
    /**
     * Text of this box after wrapping to the box width.
     */
    private String[] lines;
    private int anchorX;
    // Counts down to 1 and shifts the box while it slides in
    private int slideOffset;
    /**
     * Every page of a multi-page message, shared by each box that shows one of its pages.
     */
    private String[] pages;
    private int anchorY;
    /**
     * Owner height plus 10, refreshed by each update() while an owner is set.
     */
    private int ownerHeight;

    static {
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone() {
        // Must run first: register() reads the table, and every new instance reads constants4[0]
        // in its field initializer.
        initConstants();
        Registry.register(constants4[17]);
        initialize();
    }

    /**
     * Uses the same event id that show() gives the TimedEvent. Does nothing when current is null. The
     * replaced box is not removed here; its update() drops it once the owner's popup points
     * elsewhere.
     */
    @Override
    public final void onEvent(int id,
            Object data) {
        if (isEqual(id, constants4[4]) && isNotNull(current)) {
            int nextPage;
            if (isAtLeast(nextPage = current.lengthA
                    + constants4[2],
                    current.pages.length)) {
                // Past the last page: clearing the owner's slot makes the final box remove itself
                // on its next update().
                current.pending.popup = null;
                current = null;
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                StringTable2 next;
                (next = create(current.pages[nextPage],
                        current.lengthB,
                        current.pending)).lengthA = nextPage;
                next.pages = current.pages;
                next.timer = current.timer;
                current = next;
            }
        }
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static void reset() {
        current = null;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public static void show(String text,
            Entity owner) {
        String[] parts;
        // A single part gets a 1000-update box that is not stored in current, so onEvent never
        // pages it.
        if (isEqual((parts = TextUtil.split(text,
                "\n", constants4[1])).length, constants4[2])) {
            create(parts[constants4[1]],
                    constants4[3], owner);
            "".length();
            "".length();
            if ((0x9f ^ 0x9b) <= 0) {
                return;
            }
        } else {
            // For "A\nB", the box for "A" has index 0; the first event creates the box for "B",
            // and the second finds index 2 at least the length and ends the message.
            current = create(parts[constants4[1]], constants4[3], owner);
            current.lengthA = constants4[1];
            current.pages = parts;
            current.timer = new TimedEvent(Timers.queue,
                    current,
                    constants4[4], null);
        }
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    // Values: 100, 0, 1, 1000, 8000, 10, 64, 128, 7, 0xFFFFFF, 2, 15, 12, 941, 3, 17, 4, 49
    private static void initConstants() {
        constants4 = new int[18];
        constants4[0] = 0xca ^ 0xae;
        constants4[1] = "".length();
        constants4[2] = " ".length();
        constants4[3] = -(~0x9cd & 0x3ddf) & (~0x4006 & 0x77ff);
        constants4[4] = ~0x27 & 0x1f67;
        constants4[5] = 0x1a ^ 1 ^ (0x26 ^ 0x37);
        constants4[6] = 0x44 ^ 4;
        constants4[7] = 80 + 0 - -45 + 3;
        constants4[8] = 161 + 20 - 131 + 148 ^ 141 + 159 - 228 + 121;
        constants4[9] = ~0 & 0xffffff;
        constants4[10] = "  ".length();
        constants4[11] = 0x12 ^ 0x1d;
        constants4[12] = 0x69 ^ 0x65;
        constants4[13] = -(~0x124 & 0x2577) & (~0x4800 & 0x6fff);
        constants4[14] = "   ".length();
        constants4[15] = 0x6b ^ 0x35 ^ (0xc9 ^ 0x86);
        constants4[16] = 0x75 ^ 0x71;
        constants4[17] = 0xf ^ 0x7a ^ (0x58 ^ 0x1c);
    }

    public static StringTable2 create(String text,
            int duration,
            Entity owner) {
        StringTable2 popup = new StringTable2();
        // For "Hi" (length 2) the width becomes 64 and the text wraps at 54; a screen width of 128
        // then overrides any width to 128.
        if (isLess(text.length(), constants4[5])) {
            popup.keyOffset = constants4[6];
        }
        if (isEqual(Screen.width,
                constants4[7])) {
            popup.keyOffset = constants4[7];
        }
        popup.lines = Fonts.textFont.wrap(text,
                popup.keyOffset
                - constants4[5]);
        popup.lengthB = duration;
        popup.pending = owner;
        popup.anchorX = owner.screenX;
        popup.anchorY = owner.screenY;
        // Taking the owner's slot makes that owner's previous box fail the check in update() and
        // remove itself.
        owner.popup = popup;
        // Starts at 7; update() lowers it by one per call down to 1, raising the box by 6 in all.
        popup.slideOffset = constants4[8];
        Widget.elements.addElement(popup);
        return popup;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public static void initialize() {}

    @Override
    public final void update() {
        if (isNotNull(pending)) {
            anchorX = pending.screenX;
            anchorY = pending.screenY;
            ownerHeight = pending.height
                    + constants4[5];
        }
        if (isPositive(lengthB)) {
            lengthB -= constants4[2];
        }
        if (isGreater(slideOffset,
                constants4[2])) {
            slideOffset -= constants4[2];
        }
        // Removes the box when the owner's slot holds another box, when it is empty, or when the
        // countdown is zero. A negative duration never reaches zero, so only the owner conditions
        // can remove that box.
        if (isNotNull(pending)
                && isNotNull(pending.popup)
                && !isSame(pending.popup,
                this)
                || isNotNull(pending)
                && !isNotNull(pending.popup)
                || isZero(lengthB)) {
            Widget.updateList.removeElement(this);
            "".length();
            Widget.elements.removeElement(this);
            "".length();
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    @Override
    public final void paint(Painter g) {
        int centerX = anchorX;
        int baseY = anchorY;
        g.setColor(constants4[9]);
        // With 2 lines, ownerHeight 30 and slideOffset 1, the top is baseY - 30 - 15 + 1 - 24 - 10
        // = baseY - 78 and the height is 36. The outline below uses the same rectangle in colour 0
        // over the 0xFFFFFF fill.
        g.fillRoundRect(centerX
                - keyOffset
                / constants4[10] - constants4[2],
                baseY
                - ownerHeight
                - constants4[11]
                + slideOffset
                - lines.length
                * constants4[12] - constants4[5],
                keyOffset
                + constants4[2],
                (lines.length
                + constants4[2]) * constants4[12], constants4[12], constants4[12]);
        g.setColor(constants4[1]);
        g.drawRoundRect(centerX
                - keyOffset
                / constants4[10] - constants4[2],
                baseY
                - ownerHeight
                - constants4[11]
                + slideOffset
                - lines.length
                * constants4[12] - constants4[5],
                keyOffset
                + constants4[2],
                (lines.length
                + constants4[2]) * constants4[12], constants4[12], constants4[12]);
        // With the same numbers, this y is baseY - 42, the bottom edge of the box, centred by the
        // offset of 3.
        ImageDrawer.drawImage(g,
                constants4[13], centerX - constants4[14],
                baseY
                - ownerHeight
                - constants4[11]
                + slideOffset
                + constants4[10], constants4[1], constants4[15]);
        int line = constants4[1];
        while (isLess(line,
                lines.length)) {
            Fonts.drawFont.drawString(g,
                    lines[line],
                    centerX,
                    baseY
                    - ownerHeight
                    - constants4[11]
                    + slideOffset
                    + line * constants4[12]
                    - lines.length
                    * constants4[12] - constants4[16], constants4[10]);
            line++;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * After this, create(), update() and paint() fail with a NullPointerException on constants4
     * until cinitclone() fills it again.
     */
    public static void clears() {
        current = null;
        constants4 = null;
    }
}
