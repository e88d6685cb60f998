/*
 * Keeps a capped queue of messages and shows the current one in a strip along the bottom of the
 * screen. update is called once per tick and drives a state machine: state 0 slides the text in
 * from the right edge, 2 holds it, 3 scrolls it out to the left, 4 pauses, and 5 takes the next
 * message or clears current. Both add methods first let tryMerge fold repeats and near-duplicates
 * into the showing or last queued message, and only then append. All fields are static and shared;
 * in framed mode paint sets the margin left that update moves the text against, and the static
 * initializer must fill constants18 before anything else runs.
 */
package app.codec14;

/**
 * Queue of short messages shown one at a time, scrolling along the bottom of the screen.
 */
public final class TableBuilder {
    /**
     * Pixel width of current.text in its font, measured again each time that text is set or
     * extended.
     */
    private static int textWidth;
    private static int lineHeight;
    /**
     * Tick counter for the resting (2) and gap (4) states, set back to zero on each change of
     * state.
     */
    private static int ticks;
    private static ItemBox current;
    /**
     * X of the text's left edge; it starts at Screen.width and moves left, first to the margin and
     * then past it.
     */
    private static int textX;
    /**
     * Text margin: init sets 2, add sets 1 on a screen 128 pixels wide, and paint sets boxX + 2
     * when framed.
     */
    private static int left;
    private static ItemList queue;
    /**
     * init starts this at 5, so the first update dequeues. Value 1, or anything above 5, matches
     * no branch and update does nothing.
     */
    private static int state;
    /**
     * Table filled by initConstants; index 0 holds zero and supplies every reset to zero.
     */
    private static int[] constants18;

    static {
        Static.regClass(81);
        // cinitclone builds the table before init, which reads it.
        cinitclone();
    }

    public static void update() {
        int i = state;
        if (isNotEqual(i, 0)) {
            if (isNotEqual(i, 1)) {
                if (!isNotEqual(i, 2)) {
                    // text at rest: wait for the message's duration
                    if (isGreater(ticks += constants18[15], current.duration)) {
                        // ticks is raised before the test and must exceed duration, so resting
                        // lasts duration + 1 updates.
                        state = constants18[14];
                        ticks = constants18[0];
                        return;
                    }
                    return;
                }
                if (!isNotEqual(i, 3)) {
                    // scroll out to the left, faster once the end of the text is well inside
                    if (isLess(textX + textWidth, left + Screen.width - constants18[16])) {
                        // With width 240 and left 2 the threshold is 222: the text moves 2 pixels
                        // a tick while its end is at or past it, then 6.
                        textX -= constants18[17];
                    } else {
                        textX -= constants18[11];
                    }
                    if (isLess(textX + textWidth, left)) {
                        // Once the whole text is past the margin, the gap state 4 begins.
                        state = constants18[12];
                        ticks = constants18[0];
                        return;
                    }
                    return;
                }
                if (!isNotEqual(i, 4)) {
                    // short gap before the next message
                    if (isGreater(ticks += constants18[15], constants18[9])) {
                        // ticks must exceed 10, so the gap lasts 11 updates.
                        state = constants18[18];
                        ticks = constants18[0];
                        return;
                    }
                    return;
                }
                if (!isNotEqual(i, 5)) {
                    // take the next queued message, skipping a repeat of the current one
                    if (isPositive(queue.size())) {
                        ItemBox item = (ItemBox) queue.firstElement();
                        queue.removeElementAt(constants18[0]);
                        if (isNotNull(current)) {
                            String s = item.text;
                            // Texts are compared by hashCode; on a match the dequeued item is
                            // discarded, state stays 5 and the next update tries the following
                            // entry.
                            if (current.text.hashCode() == s.hashCode()) {
                                return;
                            }
                        }
                        current = item;
                        // Width is measured here, and again whenever tryMerge appends text to the
                        // current message.
                        textWidth = item.font.stringWidth(current.text);
                        ticks = constants18[0];
                        state = constants18[0];
                        // State 0 starts with the text at the right edge of the screen.
                        textX = Screen.width;
                        return;
                    }
                    // With nothing queued, paint stops drawing the strip and isIdle can report
                    // true.
                    current = null;
                    return;
                }
            }
        } else if (isLess((textX += (left - textX) / constants18[14]) - left, constants18[14])) {
            // sliding in from the right edge has reached the left margin
            textX = left + constants18[11];
            state = constants18[11];
            ticks = constants18[0];
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static boolean isIdle() {
        // A message still in states 0 to 4 counts as busy even when the queue is empty.
        return isEqual(state, constants18[18]) && isZero(queue.size());
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Reads queue, so init must have run. Builds the item with ItemBox's one-argument constructor.
     */
    public static void add(String s) {
        if (!tryMerge(s)) {
            if (isEqual(Screen.width, constants18[19])) {
                left = constants18[15];
            }
            // The head is dropped only when 11 or more are queued, so this path keeps the queue at
            // no more than 11.
            if (isGreater(queue.size(), constants18[9])) {
                queue.removeElementAt(constants18[0]);
            }
            queue.addElement(new ItemBox(s));
        }
    }

    /**
     * Draws only while a message is current and no overlay content is showing. The first clip
     * reaches 200 pixels above the screen.
     */
    public static void paint(GraphicsContext g) {
        g.setClip(constants18[0], constants18[1], Screen.width, constants18[2] + Screen.height);
        int boxX = left;
        int y = Screen.height - constants18[3];
        int boxWidth = Screen.width;
        if (Screen.framed) {
            if (isGreaterOrEqual(Screen.width, constants18[4])) {
                boxX = constants18[5];
                boxWidth = Screen.width - constants18[6];
            } else {
                // For a framed screen 320 wide: boxX 80, boxWidth 320 - 160 - 10 = 150, y = height
                // - 60, and left becomes 82.
                boxX = constants18[7];
                boxWidth = Screen.width - constants18[8] - constants18[9];
            }
            y = Screen.height - constants18[10];
            left = boxX + constants18[11];
        }
        if (isNotNull(current) && (!isNotNull(Screen.overlay) || isNull(Screen.overlay.content))) {
            g.setClip(constants18[0], constants18[0], Screen.width, Screen.height);
            if (Screen.framed) {
                Screen.panel.draw(boxX, y - constants18[12], boxWidth + constants18[9],
                        lineHeight + constants18[13], g);
            } else {
                g.setColor(constants18[0]);
                g.fillRect(boxX - constants18[11], y, boxWidth + constants18[11], lineHeight);
            }
            // The last clip confines the text to the box, which cuts it off at both edges while it
            // slides.
            g.setClip(boxX, y, boxWidth, lineHeight);
            current.font.drawString(g, current.text, textX, y + constants18[14], constants18[0]);
        }
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Drops a repeat of the current or last queued message, or appends the differing tail
     * of a message that shares its first 8 characters with one of them.
     */
    private static boolean tryMerge(String s) {
        // Repeats are matched by text against the current text and the last queued text. True
        // means s was absorbed and must not be queued.
        if (isNotNull(current) && isNotNull(current.text) && current.text.equals(s)
                || isPositive(queue.size())
                && ((ItemBox) queue.lastElement()).text.equals(s)) {
            return constants18[15] != 0;
        }
        // The prefix test needs 8 characters, so shorter messages only merge as exact repeats.
        if (isLess(s.length(), constants18[13])) {
            return constants18[0] != 0;
        }
        // The showing message takes a merge only in states 0 to 2, before it starts to scroll out.
        if (isNotNull(current) && isNotNull(current.text) && isLess(state, constants18[14])
                && isGreaterOrEqual(current.text.length(), constants18[13])) {
            String s1 = s.substring(constants18[0], constants18[13]);
            if (current.text.substring(constants18[0], constants18[13]).hashCode() == s1.hashCode()) {
                int i = constants18[20];
                // extend the shared prefix up to the first digit or differing character
                while (isLess(i, s.length()) && isLess(i, current.text.length())
                        && (!isGreaterOrEqual(s.charAt(i), constants18[21]) || isGreater(s.charAt(i), constants18[22]))
                        && isEqual(s.charAt(i), current.text.charAt(i))) {
                    i++;
                }
                // With current "Picked up 3 arrows" and s "Picked up 5 bolts", the first 8
                // characters match and i runs from 7 to 10, where '5' is a digit. s2 is then "5
                // bolts", giving "Picked up 3 arrows, 5 bolts".
                String s2 = s.substring(i, s.length());
                current.text = current.text + ", " + s2;
                textWidth = current.font.stringWidth(current.text);
                // A message still sliding in keeps sliding; otherwise it returns to rest and, with
                // ticks cleared, its full hold starts again.
                if (!isEqual(state, constants18[0])) {
                    state = constants18[11];
                }
                ticks = constants18[0];
                return constants18[15] != 0;
            }
        }
        String s1;
        // Tried in any state; the width of the last queued message is measured later, when it is
        // dequeued.
        if (isPositive(queue.size())
                && isGreaterOrEqual((s1 = ((ItemBox) queue.lastElement()).text).length(), constants18[13])) {
            String s2 = s.substring(constants18[0], constants18[13]);
            if (s1.substring(constants18[0], constants18[13]).hashCode() == s2.hashCode()) {
                int i = constants18[20];
                while (isLess(i, s.length()) && isLess(i, s1.length())
                        && (!isGreaterOrEqual(s.charAt(i), constants18[21]) || isGreater(s.charAt(i), constants18[22]))
                        && isEqual(s.charAt(i), s1.charAt(i))) {
                    i++;
                }
                String s3 = s.substring(i, s.length());
                ((ItemBox) queue.lastElement()).text = new StringBuffer().append(String.valueOf(s1)).append(", ")
                        .append(s3).toString();
                return constants18[15] != 0;
            }
        }
        return constants18[0] != 0;
    }

    /**
     * Notifies Screen's listener when one is set, then works as add(String) but builds the item
     * from s, font and i.
     */
    public static void add(String s, int i, TextFont font) {
        if (isNotNull(Screen.listener)) {
            Screen.notifyListener();
        }
        if (!tryMerge(s)) {
            if (isEqual(Screen.width, constants18[19])) {
                left = constants18[15];
            }
            if (isGreater(queue.size(), constants18[9])) {
                queue.removeElementAt(constants18[0]);
            }
            queue.addElement(new ItemBox(s, font, i));
        }
    }

    public static void cinitclone() {
        // initConstants comes first because the load argument and init both read the table.
        initConstants();
        Resources.load(constants18[17]);
        init();
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Leaves queue null, so init must run before the queue is used again; constants18 is kept.
     */
    public static void reset() {
        queue = null;
        current = null;
        state = constants18[0];
        ticks = constants18[0];
        textX = constants18[0];
        textWidth = constants18[0];
        left = constants18[0];
        lineHeight = constants18[0];
    }

    private static void initConstants() {
        constants18 = new int[23];
        constants18[0] = 0;
        constants18[1] = -200;
        constants18[2] = 200;
        constants18[3] = 23;
        constants18[4] = 450;
        constants18[5] = 130;
        constants18[6] = 260;
        constants18[7] = 80;
        constants18[8] = 160;
        constants18[9] = 10;
        constants18[10] = 60;
        constants18[11] = 2;
        constants18[12] = 4;
        constants18[13] = 8;
        constants18[14] = 3;
        constants18[15] = 1;
        constants18[16] = 20;
        constants18[17] = 6;
        constants18[18] = 5;
        constants18[19] = 128;
        constants18[20] = 7;
        constants18[21] = 48;
        constants18[22] = 57;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    /**
     * Starts idle in state 5 with an empty queue, margin 2 and a strip height of 20. Needs
     * constants18 to be filled.
     */
    public static void init() {
        queue = new ItemList();
        state = constants18[18];
        left = constants18[11];
        lineHeight = constants18[16];
    }

    /**
     * Unlike reset, also drops constants18, so init alone would fail reading the table and only
     * cinitclone restores a usable state.
     */
    public static void clears() {
        textWidth = 0;
        lineHeight = 0;
        ticks = 0;
        current = null;
        textX = 0;
        left = 0;
        queue = null;
        state = 0;
        constants18 = null;
    }
}
