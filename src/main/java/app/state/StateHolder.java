/*
 * Shows an actor's text in a rounded box drawn above that actor, one page per line of the input
 * text. showText splits the text on newlines and buildPage creates a box for the first part,
 * registers it as a screen element and attaches it to the actor's bubble. When there are several
 * parts, the static instance holds the current page and a TimedEvent calls onEvent, which builds
 * the next page or clears the bubble. Each frame, update follows the actor's position and counts
 * down. It removes a box once its actor's bubble points elsewhere or its life reaches zero. paint
 * draws the box and its wrapped lines.
 */
package app.state;

/**
 * Rounded text box drawn above an actor. Text with several lines is shown page by page.
 */
public final class StateHolder
        extends ScreenElement
        implements EventHandler {
    /**
     * The initializer reads constants30, so the static block must have filled it first; after
     * clears sets it to null, building a box would throw a NullPointerException.
     */
    private int lengthA = constants30[0];
    private int rowIndex;
    private int lengthC;
    /**
     * Actor this box follows and whose bubble field decides when the box is removed.
     */
    private Actor pageRef;
    public static StateHolder instance;
    public TimedEvent pageTimer;
    private static int[] constants30;
    private String[] names;
    private int cursor;
    private int limit;
    /**
     * Every page of the split text; names holds only the wrapped lines of the current page.
     */
    private String[] values;
    private int flagA;
    private int flagB;

    static {
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        // initConstants has to run before this line because register reads from the table it
        // builds.
        ClassInit.register(constants30[17]);
        initStatics();
    }

    @Override
    public final void onEvent(int eventId, Object payload) {
        if (isEqual(eventId, constants30[4]) && isNotNull(instance)) {
            int nextIndex;
            // advance to the next page, or close once every page was shown
            if (isAtLeast(nextIndex = instance.rowIndex + constants30[2], instance.values.length)) {
                instance.pageRef.bubble = null;
                instance = null;
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                StateHolder next;
                (next = buildPage(instance.values[nextIndex], instance.lengthC, instance.pageRef)).rowIndex = nextIndex;
                next.values = instance.values;
                next.pageTimer = instance.pageTimer;
                instance = next;
            }
        }
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static void resetInstance() {
        instance = null;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public static void showText(String text, Actor actor) {
        String[] parts;
        // Index 1 holds zero and index 2 holds one, so a single-line text gets one box with no
        // instance and no timer.
        if (isEqual((parts = StringUtil.split(text, "\n", constants30[1])).length, constants30[2])) {
            buildPage(parts[constants30[1]], constants30[3], actor);
            "".length();
            "".length();
            if ((0x9f ^ 0x9b) <= 0) {
                return;
            }
        } else {
            // the pages are switched by a timed event that calls back onEvent
            instance = buildPage(parts[constants30[1]], constants30[3], actor);
            instance.rowIndex = constants30[1];
            instance.values = parts;
            instance.pageTimer = new TimedEvent(Scheduler.shared, instance, constants30[4], null);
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

    private static void initConstants() {
        constants30 = new int[18];
        constants30[0] = 0xca ^ 0xae;
        constants30[1] = "".length();
        constants30[2] = " ".length();
        constants30[3] = -(~0x9cd & 0x3ddf) & (~0x4006 & 0x77ff);
        constants30[4] = ~0x27 & 0x1f67;
        constants30[5] = 0x1a ^ 1 ^ (0x26 ^ 0x37);
        constants30[6] = 0x44 ^ 4;
        constants30[7] = 80 + 0 - -45 + 3;
        constants30[8] = 161 + 20 - 131 + 148 ^ 141 + 159 - 228 + 121;
        constants30[9] = ~0 & 0xffffff;
        constants30[10] = "  ".length();
        constants30[11] = 0x12 ^ 0x1d;
        constants30[12] = 0x69 ^ 0x65;
        constants30[13] = -(~0x124 & 0x2577) & (~0x4800 & 0x6fff);
        constants30[14] = "   ".length();
        constants30[15] = 0x6b ^ 0x35 ^ (0xc9 ^ 0x86);
        constants30[16] = 0x75 ^ 0x71;
        constants30[17] = 0xf ^ 0x7a ^ (0x58 ^ 0x1c);
    }

    public static StateHolder buildPage(String text, int life, Actor actor) {
        StateHolder holder = new StateHolder();
        // Short text gets a narrower box. A screen width matching constants30[7] then overrides
        // either width.
        if (isLess(text.length(), constants30[5])) {
            holder.lengthA = constants30[6];
        }
        if (isEqual(Screen.width, constants30[7])) {
            holder.lengthA = constants30[7];
        }
        // The wrap width leaves a margin of constants30[5] inside the box.
        holder.names = Fonts.primary.wrap(text, holder.lengthA - constants30[5]);
        holder.lengthC = life;
        holder.pageRef = actor;
        holder.cursor = actor.x;
        holder.flagA = actor.y;
        actor.bubble = holder;
        holder.limit = constants30[8];
        ScreenElement.elements.addElement(holder);
        return holder;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public static void initStatics() {}

    @Override
    public final void update() {
        if (isNotNull(pageRef)) {
            cursor = pageRef.x;
            flagA = pageRef.y;
            // Adds a margin above the actor's height so that the box sits over the actor.
            flagB = pageRef.height + constants30[5];
        }
        if (isPositive(lengthC)) {
            // Life counts down only while positive. A life of zero means removal on the first
            // update, and a negative life never reaches zero, so only the bubble checks can remove
            // such a box.
            lengthC -= constants30[2];
        }
        if (isGreater(limit, constants30[2])) {
            // limit shrinks by one per frame down to one. paint adds it to every y value, so the
            // box moves upward until it stops.
            limit -= constants30[2];
        }
        // drop the box when its actor shows another one or none, or when its life ran out
        if (isNotNull(pageRef)
                && isNotNull(pageRef.bubble)
                && !isSame(pageRef.bubble, this)
                || isNotNull(pageRef)
                && !isNotNull(pageRef.bubble)
                || isZero(lengthC)) {
            ScreenElement.activeElements.removeElement(this);
            "".length();
            ScreenElement.elements.removeElement(this);
            "".length();
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    @Override
    public final void paint(Painter g) {
        int centerX = cursor;
        int baseY = flagA;
        g.setColor(constants30[9]);
        // The fill and the outline use the same rectangle: centered on the actor, one pixel wider
        // than lengthA, one row taller than the line count, and raised by one row for each line.
        g.fillRoundRect(centerX - lengthA / constants30[10] - constants30[2],
                baseY - flagB - constants30[11] + limit - names.length * constants30[12] - constants30[5],
                lengthA + constants30[2],
                (names.length + constants30[2]) * constants30[12], constants30[12], constants30[12]);
        g.setColor(constants30[1]);
        g.drawRoundRect(centerX - lengthA / constants30[10] - constants30[2],
                baseY - flagB - constants30[11] + limit - names.length * constants30[12] - constants30[5],
                lengthA + constants30[2],
                (names.length + constants30[2]) * constants30[12], constants30[12], constants30[12]);
        ImageDrawer.draw(g,
                constants30[13], centerX - constants30[14],
                baseY - flagB - constants30[11] + limit + constants30[10], constants30[1], constants30[15]);
        int line = constants30[1];
        // Each line is drawn at the actor's x, one row lower than the line before, starting above
        // the image drawn below the box.
        while (isLess(line, names.length)) {
            Fonts.secondary.drawString(g,
                    names[line],
                    centerX,
                    baseY - flagB - constants30[11] + limit + line * constants30[12]
                    - names.length * constants30[12] - constants30[16], constants30[10]);
            line++;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * After this call no box may be built, updated or painted until cinitclone fills constants30
     * again.
     */
    public static void clears() {
        instance = null;
        constants30 = null;
    }
}
