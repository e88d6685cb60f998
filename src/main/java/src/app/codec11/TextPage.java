/*
 * Shows speech bubbles above a speaker object, wrapping text to a width and dropping the bubble
 * when its timer runs out or the speaker gets another bubble. splitLines breaks newline-separated
 * text into pages: a single page is shown alone, while several pages are kept in the static
 * instance and advanced by onMessage when the Holder's scheduled message arrives. Each page claims
 * the speaker through speaker.owner, and tick closes any page that is no longer that owner. The
 * static constants table must be filled before any page is built.
 */
package app.codec11;

public final class TextPage extends BaseWidget implements Drawable {
    private int width = constants30[0];
    private int pageIndex;
    private int timeLeft;
    private PacketReader items;
    /**
     * The bubble currently paging through several lines of text; single-page bubbles are never
     * stored here.
     */
    public static TextPage instance;
    public Holder holder;
    private static int[] constants30;
    /**
     * Wrapped rows of the current page, which set the bubble's drawn height.
     */
    private String[] lines;
    private int cursorX;
    private int bounce;
    /**
     * Unwrapped pages from splitLines, shared by every page of one message.
     */
    private String[] textLines;
    private int cursorY;
    private int anchorOffset;

    static {
        Static.regClass(103);
        // Constants have to exist before the preload and any fromText call reads them.
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        ClassPreloader.preload(constants30[17]);
        reset();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * With one part, the page lives only in the widget list and closes on its own timer. With more
     * parts, the first page becomes the instance at index 0, and the Holder schedules the message
     * that onMessage uses to turn pages.
     */
    public static void splitLines(String text, PacketReader speaker) {
        String[] parts;
        if (isEqual((parts = TextUtils.split(text, "\n", constants30[1])).length, constants30[2])) {
            fromText(parts[constants30[1]], constants30[3], speaker);
            "".length();
            "".length();
            if ((0x9f ^ 0x9b) <= 0) {
                return;
            }
        } else {
            instance = fromText(parts[constants30[1]], constants30[3], speaker);
            instance.pageIndex = constants30[1];
            instance.textLines = parts;
            instance.holder = new Holder(Scheduler.shared, instance, constants30[4], null);
        }
    }

    private static boolean isSame(Object left, Object right) {
        return left == right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    @Override
    public final void onMessage(int message, Object argument) {
        if (isEqual(message, constants30[4]) && isNotNull(instance)) {
            int nextPage;
            if (isAtLeast(nextPage = instance.pageIndex + constants30[2], instance.textLines.length)) {
                instance.items.owner = null;
                instance = null;
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                TextPage page;
                (page = fromText(instance.textLines[nextPage], instance.timeLeft, instance.items)).pageIndex = nextPage;
                page.textLines = instance.textLines;
                // The same Holder is passed on so paging keeps going across pages.
                page.holder = instance.holder;
                instance = page;
            }
        }
    }

    public static void reset() {
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static void initConstants() {
        constants30 = new int[18];
        TextPage.constants30[0] = 0xca ^ 0xae;
        TextPage.constants30[1] = "".length();
        TextPage.constants30[2] = " ".length();
        TextPage.constants30[3] = -(~0x9cd & 0x3ddf) & (~0x4006 & 0x77ff);
        TextPage.constants30[4] = ~0x27 & 0x1f67;
        TextPage.constants30[5] = 0x1a ^ 1 ^ (0x26 ^ 0x37);
        TextPage.constants30[6] = 0x44 ^ 4;
        TextPage.constants30[7] = 80 + 0 - -45 + 3;
        TextPage.constants30[8] = 161 + 20 - 131 + 148 ^ 141 + 159 - 228 + 121;
        TextPage.constants30[9] = ~0 & 0xffffff;
        TextPage.constants30[10] = "  ".length();
        TextPage.constants30[11] = 0x12 ^ 0x1d;
        TextPage.constants30[12] = 0x69 ^ 0x65;
        TextPage.constants30[13] = -(~0x124 & 0x2577) & (~0x4800 & 0x6fff);
        TextPage.constants30[14] = "   ".length();
        TextPage.constants30[15] = 0x6b ^ 0x35 ^ (0xc9 ^ 0x86);
        TextPage.constants30[16] = 0x75 ^ 0x71;
        TextPage.constants30[17] = 0xf ^ 0x7a ^ (0x58 ^ 0x1c);
    }

    /**
     * After this, constants30 is null, so cinitclone must run again before any page is built or
     * drawn.
     */
    public static void clears() {
        instance = null;
        TextPage.constants30 = null;
    }

    public static void resetLines() {
        // Only stops paging; the shown page keeps ownership and stays until its timer ends.
        instance = null;
    }

    /**
     * speaker must be non-null because its position is read at once. Short text gets a different
     * width, and one screen width overrides both. Wrapping leaves a margin of constants30[5]
     * inside the bubble. The new page takes ownership of the speaker, which makes any older page
     * on it close.
     */
    public static TextPage fromText(String text, int duration, PacketReader speaker) {
        TextPage page = new TextPage();
        if (isLess(text.length(), constants30[5])) {
            page.width = constants30[6];
        }
        if (isEqual(Screen.width, constants30[7])) {
            page.width = constants30[7];
        }
        page.lines = Fonts.layoutFont.wrap(text, page.width - constants30[5]);
        page.timeLeft = duration;
        page.items = speaker;
        page.cursorX = speaker.x;
        page.cursorY = speaker.y;
        speaker.owner = page;
        page.bounce = constants30[8];
        BaseWidget.widgets.addElement(page);
        return page;
    }

    @Override
    public final void tick() {
        // Follow the speaker while it exists
        if (isNotNull(items)) {
            cursorX = items.x;
            cursorY = items.y;
            // Lifts the bubble above the speaker by the speaker's height plus a gap.
            anchorOffset = items.height + constants30[5];
        }
        if (isPositive(timeLeft)) {
            timeLeft -= constants30[2];
        }
        // bounce drops by one per tick and stops at one, so the drawn offset settles rather than
        // reaching zero.
        if (isGreater(bounce, constants30[2])) {
            bounce -= constants30[2];
        }
        // Close when the speaker now shows another bubble, lost its bubble, or time ran out
        if (isNotNull(items)
                && isNotNull(items.owner)
                && !isSame(items.owner, this)
                || isNotNull(items)
                && !isNotNull(items.owner)
                || isZero(timeLeft)) {
            // The page is taken off both lists so it is neither updated nor drawn again.
            BaseWidget.overlays.removeElement(this);
            "".length();
            BaseWidget.widgets.removeElement(this);
            "".length();
        }
    }

    /**
     * Closing checks for exactly zero, so a page created with a negative duration never closes on
     * time and waits for a speaker change.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    @Override
    public final void onDestroy(Painter painter) {
        // The box is centred horizontally on the speaker, and its top sits one row above the text.
        // With two lines, its height is three rows of constants30[12].
        int x = cursorX;
        int y = cursorY;
        painter.setColor(constants30[9]);
        painter.fillRoundRect(x - width / constants30[10] - constants30[2],
                y - anchorOffset - constants30[11] + bounce - lines.length * constants30[12] - constants30[5],
                width + constants30[2],
                (lines.length + constants30[2]) * constants30[12], constants30[12], constants30[12]);
        painter.setColor(constants30[1]);
        painter.drawRoundRect(x - width / constants30[10] - constants30[2],
                y - anchorOffset - constants30[11] + bounce - lines.length * constants30[12] - constants30[5],
                width + constants30[2],
                (lines.length + constants30[2]) * constants30[12], constants30[12], constants30[12]);
        // Draws a marker near the speaker anchor, below the box.
        StringConstants.draw(painter, constants30[13], x - constants30[14],
                y - anchorOffset - constants30[11] + bounce + constants30[10], constants30[1], constants30[15]);
        int lineIndex = constants30[1];
        while (isLess(lineIndex, lines.length)) {
            // Each line is placed one row lower, starting above the anchor by the full text
            // height, so the last line ends just above the marker.
            Fonts.textFont.drawString(painter, lines[lineIndex], x,
                    y - anchorOffset - constants30[11] + bounce + lineIndex * constants30[12]
                            - lines.length * constants30[12] - constants30[16], constants30[10]);
            lineIndex++;
            "".length();
            if (null != null) {
                return;
            }
        }
    }
}
