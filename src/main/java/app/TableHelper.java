/*
 * Runs a one-line scrolling message ticker. insertEntry queues text with its font and hold
 * duration, checkState moves the shown message one animation step per call, and writeTo paints it
 * into a bar at the top of the screen. All state is static and shared by these calls. The static
 * initializer calls cinitclone, which fills constants38 and resets the queue; every other method
 * reads that table, so it must run first. Messages wait in entries, oldest first, until checkState
 * moves one into currentItem, while textX, textWidth and tick drive its motion and timing.
 */
package app;

public final class TableHelper {
    /**
     * X where sliding text comes to rest and past which the scroll-out ends; 2 after resetAll, 1
     * once a message is queued on a screen 128 wide.
     */
    private static int leftMargin;
    /**
     * Left x of the drawn text; set to the screen width when a message is taken, so it enters from
     * the right edge.
     */
    private static int textX;
    /**
     * Pixel width of the current text in its own font; measured again on dequeue and on merge, so
     * scrolling uses the full length.
     */
    private static int textWidth;
    // Height of the ticker bar
    public static int state4;
    /**
     * Shared table of sizes, steps and phase numbers read by every method; filled by initConstants
     * and set to null by clears.
     */
    private static int[] constants38;
    /**
     * Pending messages, oldest at index 0; insertEntry keeps at most 11.
     */
    private static ObjectVector entries;
    /**
     * Counts checkState calls in the hold and pause phases; every phase change sets it back to 0.
     */
    private static int tick;
    /**
     * Current phase number; see checkState.
     */
    private static int state6;
    /**
     * Message now on screen, or null when the queue has run dry.
     */
    private static TickerItem currentItem;

    static {
        Static.regClass(115);
        cinitclone();
    }

    private static boolean differs(int first, int second) {
        return first != second;
    }

    /**
     * Index 0 holds 0, 8 holds 1, 7 holds 2 and 13 holds the 8-character prefix length that
     * insertEntry compares.
     */
    private static void initConstants() {
        TableHelper.constants38 = new int[16];
        TableHelper.constants38[0] = "".length();
        TableHelper.constants38[1] = -(183 + 123 - 255 + 149);
        TableHelper.constants38[2] = 109 + 119 - 80 + 52;
        TableHelper.constants38[3] = 0x38 ^ 0x28;
        TableHelper.constants38[4] = 0xc ^ 9;
        TableHelper.constants38[5] = 0xbd ^ 0xa5 ^ (0x42 ^ 0x4e);
        TableHelper.constants38[6] = "   ".length();
        TableHelper.constants38[7] = "  ".length();
        TableHelper.constants38[8] = " ".length();
        TableHelper.constants38[9] = (0xca ^ 0x83) + (143 + 88 - 160 + 73) - (128 + 152 - 276 + 188) + (57 + 97 - 34 + 15);
        TableHelper.constants38[10] = 0x47 ^ 0x41;
        TableHelper.constants38[11] = 0x7f ^ 6 ^ (0xc3 ^ 0xbe);
        TableHelper.constants38[12] = 0x51 ^ 0x74 ^ (0x8f ^ 0xa0);
        TableHelper.constants38[13] = 0x41 ^ 0x25 ^ (0x7f ^ 0x13);
        TableHelper.constants38[14] = 0x16 ^ 0x11;
        TableHelper.constants38[15] = "  ".length() + "".length() - -(0x1e ^ 0x23) + (0x28 ^ 0x69);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean atLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isBelow(int first, int second) {
        return first < second;
    }

    // Queues a message unless it repeats the current or the last queued one;
    // a message sharing its first 8 characters with one of them is merged into it instead.
    public static void insertEntry(String text, int duration, GameFont font) {
        String message = text;
        int skip;
        l1: {
            // Repeats are detected by equal text. A null text throws here.
            if (isPresent(TableHelper.currentItem)
                    && isPresent(TableHelper.currentItem.text)
                    && !isZero(TableHelper.currentItem.text
                    .equals(text) ? 1 : 0)
                    || isPositive(TableHelper.entries.size())
                    && !isZero(((TickerItem) TableHelper.entries.lastElement()).text
                    .equals(text) ? 1 : 0)) {
                // skip 1 means nothing is queued, since the text repeats one already shown or
                // waiting.
                skip = TableHelper.constants38[8];
            } else {
                // Texts shorter than 8 characters never merge and go straight to the queue checks.
                if (atLeast(text.length(), TableHelper.constants38[13])) {
                    // Merging into the shown message is allowed only in phases below 3, while it
                    // slides in or holds; once it scrolls out, only the last queued item can
                    // absorb the text.
                    if (isPresent(TableHelper.currentItem)
                            && isPresent(TableHelper.currentItem.text)
                            && isBelow(TableHelper.state6, TableHelper.constants38[6])
                            && atLeast(TableHelper.currentItem.text.length(), TableHelper.constants38[13])) {
                        // Prefixes are matched by the hash codes of the two 8-character
                        // substrings. Equal prefixes always match, and any two whose hashes
                        // collide also merge.
                        String prefix = text.substring(TableHelper.constants38[0], TableHelper.constants38[13]);
                        if (isNonZero(Integer.valueOf(TableHelper.currentItem.text.substring(TableHelper.constants38[0],
                                TableHelper.constants38[13]).hashCode()).equals(prefix.hashCode()) ? 1 : 0)) {
                            String prefixCopy = text.substring(TableHelper.constants38[0], TableHelper.constants38[13]);
                            if (isNonZero(Integer.valueOf(TableHelper.currentItem.text.substring(TableHelper.constants38[0],
                                    TableHelper.constants38[13]).hashCode()).equals(prefixCopy.hashCode()) ? 1 : 0)) {
                                // Scanning starts at index 7. Example: shown "You got a sword",
                                // new "You got a shield": matching runs to index 11, where 'w' and
                                // 'h' differ, so the suffix is "hield" and the text becomes "You
                                // got a sword, hield".
                                int index = TableHelper.constants38[14];
                                while (isBelow(index, message.length())
                                        && isBelow(index, TableHelper.currentItem.text.length())
                                        && same(message.charAt(index), TableHelper.currentItem.text.charAt(index))) {
                                    index++;
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                                String suffix = message.substring(index, message.length());
                                TickerItem item;
                                (item = TableHelper.currentItem).text = String.valueOf(new StringBuilder()
                                        .append(item.text)
                                        .append(", ").append(suffix));
                                // The width is measured again so that phase 3 scrolls the whole
                                // extended text off screen.
                                TableHelper.textWidth = item.font.stringWidth(item.text);
                                // Restart the hold phase so the extended message gets its full
                                // duration again; a message still sliding in keeps sliding.
                                if (differs(TableHelper.state6, TableHelper.constants38[0])) {
                                    TableHelper.state6 = TableHelper.constants38[7];
                                }
                                // With tick at 0, the hold phase counts the full duration again.
                                TableHelper.tick = TableHelper.constants38[0];
                                skip = TableHelper.constants38[8];
                                "".length();
                                if ((116 + 127 - 171 + 58 ^ 129 + 92 - 169 + 82) <= 0) {
                                    return;
                                }
                                break l1;
                            }
                        }
                    }
                    String lastText;
                    // Otherwise try the newest queued item. Its width is not measured here because
                    // checkState measures it when the item is taken.
                    if (isPositive(TableHelper.entries.size())
                            && atLeast((lastText = ((TickerItem) TableHelper.entries.lastElement()).text)
                            .length(), TableHelper.constants38[13])) {
                        String prefix = text.substring(TableHelper.constants38[0], TableHelper.constants38[13]);
                        if (isNonZero(Integer.valueOf(lastText.substring(TableHelper.constants38[0], TableHelper.constants38[13]).hashCode())
                                .equals(prefix.hashCode()) ? 1 : 0)) {
                            int index = TableHelper.constants38[14];
                            while (isBelow(index, message.length()) && isBelow(index, lastText.length())
                                    && same(message.charAt(index), lastText.charAt(index))) {
                                index++;
                                "".length();
                                if ("  ".length() == 0) {
                                    return;
                                }
                            }
                            String suffix = message.substring(index, message.length());
                            ((TickerItem) TableHelper.entries.lastElement()).text = String.valueOf(new StringBuffer()
                                    .append(String.valueOf(lastText)).append(", ").append(suffix));
                            "".length();
                            skip = TableHelper.constants38[8];
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                            break l1;
                        }
                    }
                }
                // Neither a repeat nor a merge, so the text is queued below.
                skip = TableHelper.constants38[0];
                "".length();
                if ("".length() < 0) {
                    return;
                }
            }
        }
        if (isZero(skip)) {
            // Narrow screens use a smaller margin
            if (same(GameScreen.width, TableHelper.constants38[15])) {
                TableHelper.leftMargin = TableHelper.constants38[8];
            }
            // When 11 items are already queued, the oldest is dropped before adding, so the queue
            // never holds more than 11.
            if (isAbove(TableHelper.entries.size(), TableHelper.constants38[12])) {
                TableHelper.entries.removeElementAt(TableHelper.constants38[0]);
            }
            TableHelper.entries.addElement(new TickerItem(text, font, duration));
        }
    }

    public static void writeTo(Painter painter) {
        // The first clip spans from 200 px above the screen down to its bottom edge.
        painter.setClip(TableHelper.constants38[0],
                TableHelper.constants38[1],
                GameScreen.width,
                TableHelper.constants38[2] + GameScreen.height);
        int offset;
        // The bar sits 16 px lower while shiftDown is set.
        if (isZero(GameScreen.shiftDown ? 1 : 0)) {
            offset = TableHelper.constants38[0];
            "".length();
            if ("".length() == (0x80 ^ 0x84)) {
                return;
            }
        } else {
            offset = TableHelper.constants38[3];
        }
        int top = offset;
        int barWidth = GameScreen.width;
        if (isPresent(TableHelper.currentItem)) {
            // The clip is reset to the whole screen before the bar of height state4 is filled in
            // color 0. It is then narrowed to the bar plus 5 px, so text spilling out sideways or
            // downward is cut.
            painter.setClip(TableHelper.constants38[0], TableHelper.constants38[0], GameScreen.width, GameScreen.height);
            painter.setColor(TableHelper.constants38[0]);
            painter.fillRect(TableHelper.constants38[0], top, barWidth, TableHelper.state4);
            painter.setClip(TableHelper.constants38[0], top, barWidth, TableHelper.state4 + TableHelper.constants38[4]);
            TableHelper.currentItem.font.drawString(painter, TableHelper.currentItem.text, TableHelper.textX, top,
                    TableHelper.constants38[0]);
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPresent(Object value) {
        return value != null;
    }

    private static boolean isAbove(int first, int second) {
        return first > second;
    }

    public static void cinitclone() {
        initConstants();
        Startup.prepare(TableHelper.constants38[4]);
        resetAll();
    }

    // Phases: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message
    public static void checkState() {
        // While the ticker is enabled, each call sets the bar height to 20; the empty-queue branch
        // below may set it back to 0.
        if (isNonZero(GameScreen.tickerEnabled ? 1 : 0)) {
            TableHelper.state4 = TableHelper.constants38[5];
        }
        int phase = TableHelper.state6;
        if (differs(phase, "".length())) {
            if (differs(phase, " ".length())) {
                if (!differs(phase, "  ".length())) {
                    // tick is raised before the test, so a duration of 3 holds for four calls: the
                    // counts run 1, 2, 3, 4 and the fourth exceeds 3.
                    if (isAbove(TableHelper.tick += TableHelper.constants38[8], TableHelper.currentItem.duration)) {
                        TableHelper.state6 = TableHelper.constants38[6];
                        TableHelper.tick = TableHelper.constants38[0];
                        return;
                    }
                    return;
                }
                if (!differs(phase, "   ".length())) {
                    // The text moves 6 px per call once its right end is more than 160 px left of
                    // margin plus width, and 2 px per call before that.
                    if (isBelow(TableHelper.textX + TableHelper.textWidth,
                            TableHelper.leftMargin + GameScreen.width - TableHelper.constants38[9])) {
                        TableHelper.textX -= TableHelper.constants38[10];
                        "".length();
                        if (" ".length() >= (0x39 ^ 0x6c ^ (0x42 ^ 0x13))) {
                            return;
                        }
                    } else {
                        TableHelper.textX -= TableHelper.constants38[7];
                    }
                    // The phase ends when the whole text lies left of leftMargin.
                    if (isBelow(TableHelper.textX + TableHelper.textWidth, TableHelper.leftMargin)) {
                        TableHelper.state6 = TableHelper.constants38[11];
                        TableHelper.tick = TableHelper.constants38[0];
                        return;
                    }
                    return;
                }
                if (!differs(phase, 0x75 ^ 0x71)) {
                    // The pause lasts 11 calls, because the counter must exceed 10.
                    if (isAbove(TableHelper.tick += TableHelper.constants38[8], TableHelper.constants38[12])) {
                        TableHelper.state6 = TableHelper.constants38[4];
                        TableHelper.tick = TableHelper.constants38[0];
                        return;
                    }
                    return;
                }
                if (!differs(phase, 0x67 ^ 0x62)) {
                    // The item is removed from the queue before the repeat check, so a dropped
                    // repeat is gone for good.
                    if (isPositive(TableHelper.entries.size())) {
                        TickerItem item = (TickerItem) TableHelper.entries.firstElement();
                        TableHelper.entries.removeElementAt(TableHelper.constants38[0]);
                        if (isPresent(TableHelper.currentItem)) {
                            String nextText = item.text;
                            // Drop a message that repeats the one just shown
                            if (!isZero(Integer.valueOf(TableHelper.currentItem.text.hashCode())
                                    .equals(nextText.hashCode()) ? 1 : 0)) {
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                return;
                            }
                        }
                        // A new message starts at phase 0 at the right edge, with tick cleared.
                        TableHelper.currentItem = item;
                        TableHelper.textWidth = item.font.stringWidth(TableHelper.currentItem.text);
                        TableHelper.tick = TableHelper.constants38[0];
                        TableHelper.state6 = TableHelper.constants38[0];
                        TableHelper.textX = GameScreen.width;
                        return;
                    }
                    // With the queue empty, no message is drawn, and the bar height falls to 0
                    // when the ticker is enabled.
                    TableHelper.currentItem = null;
                    if (isNonZero(GameScreen.tickerEnabled ? 1 : 0)) {
                        TableHelper.state4 = TableHelper.constants38[0];
                    }
                    return;
                }
                "".length();
                if ("".length() > 0) {
                    return;
                }
            }
        } else if (isBelow((TableHelper.textX += (TableHelper.leftMargin - TableHelper.textX)
                / TableHelper.constants38[6])
                - TableHelper.leftMargin,
                TableHelper.constants38[6])) {
            TableHelper.textX = TableHelper.leftMargin + TableHelper.constants38[7];
            TableHelper.state6 = TableHelper.constants38[7];
            TableHelper.tick = TableHelper.constants38[0];
            return;
        }
        "".length();
        if ("".length() != "".length()) {
            return;
        }
    }

    private static boolean same(int first, int second) {
        return first == second;
    }

    /**
     * Phase 5 makes the first checkState call take a message from the queue. currentItem and textX
     * are left unchanged.
     */
    public static void resetAll() {
        TableHelper.entries = new ObjectVector();
        TableHelper.state6 = TableHelper.constants38[4];
        TableHelper.leftMargin = TableHelper.constants38[7];
        TableHelper.state4 = TableHelper.constants38[0];
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * entries becomes null, so insertEntry throws until resetAll runs again.
     */
    public static void clearState() {
        TableHelper.entries = null;
        TableHelper.currentItem = null;
        TableHelper.state6 = TableHelper.constants38[0];
        TableHelper.tick = TableHelper.constants38[0];
        TableHelper.textX = TableHelper.constants38[0];
        TableHelper.textWidth = TableHelper.constants38[0];
        TableHelper.leftMargin = TableHelper.constants38[0];
        TableHelper.state4 = TableHelper.constants38[0];
    }

    /**
     * constants38 is also set to null, so cinitclone must run again before any other method is
     * used.
     */
    public static void clears() {
        TableHelper.leftMargin = 0;
        TableHelper.textX = 0;
        TableHelper.textWidth = 0;
        TableHelper.state4 = 0;
        TableHelper.constants38 = null;
        TableHelper.entries = null;
        TableHelper.tick = 0;
        TableHelper.state6 = 0;
        TableHelper.currentItem = null;
    }
}
