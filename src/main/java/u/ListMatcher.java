/*
 * A static message ticker that shows one queued text at a time in a black bar at the top of the
 * screen. addMessage queues a text, or merges it into the shown or last queued one. update is
 * called once per tick and runs the state machine that slides the shown text in, holds it, scrolls
 * it out, pauses and takes the next one. draw paints the shown text at textX. The static
 * initializer runs init through cinitclone, and after reset or clears, init must run again before
 * addMessage or update's state 5, because both use the queue.
 */
package u;

/**
 * Scrolling message ticker: queued messages slide in, stay for their
 * duration, scroll out to the left and are followed by the next one.
 */
public final class ListMatcher {
    /**
     * Resting x of the text. init sets it to 2, and addMessage sets it to 1 on 128-pixel-wide
     * screens.
     */
    private static int leftMargin;
    /**
     * Current x of the text. It starts at Screen.width, eases toward leftMargin in state 0 and
     * falls in state 3.
     */
    private static int textX;
    /**
     * Font width of the shown text, used to find where its right end lies.
     */
    private static int textWidth;
    public static int barHeight;
    private static MessageQueue queue;
    /**
     * Counts update calls in states 2 and 4 and is zeroed on every state change.
     */
    private static int timer;
    // 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next message
    private static int state;
    /**
     * Message on screen, or null when the ticker is idle.
     */
    private static ListBox current;

    static {
        Static.regClass(115);
        // Running init here gives a queue and state 5 before any call from outside.
        cinitclone();
    }

    /**
     * Queues a message. A message equal to the shown or last queued one is
     * dropped; one sharing its first 8 characters with them is appended to it.
     */
    public static void addMessage(String target, int filterSize, ItemBox itemBox) {
        boolean merged;
        // Each merge path ends with break merge, which skips the merged = false after the nested
        // ifs.
        merge: {
            // Duplicates are detected by comparing the texts, both against the shown message and
            // against the last queued one.
            if (current != null && current.text != null && current.text.equals(target)
                    || queue.size() > 0 && ((ListBox) queue.lastElement()).text.equals(target)) {
                merged = true;
            } else {
                // Only texts of 8 or more characters can be merged; shorter new texts are queued.
                if (target.length() >= 8) {
                    // The shown text is extended only before it starts scrolling out (state below
                    // 3).
                    if (current != null && current.text != null && state < 3 && current.text.length() >= 8) {
                        String prefix = target.substring(0, 8);
                        if (current.text.substring(0, 8).hashCode() == prefix.hashCode()) {
                            String samePrefix = target.substring(0, 8);
                            if (current.text.substring(0, 8).hashCode() == samePrefix.hashCode()) {
                                // Scanning from index 7 finds the first differing index. For
                                // example, shown "Gold +5 coins" and target "Gold +5 gems" differ
                                // at index 8, so the shown text becomes "Gold +5 coins, gems".
                                int i = 7;
                                while (i < target.length() && i < current.text.length()
                                        && target.charAt(i) == current.text.charAt(i)) {
                                    i++;
                                }
                                String rest = target.substring(i, target.length());
                                current.text = current.text + ", " + rest;
                                textWidth = current.font.stringWidth(current.text);
                                // Returning to the hold state at the resting place with the timer
                                // at 0 gives the extended text its full duration again.
                                textX = leftMargin + 2;
                                state = 2;
                                timer = 0;
                                merged = true;
                                break merge;
                            }
                        }
                    }
                    // Otherwise the last queued text is extended. Its width is not needed yet,
                    // because state 5 measures it when it is shown.
                    if (queue.size() > 0) {
                        ListBox last = (ListBox) queue.lastElement();
                        String lastText = last.text;
                        if (lastText.length() >= 8) {
                            String prefix = target.substring(0, 8);
                            if (lastText.substring(0, 8).hashCode() == prefix.hashCode()) {
                                int i = 7;
                                while (i < target.length() && i < lastText.length()
                                        && target.charAt(i) == lastText.charAt(i)) {
                                    i++;
                                }
                                String rest = target.substring(i, target.length());
                                last.text = lastText + ", " + rest;
                                merged = true;
                                break merge;
                            }
                        }
                    }
                }
                merged = false;
            }
        }
        if (!merged) {
            if (Screen.width == 128) {
                leftMargin = 1;
            }
            // Dropping the oldest entry when there are more than 10 keeps the queue at no more
            // than 11 after the add.
            if (queue.size() > 10) {
                queue.removeElementAt(0);
            }
            queue.addElement(new ListBox(target, itemBox, filterSize));
        }
    }

    public static void draw(DrawContext g) {
        g.setClip(0, -200, Screen.width, 200 + Screen.height);
        int top;
        if (!Screen.hasHeader) {
            top = 0;
        } else {
            // With a header, the bar starts 16 pixels down.
            top = 16;
        }
        int width = Screen.width;
        if (current != null) {
            g.setClip(0, 0, Screen.width, Screen.height);
            g.setColor(0);
            g.fillRect(0, top, width, barHeight);
            // The clip is 5 pixels taller than the bar, and it cuts off text that lies left or
            // right of the screen.
            g.setClip(0, top, width, barHeight + 5);
            current.font.drawString(g, current.text, textX, top, 0);
        }
    }

    public static void cinitclone() {
        Loader.load(5);
        init();
    }

    public static void update() {
        // While the bar is enabled it is set to 20 on every tick; an idle state 5 sets it back to
        // 0 in the same call.
        if (Screen.tickerBarEnabled) {
            barHeight = 20;
        }
        int currentState = state;
        if (currentState == 0) {
            // Each tick moves a third of the remaining distance, so 128 goes to 86, 58, 40 and on
            // toward 2. Integer division stops at a distance of 2, because -2/3 is 0, so the snap
            // below is needed to end the slide.
            textX += (leftMargin - textX) / 3;
            if (textX - leftMargin < 3) {
                textX = leftMargin + 2;
                state = 2;
                timer = 0;
            }
        } else if (currentState == 2) {
            // The hold lasts duration + 1 ticks.
            if (++timer > current.duration) {
                state = 3;
                timer = 0;
            }
        } else if (currentState == 3) {
            // scroll faster once the text end has come well into view
            if (textX + textWidth < leftMargin + Screen.width - 160) {
                textX -= 6;
            } else {
                textX -= 2;
            }
            // Ends once the whole text is left of leftMargin.
            if (textX + textWidth < leftMargin) {
                state = 4;
                timer = 0;
            }
        } else if (currentState == 4) {
            if (++timer > 10) {
                state = 5;
                timer = 0;
            }
        } else if (currentState == 5) {
            if (queue.size() > 0) {
                ListBox next = (ListBox) queue.firstElement();
                queue.removeElementAt(0);
                if (current != null) {
                    String nextText = next.text;
                    // A next text with the same hash as the shown one is discarded. State stays 5,
                    // so the following tick tries the next queued message.
                    if (current.text.hashCode() == nextText.hashCode()) {
                        return;
                    }
                }
                current = next;
                textWidth = next.font.stringWidth(current.text);
                timer = 0;
                state = 0;
                textX = Screen.width;
                return;
            }
            // Staying in state 5 makes every later tick check the queue again.
            current = null;
            if (Screen.tickerBarEnabled) {
                barHeight = 0;
            }
        }
    }

    public static void init() {
        queue = new MessageQueue();
        // State 5 makes the first update take a queued message.
        state = 5;
        leftMargin = 2;
        barHeight = 0;
    }

    public static void reset() {
        // Leaves queue null, so init must run before the ticker is used again.
        queue = null;
        current = null;
        state = 0;
        timer = 0;
        textX = 0;
        textWidth = 0;
        leftMargin = 0;
        barHeight = 0;
    }

    public static void clears() {
        // Sets the same values as reset.
        leftMargin = 0;
        textX = 0;
        textWidth = 0;
        barHeight = 0;
        queue = null;
        timer = 0;
        state = 0;
        current = null;
    }
}
