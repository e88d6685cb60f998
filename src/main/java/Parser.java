/**
 * Static scrolling ticker. addMessage queues or merges text, tick advances the scroll state with
 * stateTicks as its tick counter, and draw paints the shown item at x textX. leftStop is the left
 * stop, textWidth the text width and barHeight the bar height.
 */
import java.util.Vector;

public final class Parser {
    private static int leftStop;
    private static int textX;
    private static int textWidth;
    public static int barHeight;
    private static int[] constants38;
    private static Vector items;
    private static int stateTicks;
    private static int state;
    private static TickerItem current;

    static {
        Static.regClass(115);
        cinitclone();
    }

    /**
     * A nonzero handled means the message was dropped or merged. Only zero adds it to the
     * queue. A repeat is matched by its text, the 8-character key by hashCode.
     */
    public static void addMessage(String message, int duration, BitmapFont font)
    {
        int handled;

        // A message identical to the shown or last queued one is ignored
        if (notNull(Parser.current) && notNull(Parser.current.text) &&
                Parser.current.text.equals(message) ||
                (isPositive(Parser.items.size())) &&
                ((TickerItem) Parser.items.lastElement()).text.equals(message)) {
            handled = constants38[8];
        } else {
            merge:
            {
                // Merging needs at least 8 characters, because the first 8 serve as the key that
                // is compared.
                if (atLeast(message.length(), constants38[13])) {
                    // Merge into the shown text only while it slides in or holds (state below 3).
                    // Once it scrolls out, the newest queued item is tried instead.
                    if ((notNull(Parser.current)) && (notNull(Parser.current.text)) &&
                            (lessThan(Parser.state, constants38[6])) && (atLeast(Parser.current.text.length(), constants38[13]))) {
                        String matchingPrefixData = message.substring(constants38[0], constants38[13]);

                        if (!differs(
                                Parser.current
                                        .text
                                        .substring(constants38[0], constants38[13])
                                        .hashCode()
                                        , matchingPrefixData.hashCode())
                                && (!differs(
                                message.substring(constants38[0], constants38[13])
                                        .hashCode()
                                , Parser.current
                                        .text
                                        .substring(constants38[0], constants38[13])
                                        .hashCode())))
                        {
                            // Same prefix: append only the differing tail to the shown text
                            int i2;
                            // The scan starts at index 7 because indices 0 to 7 already match, and
                            // the tail begins at the first differing character. For example, shown
                            // "Score: 5" with message "Score: 7" becomes "Score: 5, 7".
                            for (i2 = constants38[14]; (lessThan(i2, message.length())) && (lessThan(i2, Parser.current.text.length())) &&
                                    (sameInt(message.charAt(i2), Parser.current.text.charAt(i2))); i2++) {
                            }

                            String tail = message.substring(i2, message.length());

                            Parser.current.text = new StringBuffer().append(Parser.current.text).append(", ").append(tail).toString();
                            Parser.textWidth = Parser.current.font.stringWidth(Parser.current.text);
                            Parser.textX = Parser.leftStop + constants38[7];

                            // Jump to hold at the resting place and restart its counter so the
                            // merged text gets the full delay.
                            Parser.state = constants38[7];
                            Parser.stateTicks = constants38[0];
                            handled = constants38[8];

                            break merge;
                        }
                    }
                    String text;

                    // The newest queued item has not started its timers yet, so only its text
                    // changes.
                    if ((isPositive(Parser.items.size())) &&
                            (atLeast((text = ((TickerItem) Parser.items.lastElement()).text).length(), constants38[13])) &&
                            (!differs(text.substring(constants38[0], constants38[13]).hashCode(), message.substring(constants38[0], constants38[13]).hashCode())))
                    {
                        int i2;
                        for (i2 = constants38[14]; (lessThan(i2, message.length())) && (lessThan(i2, text.length())) &&
                                (sameInt(message.charAt(i2), text.charAt(i2))); i2++) {
                        }

                        String tail = message.substring(i2, message.length());

                        ((TickerItem) Parser.items.lastElement()).text = new StringBuffer().append(String.valueOf(text))
                                .append(", ")
                                .append(tail)
                                .toString();

                        handled = constants38[8];

                        break merge;
                    }
                }
                handled = constants38[0];
            }
        }
        if (isZero(handled)) {
            // On a 128 px wide screen the left stop moves to 1.
            if (sameInt(Controller.width, constants38[15])) {
                Parser.leftStop = constants38[8];
            }
            // Once more than 10 items are queued the oldest is dropped, so at most 11 remain after
            // the add.
            if (greaterThan(Parser.items.size(), constants38[12])) {
                Parser.items.removeElementAt(constants38[0]);
            }
            Parser.items.addElement(new TickerItem(message, font, duration));
        }
    }

    public static void draw(GraphicsHelper g) {
        // This clip reaches 200 px above the screen.
        g.setClip(constants38[0], constants38[1], Controller.width, constants38[2] + Controller.height);

        int top;

        // The bar sits at y 16 when the header is visible, otherwise at 0.
        if (isZero(Controller.topBarShown ? 1 : 0))
            top = constants38[0];
        else {
            top = constants38[3];
        }

        int barWidth = Controller.width;

        if (notNull(current)) {
            g.setClip(constants38[0], constants38[0], Controller.width, Controller.height);
            g.setColor(constants38[0]);
            g.fillRect(constants38[0], top, barWidth, barHeight);

            // The text clip is the bar height plus 5 px.
            g.setClip(constants38[0], top, barWidth, barHeight + constants38[4]);
            current.font.drawString(g, current.text, textX, top, constants38[0]);
        }
    }

    private static boolean atLeast(int current, int comparator) {
        return (current >= comparator);
    }

    private static boolean differs(int current, int comparator) {
        return (current != comparator);
    }

    private static boolean isZero(int current) {
        return (current == 0);
    }

    private static boolean isPositive(int current) {
        return (current > 0);
    }

    private static boolean notNull(Object object) {
        return (object != null);
    }

    private static boolean nonZero(int current) {
        return (current != 0);
    }

    private static boolean greaterThan(int current, int comparator) {
        return (current > comparator);
    }

    private static boolean lessThan(int current, int comparator) {
        return (current < comparator);
    }

    private static boolean sameInt(int current, int comparator) {
        return (current == comparator);
    }

    private static void initConstants() {
        constants38 = new int[16];
        constants38[0] = 0;
        constants38[1] = -200;
        constants38[2] = 200;
        constants38[3] = 16;
        constants38[4] = 5;
        constants38[5] = 20;
        constants38[6] = 3;
        constants38[7] = 2;
        constants38[8] = 1;
        constants38[9] = 160;
        constants38[10] = 6;
        constants38[11] = 4;
        constants38[12] = 10;
        constants38[13] = 8;
        constants38[14] = 7;
        constants38[15] = 128;
    }

    public static void cinitclone() {
        // Constants must exist first, since both the load argument and createItems read them.
        initConstants();
        Placeholder.ignore(constants38[4]);
        createItems();
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued item
    public static void tick() {
        // With the auto-hiding bar its height is forced to 20 on every tick.
        if (nonZero(Controller.tickerAutoHide ? 1 : 0)) {
            barHeight = constants38[5];
        }

        switch (state) {
            case 0:
                // Each tick closes a third of the gap. Integer division keeps the step at 1 or
                // more while the gap is 3 or more, so this ends. With leftStop 2 and a start at 128,
                // textX goes 86, 58, 40, 28, and so on, then snaps to leftStop+2.
                if (lessThan((textX += (leftStop - textX) / constants38[6]) - leftStop, constants38[6])) {
                    textX = leftStop + constants38[7];
                    state = constants38[7];
                    stateTicks = constants38[0];
                }
                break;
            case 2:
                // Hold lasts delay+1 ticks.
                if (!greaterThan(stateTicks += constants38[8], current.duration))
                    break;
                state = constants38[6];
                stateTicks = constants38[0];
                break;
            case 3:
                // Move 6 px per tick once the text end is more than 160 px left of leftStop+width,
                // otherwise 2 px. Scrolling ends when the text end passes leftStop.
                if (lessThan(textX + textWidth, leftStop + Controller.width - constants38[9]))
                    textX -= constants38[10];
                else {
                    textX -= constants38[7];
                }
                if (!lessThan(textX + textWidth, leftStop))
                    break;
                state = constants38[11];
                stateTicks = constants38[0];
                break;
            case 4:
                // The pause lasts 11 ticks.
                if (!greaterThan(stateTicks += constants38[8], constants38[12]))
                    break;
                state = constants38[4];
                stateTicks = constants38[0];
                break;
            case 5:
                if (isPositive(Parser.items.size())) {
                    TickerItem next = (TickerItem) Parser.items.firstElement();
                    Parser.items.removeElementAt(constants38[0]);
                    // A head with the same hash is discarded and the state stays 5, so the next
                    // tick checks the next item.
                    if ((notNull(current)) && (!isZero((Integer.valueOf(current.text.hashCode()).equals(next.text.hashCode()))
                            ? constants38[8] : constants38[0]))) {
                        return;
                    }
                    current = next;
                    textWidth = next.font.stringWidth(current.text);
                    stateTicks = constants38[0];
                    state = constants38[0];
                    // A new item starts at the right edge, just off screen.
                    textX = Controller.width;
                }
                else {
                    // With an empty queue nothing is shown, and state 5 polls again on every tick.
                    current = null;
                    if (nonZero(Controller.tickerAutoHide ? 1 : 0))
                        barHeight = constants38[0];
                }
                break;
        }
    }

    public static void reset() {
        // items is left null, so createItems must run before parse or tick.
        items = null;
        current = null;
        state = constants38[0];
        stateTicks = constants38[0];
        textX = constants38[0];
        textWidth = constants38[0];
        leftStop = constants38[0];
        barHeight = constants38[0];
    }

    public static void clears() {
        leftStop = 0;
        textX = 0;
        textWidth = 0;
        barHeight = 0;
        // constants38 is cleared too, so every method needs cinitclone to run again.
        constants38 = null;
        items = null;
        stateTicks = 0;
        state = 0;
        current = null;
    }

    public static void createItems()
    {
        items = new Vector();
        // Starting in state 5 makes the first tick pull from the queue.
        state = constants38[4];
        leftStop = constants38[7];
        barHeight = constants38[0];
    }
}
