/*
 * Runs a one-line message ticker from static state. addMessage either queues a TickerMessage or
 * folds the new text into the shown or last queued message. update steps a state machine once per
 * call: it slides the shown text in, holds it for its duration, scrolls it out, pauses, then takes
 * the next queued entry. paint fills the bar and draws the text at textX. All of these share the
 * same static fields and index the numbers table, which cinitclone fills when the class loads.
 */
package app.codec;

public final class Codec {
    /**
     * Left edge the shown text settles on: after sliding in, the text sits two units right of it,
     * and scrolling out ends once the text's right end passes it.
     */
    private static int marginX;
    /**
     * Current x of the shown text, lowered by update while sliding and scrolling and read by
     * paint.
     */
    private static int textX;
    /**
     * Width of the shown text as measured by its font. It is re-measured whenever that text
     * changes, because scrolling out ends by comparing textX + textWidth with marginX.
     */
    private static int textWidth;
    /**
     * Height of the bar paint fills; with GameScreen.autoHide it is set by every update and
     * dropped to zero when the queue is empty.
     */
    public static int barHeight;
    /**
     * Constant table that every other method indexes; initNumbers fills it and clears nulls it.
     */
    private static int[] numbers;
    /**
     * Pending messages, oldest first; addMessage appends to or edits the last entry and update
     * removes from the front.
     */
    private static MessageList queue;
    /**
     * Counts update calls spent in the hold and pause states; each state change resets it.
     */
    private static int timer;
    private static int state;
    /**
     * Message on the bar; while it is null paint draws nothing.
     */
    private static TickerMessage current;

    static {
        Static.regClass(115);
        // Runs once when the class loads, so the table and the queue exist before any static
        // method is called.
        cinitclone();
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Must run before init, whose assignments read this table.
     */
    private static void initNumbers() {
        numbers = new int[16];
        numbers[0] = "".length();
        numbers[1] = -(183 + 123 - 255 + 149);
        numbers[2] = 109 + 119 - 80 + 52;
        numbers[3] = 0x38 ^ 0x28;
        numbers[4] = 0xc ^ 9;
        numbers[5] = 0xbd ^ 0xa5 ^ (0x42 ^ 0x4e);
        numbers[6] = "   ".length();
        numbers[7] = "  ".length();
        numbers[8] = " ".length();
        numbers[9] = (0xca ^ 0x83) + (143 + 88 - 160 + 73) - (128 + 152 - 276 + 188) + (57 + 97 - 34 + 15);
        numbers[10] = 0x47 ^ 0x41;
        numbers[11] = 0x7f ^ 6 ^ (0xc3 ^ 0xbe);
        numbers[12] = 0x51 ^ 0x74 ^ (0x8f ^ 0xa0);
        numbers[13] = 0x41 ^ 0x25 ^ (0x7f ^ 0x13);
        numbers[14] = 0x16 ^ 0x11;
        numbers[15] = "  ".length() + "".length() - -(0x1e ^ 0x23) + (0x28 ^ 0x69);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    // Queues a message; one that starts like the shown or last queued message is appended to it instead
    public static void addMessage(String text,
            int duration,
            BitmapFont font) {
        // original keeps the new text for the character scan. merged ends nonzero when the text
        // was absorbed, and only zero leads to queueing at the end.
        String original = text;
        int merged;
        // The labelled block lets each merge branch break straight to the queueing test.
        check: {
            // A repeat of the shown or last queued text is only absorbed here and never queued.
            // The test compares the texts. A null text throws here.
            if (isNotNull(current)
                    && isNotNull(current.text)
                    && !isZero(current.text
                    .equals(text) ? 1 : 0)
                    || isPositive(queue.size())
                    && !isZero(((TickerMessage) queue.lastElement()).text
                    .equals(text) ? 1 : 0)) {
                merged = numbers[8];
            } else {
                // Merging needs both texts to hold at least numbers[13] characters; a shorter new
                // text skips straight to queueing.
                if (greaterOrEqual(text.length(), numbers[13])) {
                    // The shown message only takes additions while sliding in or holding (state
                    // below 3); once it scrolls out, the text goes to the last queued entry or the
                    // queue instead.
                    if (isNotNull(current)
                            && isNotNull(current.text)
                            && lessThan(state,
                            numbers[6])
                            && greaterOrEqual(current.text.length(),
                            numbers[13])) {
                        String prefix = text.substring(numbers[0], numbers[13]);
                        // Prefixes are compared by hash code only, so equal hashes count as a
                        // match.
                        if (isNonZero(Integer.valueOf(current.text.substring(numbers[0],
                                numbers[13]).hashCode()).equals(prefix.hashCode()) ? 1 : 0)) {
                            String samePrefix = text.substring(numbers[0], numbers[13]);
                            if (isNonZero(Integer.valueOf(current.text.substring(numbers[0],
                                    numbers[13]).hashCode()).equals(samePrefix.hashCode()) ? 1 : 0)) {
                                // The scan starts at numbers[14] and stops at the first differing
                                // char or the end of either text. If the first difference is at
                                // index k, the result is the old text, then ", ", then the new
                                // text from k on; if the new text runs out first, the tail is
                                // empty.
                                int pos = numbers[14];
                                while (lessThan(pos, original.length()) && lessThan(pos,
                                        current.text.length())
                                        && isEqual(original.charAt(pos),
                                        current.text.charAt(pos))) {
                                    pos++;
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                                String tail = original.substring(pos, original.length());
                                TickerMessage entry;
                                (entry = current).text = String.valueOf(new StringBuilder()
                                        .append(entry.text)
                                        .append(", ").append(tail));
                                // The longer text is re-measured, and the hold restarts: textX
                                // snaps to the settled position, state becomes 2 and timer 0, so
                                // it is held for the whole duration again.
                                textWidth = entry.font.stringWidth(entry.text);
                                textX = marginX
                                        + numbers[7];
                                state = numbers[7];
                                timer = numbers[0];
                                merged = numbers[8];
                                "".length();
                                if ((116 + 127 - 171 + 58 ^ 129 + 92 - 169 + 82) <= 0) {
                                    return;
                                }
                                break check;
                            }
                        }
                    }
                    String lastText;
                    // The last queued entry is edited in place; its width is measured later, when
                    // update takes it.
                    if (isPositive(queue.size())
                            && greaterOrEqual((lastText = ((TickerMessage) queue.lastElement()).text)
                            .length(), numbers[13])) {
                        String prefix = text.substring(numbers[0], numbers[13]);
                        if (isNonZero(Integer.valueOf(lastText.substring(numbers[0], numbers[13]).hashCode())
                                .equals(prefix.hashCode()) ? 1 : 0)) {
                            int pos = numbers[14];
                            while (lessThan(pos, original.length()) && lessThan(pos, lastText.length())
                                    && isEqual(original.charAt(pos), lastText.charAt(pos))) {
                                pos++;
                                "".length();
                                if ("  ".length() == 0) {
                                    return;
                                }
                            }
                            String tail = original.substring(pos, original.length());
                            ((TickerMessage) queue.lastElement()).text = new StringBuffer()
                                    .append(String.valueOf(lastText)).append(", ").append(tail).toString();
                            "".length();
                            merged = numbers[8];
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                            break check;
                        }
                    }
                }
                // No match: the text falls through to the queueing step below.
                merged = numbers[0];
                "".length();
                if ("".length() < 0) {
                    return;
                }
            }
        }
        if (isZero(merged)) {
            // When the screen width equals numbers[15], the margin becomes one unit before
            // queueing.
            if (isEqual(GameScreen.width,
                    numbers[15])) {
                marginX = numbers[8];
            }
            // Once the queue holds more than numbers[12] entries, the oldest is dropped before the
            // new one is added.
            if (greaterThan(queue.size(),
                    numbers[12])) {
                queue.removeElementAt(numbers[0]);
            }
            queue.addElement(new TickerMessage(text,
                    font, duration));
        }
    }

    /**
     * This first clip is replaced below when a message is shown; with no current message nothing
     * is drawn.
     */
    public static void paint(Painter g) {
        g.setClip(numbers[0],
                numbers[1],
                GameScreen.width,
                numbers[2]
                + GameScreen.height);
        int top;
        // With GameScreen.hasTopBar the bar starts numbers[3] lower.
        if (isZero(GameScreen.hasTopBar
                ? 1 : 0)) {
            top = numbers[0];
            "".length();
            if ("".length() == (0x80 ^ 0x84)) {
                return;
            }
        } else {
            top = numbers[3];
        }
        int y = top;
        int w = GameScreen.width;
        if (isNotNull(current)) {
            g.setClip(numbers[0],
                    numbers[0],
                    GameScreen.width,
                    GameScreen.height);
            g.setColor(numbers[0]);
            g.fillRect(numbers[0],
                    y, w,
                    barHeight);
            // The text is clipped to the bar height plus numbers[4], so while textX is off screen
            // during slide-in or scroll-out only the visible part is drawn.
            g.setClip(numbers[0],
                    y, w,
                    barHeight
                    + numbers[4]);
            current.font.drawString(g,
                    current.text,
                    textX,
                    y, numbers[0]);
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    /**
     * initNumbers comes first because Resources.load and init take their values from the table.
     */
    public static void cinitclone() {
        initNumbers();
        Resources.load(numbers[4]);
        init();
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message
    public static void update() {
        // With autoHide the bar gets its height on every call, including a call that then finds
        // the queue empty and sets it back to zero.
        if (isNonZero(GameScreen.autoHide
                ? 1 : 0)) {
            barHeight = numbers[5];
        }
        int currentState = state;
        // State 1, or any value without a branch, leaves every field unchanged.
        if (notEqual(currentState, "".length())) {
            if (notEqual(currentState, " ".length())) {
                if (!notEqual(currentState, "  ".length())) {
                    // Hold counts update calls, so duration is measured in calls; passing it
                    // starts the scroll-out with the timer reset.
                    if (greaterThan(timer += numbers[8],
                            current.duration)) {
                        state = numbers[6];
                        timer = numbers[0];
                        return;
                    }
                    return;
                }
                if (!notEqual(currentState, "   ".length())) {
                    // Scroll-out moves two units per call until the text's right end is left of
                    // marginX + width - numbers[9], then numbers[10] per call.
                    if (lessThan(textX
                            + textWidth,
                            marginX
                            + GameScreen.width
                            - numbers[9])) {
                        textX -= numbers[10];
                        "".length();
                        if (" ".length() >= (0x39 ^ 0x6c ^ (0x42 ^ 0x13))) {
                            return;
                        }
                    } else {
                        textX -= numbers[7];
                    }
                    // Once the right end passes marginX the text is fully gone, so the state
                    // changes and the timer restarts.
                    if (lessThan(textX
                            + textWidth,
                            marginX)) {
                        state = numbers[11];
                        timer = numbers[0];
                        return;
                    }
                    return;
                }
                if (!notEqual(currentState, 0x75 ^ 0x71)) {
                    // The pause ends after numbers[12] calls and enters numbers[4], the same state
                    // init starts in.
                    if (greaterThan(timer += numbers[8],
                            numbers[12])) {
                        state = numbers[4];
                        timer = numbers[0];
                        return;
                    }
                    return;
                }
                if (!notEqual(currentState, 0x67 ^ 0x62)) {
                    if (isPositive(queue.size())) {
                        // The front entry is removed even if it is then skipped. When its text
                        // hashes the same as the shown text, it is dropped, the shown text stays,
                        // and the next call tries the following entry.
                        TickerMessage next = (TickerMessage) queue.firstElement();
                        queue.removeElementAt(numbers[0]);
                        if (isNotNull(current)) {
                            String nextText = next.text;
                            if (!isZero(Integer.valueOf(current.text.hashCode())
                                    .equals(nextText.hashCode()) ? 1 : 0)) {
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                return;
                            }
                        }
                        current = next;
                        // Width is measured here and again when text is merged into the shown
                        // message. textX starts at the right edge, so the
                        // text enters from off screen.
                        textWidth = next.font.stringWidth(current.text);
                        timer = numbers[0];
                        state = numbers[0];
                        textX = GameScreen.width;
                        return;
                    }
                    // Empty queue: current is cleared so paint draws nothing, and the state stays
                    // put, so each call polls the queue again.
                    current = null;
                    if (isNonZero(GameScreen.autoHide
                            ? 1 : 0)) {
                        barHeight = numbers[0];
                    }
                    return;
                }
                "".length();
                if ("".length() > 0) {
                    return;
                }
            }
        } else if (lessThan((textX += (marginX
                - textX)
                / numbers[6])
                - marginX,
                numbers[6])) {
            // Slide-in moves textX a third of the way to marginX each call, rounded toward zero.
            // With marginX 2 and textX 176 the steps give 118, 80, 54 and so on. Once the gap is
            // under 3 the step would be zero and textX would stall, so it snaps to marginX + 2 and
            // holding starts.
            textX = marginX
                    + numbers[7];
            state = numbers[7];
            timer = numbers[0];
            return;
        }
        "".length();
        if ("".length() != "".length()) {
            return;
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Starts in the state the pause step ends in and sets the settled margin to two; barHeight
     * stays zero until update raises it.
     */
    public static void init() {
        queue = new MessageList();
        state = numbers[4];
        marginX = numbers[7];
        barHeight = numbers[0];
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Keeps numbers but nulls queue, so init has to run before addMessage or the queue-taking step
     * of update is used again.
     */
    public static void dispose() {
        queue = null;
        current = null;
        state = numbers[0];
        timer = numbers[0];
        textX = numbers[0];
        textWidth = numbers[0];
        marginX = numbers[0];
        barHeight = numbers[0];
    }

    /**
     * Unlike dispose, this also nulls numbers, so any later call that indexes the table throws
     * NullPointerException until cinitclone runs.
     */
    public static void clears() {
        marginX = 0;
        textX = 0;
        textWidth = 0;
        barHeight = 0;
        numbers = null;
        queue = null;
        timer = 0;
        state = 0;
        current = null;
    }
}
