/*
 * Keeps a bounded queue of short messages and shows them one at a time in a strip near the bottom
 * of the screen, driven by a per-frame state machine. addMessage and decodeFrom first try to fold
 * new text into the shown or last queued message, and queue it otherwise. decodeMain advances
 * slide-in, hold, scroll-out, pause and dequeue by one step per call. paint draws the current
 * message at the x that decodeMain computes and also sets the left edge that decodeMain aims for.
 * All state is static and shared, and every method reads constants3, so cinitclone must run first;
 * the static initializer calls it.
 */
package app.codec7;

/**
 * Message ticker: queues short messages and scrolls them along the bottom of the screen.
 */
public final class CodecUtil {

    // width of the text currently shown
    private static int stateA;
    // height of the text line
    private static int stateB;
    // frame counter of the current state
    private static int stateC;
    // message currently shown
    private static ItemBox stateItem;
    // x position of the scrolling text
    private static int stateD;
    // left edge of the text area
    private static int stateE;
    // messages waiting to be shown
    private static ItemList stateItem2;
    // ticker state: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next message
    private static int stateG;
    /**
     * Table of fixed values filled by initConstants; every method indexes it, so it must be
     * non-null before any other call.
     */
    private static int[] constants3;

    static {
        Static.regClass(81);
        // Runs before any field is used, so the table, queue and idle state exist when the first
        // message arrives.
        cinitclone();
    }

    public static void decodeMain() {
        int state = stateG;
        // Slide-in moves a third of the remaining distance per frame: with the left edge at 2 on a
        // 176-wide screen, x goes 176, 118, 80 and so on, until it is less than 3 past the edge;
        // then it snaps to edge plus 2 and the hold (state 2) starts.
        if (isEqual(state, 0)) {
            // slide in until the text is close to the left edge
            if (isLess((stateD += (stateE - stateD) / constants3[14]) - stateE, constants3[14])) {
                stateD = stateE + constants3[11];
                stateG = constants3[11];
                stateC = constants3[0];
            }
        } else if (isEqual(state, 2)) {
            // The counter grows by 1 per frame; once it exceeds the message's duration, scroll-out
            // (state 3) begins.
            if (isGreater(stateC += constants3[15], stateItem.duration)) {
                stateG = constants3[14];
                stateC = constants3[0];
            }
        } else if (isEqual(state, 3)) {
            // scroll faster while the end of the text is still outside the area
            if (isLess(stateD + stateA, stateE + MainCanvas.screenWidth - constants3[16])) {
                // The text moves left by 6 once its right end is more than 20 left of the area's
                // right edge, and by 2 otherwise.
                stateD -= constants3[17];
            } else {
                stateD -= constants3[11];
            }
            // When the right end passes the left edge the text is fully gone and a pause (state 4)
            // starts.
            if (isLess(stateD + stateA, stateE)) {
                stateG = constants3[12];
                stateC = constants3[0];
            }
        } else if (isEqual(state, 4)) {
            // The pause lasts 11 frames, since the counter must pass 10, before state 5 takes the
            // next message.
            if (isGreater(stateC += constants3[15], constants3[9])) {
                stateG = constants3[18];
                stateC = constants3[0];
            }
        } else if (isEqual(state, 5)) {
            // A dropped repeat leaves the state at 5, so the next call pops the following entry.
            // Equality here is by hash code only.
            if (isPositive(stateItem2.size())) {
                ItemBox next = (ItemBox) stateItem2.firstElement();
                stateItem2.removeElementAt(constants3[0]);
                if (isNotNull(stateItem)) {
                    String text = next.text;
                    // the same text as the one just shown is dropped
                    if (Integer.valueOf(stateItem.text.hashCode()).equals(text.hashCode())) {
                        return;
                    }
                }
                stateItem = next;
                // The stored width is what scroll-out uses to tell when the text has left the
                // area.
                stateA = next.style.stringWidth(stateItem.text);
                stateC = constants3[0];
                stateG = constants3[0];
                // A new message starts at the right screen edge and slides in from there.
                stateD = MainCanvas.screenWidth;
                return;
            }
            // With nothing queued, the shown message is cleared, so paint draws nothing and
            // merging stops targeting it. The state stays 5, so every call polls the queue again.
            stateItem = null;
        }
    }

    private static boolean isNotNull(Object item) {
        return item != null;
    }

    public static boolean hasStack() {
        // True only when the ticker is waiting for messages and none are queued.
        return isEqual(stateG, constants3[18]) && isZero(stateItem2.size());
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void addMessage(String str) {
        if (!mergeOrSkip(str)) {
            // On a 128-wide screen the resting left edge becomes 1.
            if (isEqual(MainCanvas.screenWidth, constants3[19])) {
                stateE = constants3[15];
            }
            // Dropping the oldest entry when more than 10 wait keeps at most 11 entries after the
            // add.
            if (isGreater(stateItem2.size(), constants3[9])) {
                stateItem2.removeElementAt(constants3[0]);
            }
            stateItem2.addElement(new ItemBox(str));
        }
    }

    public static void paint(Painter g) {
        g.setClip(constants3[0], constants3[1], MainCanvas.screenWidth, constants3[2] + MainCanvas.screenHeight);
        int x = stateE;
        int y = MainCanvas.screenHeight - constants3[3];
        int width = MainCanvas.screenWidth;
        if (MainCanvas.useSkin) {
            // With a skin, a 480-wide screen gives x 130 and width 220. Narrower screens get x 80
            // and width reduced by 170.
            if (isGreaterEqual(MainCanvas.screenWidth, constants3[4])) {
                x = constants3[5];
                width = MainCanvas.screenWidth - constants3[6];
            } else {
                x = constants3[7];
                width = MainCanvas.screenWidth - constants3[8] - constants3[9];
            }
            y = MainCanvas.screenHeight - constants3[10];
            // Storing the area's left edge plus 2 here makes layout changes reach decodeMain's
            // target position from the next frame.
            stateE = x + constants3[11];
        }
        // The message is hidden whenever the active window shows a popup.
        if (isNotNull(stateItem)
                && (isNull(MainCanvas.activeWindow) || isNull(MainCanvas.activeWindow.popup))) {
            g.setClip(constants3[0], constants3[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
            if (MainCanvas.useSkin) {
                PanelSkin skin = MainCanvas.panelSkin;
                skin.draw(x, y - constants3[12], width + constants3[9], stateB + constants3[13], g);
            } else {
                // Without a skin, a strip in colour 0 one line high backs the text.
                g.setColor(constants3[0]);
                g.fillRect(x - constants3[11], y, width + constants3[11], stateB);
            }
            // Clipping to the text line cuts off the parts of the text that are scrolled outside
            // the area.
            g.setClip(x, y, width, stateB);
            stateItem.style.drawString(g, stateItem.text, stateD, y + constants3[14], constants3[0]);
        }
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Returns true when the message needs no new queue entry: it repeats the shown or last
     * queued text, or it shares the first eight characters with one of them and its rest
     * has been appended to that entry.
     */
    private static boolean mergeOrSkip(String s) {
        // Repeats are found by their text against the shown and the last queued message.
        if (isNotNull(stateItem) && isNotNull(stateItem.text)
                && stateItem.text.equals(s)
                || isPositive(stateItem2.size())
                && ((ItemBox) stateItem2.lastElement()).text.equals(s)) {
            return true;
        }
        // Texts shorter than 8 characters are never merged, because the 8-character prefix below
        // would not exist.
        if (isLess(s.length(), constants3[13])) {
            return false;
        }
        // Merging into the shown message happens only before it starts scrolling out (state below
        // 3).
        if (isNotNull(stateItem) && isNotNull(stateItem.text) && isLess(stateG, constants3[14])
                && isGreaterEqual(stateItem.text.length(), constants3[13])) {
            String prefix = s.substring(constants3[0], constants3[13]);
            if (Integer.valueOf(stateItem.text.substring(constants3[0], constants3[13]).hashCode())
                    .equals(prefix.hashCode())) {
                // skip the common part, stopping at the first digit
                int i = constants3[20];
                while (isLess(i, s.length()) && isLess(i, stateItem.text.length())
                        && (!isGreaterEqual(s.charAt(i), constants3[21]) || isGreater(s.charAt(i), constants3[22]))
                        && isEqual(s.charAt(i), stateItem.text.charAt(i))) {
                    i++;
                }
                String rest = s.substring(i, s.length());
                ItemBox entry;
                (entry = stateItem).text = String.valueOf(new StringBuilder()
                        .append(entry.text)
                        .append(", ").append(rest));
                // The width is recomputed because the longer text changes where scroll-out ends.
                stateA = entry.style.stringWidth(entry.text);
                // Merging into the shown text restarts the hold at the resting place.
                stateD = stateE + constants3[11];
                stateG = constants3[11];
                stateC = constants3[0];
                return true;
            }
        }
        String last;
        // Reached also when the shown message did not match; the same prefix rule then merges into
        // the newest queued entry, which needs no state change because it is not shown yet.
        if (isPositive(stateItem2.size())
                && isGreaterEqual((last = ((ItemBox) stateItem2.lastElement()).text).length(), constants3[13])) {
            String prefix = s.substring(constants3[0], constants3[13]);
            if (Integer.valueOf(last.substring(constants3[0], constants3[13]).hashCode()).equals(prefix.hashCode())) {
                int i = constants3[20];
                while (isLess(i, s.length()) && isLess(i, last.length())
                        && (!isGreaterEqual(s.charAt(i), constants3[21]) || isGreater(s.charAt(i), constants3[22]))
                        && isEqual(s.charAt(i), last.charAt(i))) {
                    i++;
                }
                String rest = s.substring(i, s.length());
                ((ItemBox) stateItem2.lastElement()).text = new StringBuffer().append(String.valueOf(last))
                        .append(", ").append(rest).toString();
                return true;
            }
        }
        return false;
    }

    /**
     * Same queueing as addMessage, but it first asks the canvas for a repaint when one exists, and
     * it stores the given style and posBits in the entry.
     */
    public static void decodeFrom(String str, int posBits, TextStyle firstBox) {
        if (isNotNull(MainCanvas.instance)) {
            MainCanvas.requestRepaint();
        }
        if (!mergeOrSkip(str)) {
            if (isEqual(MainCanvas.screenWidth, constants3[19])) {
                stateE = constants3[15];
            }
            if (isGreater(stateItem2.size(), constants3[9])) {
                stateItem2.removeElementAt(constants3[0]);
            }
            stateItem2.addElement(new ItemBox(str, firstBox, posBits));
        }
    }

    public static void cinitclone() {
        // The constants come first because both later calls read them; init then creates the empty
        // queue in the idle state.
        initConstants();
        ResourceLoader.load(constants3[17]);
        init();
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    private static boolean isLess(int x, int y) {
        return x < y;
    }

    private static boolean isNull(Object item) {
        return item == null;
    }

    public static void reset() {
        // The queue becomes null here, so init must run again before messages are added or
        // decodeMain polls.
        stateItem2 = null;
        stateItem = null;
        stateG = constants3[0];
        stateC = constants3[0];
        stateD = constants3[0];
        stateA = constants3[0];
        stateE = constants3[0];
        stateB = constants3[0];
    }

    private static void initConstants() {
        (CodecUtil.constants3 = new int[23])[0] = "".length();
        CodecUtil.constants3[1] = -200;
        CodecUtil.constants3[2] = 200;
        CodecUtil.constants3[3] = 23;
        CodecUtil.constants3[4] = 450;
        CodecUtil.constants3[5] = 130;
        CodecUtil.constants3[6] = 260;
        CodecUtil.constants3[7] = 80;
        CodecUtil.constants3[8] = 160;
        CodecUtil.constants3[9] = 10;
        CodecUtil.constants3[10] = 60;
        CodecUtil.constants3[11] = "  ".length();
        CodecUtil.constants3[12] = 4;
        CodecUtil.constants3[13] = 8;
        CodecUtil.constants3[14] = "   ".length();
        CodecUtil.constants3[15] = " ".length();
        CodecUtil.constants3[16] = 20;
        CodecUtil.constants3[17] = 6;
        CodecUtil.constants3[18] = 5;
        CodecUtil.constants3[19] = 128;
        CodecUtil.constants3[20] = 7;
        CodecUtil.constants3[21] = 48;
        CodecUtil.constants3[22] = 57;
    }

    private static boolean isGreaterEqual(int x, int y) {
        return x >= y;
    }

    public static void init() {
        stateItem2 = new ItemList();
        // Starting in state 5 means the first decodeMain call takes the first queued message, with
        // the resting edge at 2 and a line height of 20.
        stateG = constants3[18];
        stateE = constants3[11];
        stateB = constants3[16];
    }

    public static void clears() {
        CodecUtil.stateA = 0;
        CodecUtil.stateB = 0;
        CodecUtil.stateC = 0;
        CodecUtil.stateItem = null;
        CodecUtil.stateD = 0;
        CodecUtil.stateE = 0;
        CodecUtil.stateItem2 = null;
        CodecUtil.stateG = 0;
        // Unlike reset, this also drops the table, so cinitclone is needed before any further use.
        CodecUtil.constants3 = null;
    }
}
