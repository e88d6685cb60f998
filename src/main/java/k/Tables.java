/*
 * Shows text boxes above an Actor and pages long text through them. createTable wraps the text
 * into lines, copies the owner's position, sets owner.bubble to the new box and adds it to
 * GameObject.instances. Each cleanup call makes the box follow its owner, counts down its timers
 * and removes the box once it is replaced or expired; render draws the box, a sprite and the
 * lines. processText splits text into pages, and for several pages the static current holds the
 * page array and a GameTimer whose dispatch swaps in a box for the next page. The static codes
 * table is filled in the static initializer and must exist before any box is built, since the
 * width field reads codes[0].
 */
package k;

public final class Tables extends GameObject implements TimerListener {
    /**
     * Box width, used both as the wrap width in createTable and as the drawn width in render.
     */
    private int cachedTextI2Slot = Tables.codes[0];
    private int cachedTextN2Slot;
    /**
     * Countdown taken from createTable's screenX; cleanup lowers it while positive and removes the
     * box when it is zero, so a box created with a negative value is never removed this way.
     */
    private int cachedTextO2Slot;
    private Actor owner;
    /**
     * Box currently driven by the page timer; null when no multi-page text is running.
     */
    public static Tables current;
    public GameTimer pageTimer;
    private static int[] codes;
    private String[] lines;
    private int cachedTextI2Other;
    /**
     * Vertical offset that cleanup lowers each frame until it reaches codes[2], so the drawn y
     * shifts one step per frame and then stops.
     */
    private int cachedTextN2Other;
    /**
     * Full page array, shared by every box made for the same text.
     */
    private String[] cachedTextO2Strings;
    private int cachedTextI2Count;
    /**
     * Owner height plus codes[5], refreshed in cleanup; render subtracts it from y.
     */
    private int cachedTextN2Count;

    static {
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone() {
        initTable();
        // Reads codes, so it must follow initTable.
        ClassRegistry.register(codes[17]);
        clearCodesHelper();
    }

    // Timer event: show the next page, or close the box after the last one
    @Override
    public final void dispatch(int id, Object someB) {
        // Acts only on the timer id given in processText and only while a paged box exists; it
        // works on the static current, not on this.
        if (isEqual(id, codes[4]) && isNotNull(current)) {
            int next;
            // Once the next index reaches the page count, clearing owner.bubble lets the last box
            // remove itself, and a null current makes later ticks do nothing.
            if (isGreaterOrEqual(next = current.cachedTextN2Slot + codes[2], current.cachedTextO2Strings.length)) {
                current.owner.bubble = null;
                current = null;
            } else {
                Tables page;
                (page = createTable(current.cachedTextO2Strings[next], current.cachedTextO2Slot, current.owner)).cachedTextN2Slot = next;
                page.cachedTextO2Strings = current.cachedTextO2Strings;
                page.pageTimer = current.pageTimer;
                current = page;
            }
        }
    }

    private static boolean isNotNull(Object someB) {
        return someB != null;
    }

    private static boolean isEqual(int someA, int someB) {
        return someA == someB;
    }

    public static void clearCodesHelper() {
    }

    private static boolean isGreaterOrEqual(int someA, int someB) {
        return someA >= someB;
    }

    // Text with several "\n"-separated pages is paged by a timer
    public static void processText(String cachedTextN2, Actor owner) {
        String[] pages;
        // Splitting into exactly codes[2] pieces means a single page: one box is made and current
        // is left as it was.
        if (isEqual((pages = TextUtil.split(cachedTextN2, "\n", codes[1])).length, codes[2])) {
            createTable(pages[codes[1]], codes[3], owner);
        } else {
            // Multi-page text shows its first page in a new box held in current, which stores the
            // pages and timer.
            current = createTable(pages[codes[1]], codes[3], owner);
            current.cachedTextN2Slot = codes[1];
            current.cachedTextO2Strings = pages;
            // The timer id matches the check in dispatch.
            current.pageTimer = new GameTimer(TimerGroup.DEFAULT, current, codes[4], null);
        }
    }

    private static boolean isSame(Object someA, Object someB) {
        return someA == someB;
    }

    private static boolean isPositive(int someA) {
        return someA > 0;
    }

    private static boolean isLess(int someA, int someB) {
        return someA < someB;
    }

    private static boolean isZero(int someA) {
        return someA == 0;
    }

    private static boolean isGreater(int someA, int someB) {
        return someA > someB;
    }

    /**
     * Fills the 18-entry constant table read by every other method.
     */
    private static void initTable() {
        codes = new int[18];
        codes[ 0] = 0xca ^ 0xae;
        codes[ 1] = "".length();
        codes[ 2] = " ".length();
        codes[ 3] =-(~0x9CD & 0x3DDF) & (~0x4006 & 0x77FF);
        codes[ 4] = ~0x27 & 0x1F67;
        codes[ 5] = 0x1a ^ 1 ^ (0x26 ^ 0x37);
        codes[ 6] = 0x44 ^ 4;
        codes[ 7] =  80 + 0 - -45 + 3;
        codes[ 8] =  161 + 20 - 131 + 148 ^ 141 + 159 - 228 + 121;
        codes[ 9] = ~0 & 0xFFFFFF;
        codes[10] = "  ".length();
        codes[11] = 0x12 ^ 0x1d;
        codes[12] = 0x69 ^ 0x65;
        codes[13] =-(~0x124 & 0x2577) & (~0x4800 & 0x6FFF);
        codes[14] = "   ".length();
        codes[15] = 0x6B ^ 0x35 ^ (0xC9 ^ 0x86);
        codes[16] = 0x75 ^ 0x71;
        codes[17] = 0xf ^ 0x7a ^ (0x58 ^ 0x1c);
    }

    /**
     * Creates a text box over the owner and registers it; short texts get a narrower box.
     */
    public static Tables createTable(String some, int screenX, Actor owner) {
        Tables __levelT4b1es = new Tables();
        // Short text gets the narrower width codes[6]; a screen width equal to codes[7] then
        // overrides either choice.
        if (isLess(some.length(), codes[5])) {
            __levelT4b1es.cachedTextI2Slot = codes[6];
        }
        if (isEqual(Screen.width, codes[7])) {
            __levelT4b1es.cachedTextI2Slot = codes[7];
        }
        // Wrapping uses the width minus codes[5], leaving a margin inside the box.
        __levelT4b1es.lines = Fonts.layout.wrap(some, __levelT4b1es.cachedTextI2Slot - codes[5]);
        __levelT4b1es.cachedTextO2Slot = screenX;
        __levelT4b1es.owner = owner;
        __levelT4b1es.cachedTextI2Other = owner.x;
        __levelT4b1es.cachedTextI2Count = owner.y;
        owner.bubble = __levelT4b1es;
        __levelT4b1es.cachedTextN2Other = codes[8];
        GameObject.instances.addElement(__levelT4b1es);
        return __levelT4b1es;
    }

    @Override
    public final void cleanup() {
        if (isNotNull(owner)) {
            cachedTextI2Other = owner.x;
            cachedTextI2Count = owner.y;
            cachedTextN2Count = owner.height + codes[5];
        }
        if (isPositive(cachedTextO2Slot)) cachedTextO2Slot -= codes[2];
        if (isGreater(cachedTextN2Other, codes[2])) cachedTextN2Other -= codes[2];
        // Remove the box once its owner shows another one or none, or its time is up
        if (isNotNull(owner) && isNotNull(owner.bubble) && !isSame(owner.bubble, this)
                || isNotNull(owner) && !isNotNull(owner.bubble)
                || isZero(cachedTextO2Slot)) {
            GameObject.updateList.removeElement(this);
            GameObject.instances.removeElement(this);
        }
    }

    @Override
    public final void render(Painter paints) {
        int x = cachedTextI2Other;
        int y = cachedTextI2Count;
        // White box with a black border
        paints.setColor(codes[9]);
        // The left edge is x minus half the width, and the top rises by one line height per
        // wrapped line.
        paints.fillRoundRect(x - cachedTextI2Slot / codes[10] - codes[2],
                y - cachedTextN2Count - codes[11] + cachedTextN2Other - lines.length * codes[12] - codes[5],
                cachedTextI2Slot + codes[2],
                (lines.length + codes[2]) * codes[12], codes[12], codes[12]);
        paints.setColor(codes[1]);
        paints.drawRoundRect(x - cachedTextI2Slot / codes[10] - codes[2],
                y - cachedTextN2Count - codes[11] + cachedTextN2Other - lines.length * codes[12] - codes[5],
                cachedTextI2Slot + codes[2],
                (lines.length + codes[2]) * codes[12], codes[12], codes[12]);
        // Sprite drawn near the box's lower edge, at x minus codes[14].
        Sprites.draw(paints, codes[13], x - codes[14],
                y - cachedTextN2Count - codes[11] + cachedTextN2Other + codes[10], codes[1], codes[15]);
        int i = codes[1];
        while (isLess(i, lines.length)) {
            // Lines step down by codes[12], starting from the same raised top as the box.
            Fonts.text.draw(paints, lines[i], x,
                    y - cachedTextN2Count - codes[11] + cachedTextN2Other + i * codes[12]
                    - lines.length * codes[12] - codes[16], codes[10]);
            i++;
        }
    }

    /**
     * Drops only the paged box; the codes table stays.
     */
    public static void clearCodes() {
        current = null;
    }

    /**
     * Also drops codes, so building a box afterwards throws NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        current = null;
        codes = null;
    }
}
