/*
 * Shows speech bubbles above an actor and pages through text split at newlines on a timer. create
 * wraps the text, links the bubble to its owner and adds it to the element list. update follows
 * the owner, counts life down, and removes the bubble when the owner holds another bubble or none,
 * or when life reaches zero. A paged message keeps its shown page in the static current, and each
 * timer event replaces it with a bubble for the next page.
 */
package m;

public final class Session extends UiElement implements EventHandler
{
    /**
     * Reads consts when an instance is built, so initConstants must run before any construction;
     * the static block sees to this.
     */
    private int width = consts[0];

    // index of the page shown from a multi-page message
    private int page;

    // remaining update ticks before the bubble is removed
    private int life;
    private Actor owner;

    /**
     * Set only for paged messages; single-page bubbles never touch it.
     */
    public static Session current;

    /**
     * Built once for the first page and handed on to each later page bubble.
     */
    public GameTimer timer;

    private static int[] consts;

    private String[] lines;

    private int x;

    // short upward offset that shrinks after the bubble appears
    private int popOffset;

    /**
     * One array shared by every page bubble of a message.
     */
    private String[] pages;

    private int y;

    // distance above the owner's position
    private int lift;

    static {
        Static.regClass(103); cinitclone();
    }

    public static void cinitclone() {
        // initConstants must come first because the register call reads consts[17].
        initConstants(); Registry.register(consts[17]); initStatics();
    }

    // event 8000 is sent by the page timer and advances to the next page
    @Override
    public final void onEvent(int id, Object data) {
        if (equal(id, consts[4]) && notNull(current)) {
            int next;
            // Past the last page, clearing owner.bubble makes the shown bubble remove itself on
            // its next update, and clearing current makes later events do nothing.
            if (atLeast(next = current.page + consts[2], current.pages.length)) {
                current.owner.bubble = null;
                current = null;
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                Session bubble;
                (bubble = create(current.pages[next], current.life, current.owner)).page = next;
                bubble.pages = current.pages;
                bubble.timer = current.timer;
                current = bubble;
            }
        }
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

    private static boolean equal(int left, int right) {
        return left == right;
    }

    public static void dismiss() {
        // The bubble on screen keeps its owner link and stays until its life runs out; later page
        // events find current null and are ignored.
        current = null;
    }

    private static boolean atLeast(int left, int right) {
        return left >= right;
    }

    public static void show(String text, Actor owner) {
        String[] parts;
        // Text with no newline gets a single bubble lasting 1000 ticks. Longer text is paged,
        // starting from a new bubble for the first page held in current.
        if (equal((parts = TextUtil.split(text, "\n", consts[1])).length, consts[2])) {
            create(parts[consts[1]], consts[3], owner);
            "".length();
            "".length();
            if ((0x9f ^ 0x9b) <= 0) {
                return;
            }
        }
        else {
            current = create(parts[consts[1]], consts[3], owner);
            current.page = consts[1];
            current.pages = parts;
            current.timer = new GameTimer(TimerManager.instance, current, consts[4], null);
        }
    }

    private static boolean same(Object left, Object right) {
        return left == right;
    }

    private static boolean positive(int value) {
        return value > 0;
    }

    private static boolean less(int left, int right) {
        return left < right;
    }

    private static void initConstants() {
        consts = new int[18];
        consts[0] = 100;
        consts[1] = 0;
        consts[2] = 1;
        consts[3] = 1000;
        consts[4] = 8000;
        consts[5] = 10;
        consts[6] = 64;
        consts[7] = 128;
        consts[8] = 7;
        consts[9] = 0xffffff;
        consts[10] = 2;
        consts[11] = 15;
        consts[12] = 12;
        consts[13] = 941;
        consts[14] = 3;
        consts[15] = 17;
        consts[16] = 4;
        consts[17] = 49;
    }

    public static Session create(String text, int life, Actor owner) {
        Session bubble = new Session();
        // Width is 100 by default and 64 for text under 10 characters. A screen exactly 128 wide
        // forces 128, overriding the short-text case.
        if (less(text.length(), consts[5])) {
            bubble.width = consts[6];
        }
        if (equal(Screen.width, consts[7])) {
            bubble.width = consts[7];
        }
        // Wraps to the box width less 10, for example 90 at the default width.
        bubble.lines = Fonts.layout.wrap(text, bubble.width - consts[5]);
        bubble.life = life;
        bubble.owner = owner;
        bubble.x = owner.x;
        bubble.y = owner.y;
        owner.bubble = bubble;
        // Starts 7 higher; update lowers it by one per tick until it reaches 1.
        bubble.popOffset = consts[8];
        UiElement.elements.addElement(bubble);
        return bubble;
    }

    private static boolean greater(int left, int right) {
        return left > right;
    }

    public static void initStatics() {
    }

    @Override
    public final void update() {
        if (notNull(owner)) {
            x = owner.x;
            y = owner.y;
            // lift is set only here, so until the first update a bubble is drawn with lift 0.
            lift = owner.height + consts[5];
        }
        if (positive(life)) {
            life -= consts[2];
        }
        if (greater(popOffset, consts[2])) {
            popOffset -= consts[2];
        }
        if (notNull(owner) && notNull(owner.bubble) && !same(owner.bubble, this)
                || notNull(owner) && !notNull(owner.bubble)
                || isZero(life)) {
            UiElement.overlays.removeElement(this);
            "".length();
            UiElement.elements.removeElement(this);
            "".length();
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    @Override
    public final void paint(Painter g) {
        int left = x;
        int top = y;
        g.setColor(consts[9]);
        // With lift 30, popOffset 7 and 2 lines, the box top is y-72 and its height is 36, so its
        // bottom is at y-36. Horizontally it spans width+1, centred on x.
        g.fillRoundRect(left - width / consts[10] - consts[2],
                top - lift - consts[11] + popOffset - lines.length * consts[12] - consts[5],
                width + consts[2],
                (lines.length + consts[2]) * consts[12], consts[12], consts[12]);
        g.setColor(consts[1]);
        g.drawRoundRect(left - width / consts[10] - consts[2],
                top - lift - consts[11] + popOffset - lines.length * consts[12] - consts[5],
                width + consts[2],
                (lines.length + consts[2]) * consts[12], consts[12], consts[12]);
        // Drawn at the box's bottom edge (y-36 in that example), 3 left of x.
        Sprites.draw(g, consts[13], left - consts[14],
                top - lift - consts[11] + popOffset + consts[10], consts[1], consts[15]);
        int i = consts[1];
        while (less(i, lines.length)) {
            // Lines are 12 apart, starting 6 below the box top: y-66 and y-54 in the example.
            Fonts.regular.drawString(g, lines[i], left,
                    top - lift - consts[11] + popOffset + i * consts[12]
                    - lines.length * consts[12] - consts[16], consts[10]);
            i++;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    public static void clears() {
        current = null;
        // Also drops consts, so no bubble can be built or drawn until cinitclone runs again.
        consts = null;
    }
}
