/*
 * A speech-bubble popup widget that shows wrapped text above an Actor and follows it each tick.
 * show() splits text on newlines; a multi-page text becomes the static current popup with a Next
 * command, and onCommand replaces it page by page. Each popup claims owner.popup when it is
 * created, and tick removes any popup whose owner has since taken another popup or dropped it, or
 * whose lifetime has reached zero. All sizes and ids come from the constants table, so
 * initConstants must run before any instance is built.
 */
package o;

public final class PacketHandler extends Widget implements CommandListener {
    /**
     * The field initializer reads constants, so constructing an instance after clears() throws
     * NullPointerException until cinitclone runs again.
     */
    private int width = constants[0];
    private int pageIndex;
    /**
     * Counts down by one per tick while positive and the popup is removed once it is zero; a
     * negative start never counts down and never expires by time.
     */
    private int lifetime;
    private Actor owner;
    /**
     * The paging popup that onCommand advances, or null when no multi-page text is showing.
     */
    public static PacketHandler current;
    public Command command;
    private static int[] constants;
    private String[] lines;
    private int centerX;
    /**
     * Starts at constants[8] and drops by one per tick until it is no longer above one; it is
     * added to every y in draw, so the bubble slides into place.
     */
    private int slideOffset;
    private String[] pages;
    private int anchorY;
    private int offsetY;

    static {
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        // This must follow initConstants because it reads constants[17].
        Preloader.preload(constants[17]);
        initialize();
    }

    // Advances to the next page; closes the popup after the last one.
    @Override
    public final void onCommand(int id,
            Object data) {
        // The command id is the one show passes to the Next command, and the whole step is skipped
        // if no paging popup is current.
        if (isEqual(id, constants[4]) && isNotNull(current)) {
            int nextPage;
            // With three pages, Next on page index 2 gives nextPage 3, which equals pages.length,
            // so the last page closes.
            if (isGreaterOrEqual(nextPage = current.pageIndex
                    + constants[2],
                    current.pages.length)) {
                // Clearing owner.popup makes the showing popup remove itself on its next tick.
                current.owner.popup = null;
                current = null;
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                PacketHandler popup;
                (popup = create(current.pages[nextPage],
                        current.lifetime,
                        current.owner)).pageIndex = nextPage;
                // The pages and command are carried over so the next Next keeps paging through the
                // same text.
                popup.pages = current.pages;
                popup.command = current.command;
                current = popup;
            }
        }
    }

    private static boolean isNotNull(Object o1) {
        return o1 != null;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public static void clearCurrent() {
        current = null;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    public static void show(String text,
            Actor owner) {
        String[] pages;
        // A single-line text gets a plain popup that is never made current and has no Next
        // command.
        if (isEqual((pages = StringUtil.split(text,
                "\n", constants[1])).length, constants[2])) {
            create(pages[constants[1]],
                    constants[3], owner);
            "".length();
            "".length();
            if ((0x9f ^ 0x9b) <= 0) {
                return;
            }
        } else {
            current = create(pages[constants[1]],
                    constants[3], owner);
            current.pageIndex = constants[1];
            current.pages = pages;
            current.command = new Command(Texts.next,
                    current,
                    constants[4], null);
        }
    }

    private static boolean isSame(Object o1, Object o2) {
        return o1 == o2;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static void initConstants() {
        constants = new int[18];
        constants[0] = 0xca ^ 0xae;
        constants[1] = "".length();
        constants[2] = " ".length();
        constants[3] = -(~0x9cd & 0x3ddf) & (~0x4006 & 0x77ff);
        constants[4] = ~0x27 & 0x1f67;
        constants[5] = 0x1a ^ 1 ^ (0x26 ^ 0x37);
        constants[6] = 0x44 ^ 4;
        constants[7] = 80 + 0 - -45 + 3;
        constants[8] = 161 + 20 - 131 + 148 ^ 141 + 159 - 228 + 121;
        constants[9] = ~0 & 0xffffff;
        constants[10] = "  ".length();
        constants[11] = 0x12 ^ 0x1d;
        constants[12] = 0x69 ^ 0x65;
        constants[13] = -(~0x124 & 0x2577) & (~0x4800 & 0x6fff);
        constants[14] = "   ".length();
        constants[15] = 0x6b ^ 0x35 ^ (0xc9 ^ 0x86);
        constants[16] = 0x75 ^ 0x71;
        constants[17] = 0xf ^ 0x7a ^ (0x58 ^ 0x1c);
    }

    public static PacketHandler create(String text,
            int lifetime,
            Actor owner) {
        PacketHandler popup = new PacketHandler();
        if (isLess(text.length(), constants[5])) {
            popup.width = constants[6];
        }
        // This check runs after the short-text one, so this screen width overrides the narrower
        // width even for short texts.
        if (isEqual(Screen.width,
                constants[7])) {
            popup.width = constants[7];
        }
        // The text wraps to width minus constants[5], which leaves a margin inside the box.
        popup.lines = Fonts.main.wrap(text,
                popup.width
                - constants[5]);
        popup.lifetime = lifetime;
        popup.owner = owner;
        popup.centerX = owner.x;
        popup.anchorY = owner.y;
        // Any earlier popup on the same owner now fails the ownership test in tick and removes
        // itself.
        owner.popup = popup;
        popup.slideOffset = constants[8];
        Widget.widgets.addElement(popup);
        return popup;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    public static void initialize() {}

    @Override
    public final void tick() {
        if (isNotNull(owner)) {
            centerX = owner.x;
            anchorY = owner.y;
            offsetY = owner.height
                    + constants[5];
        }
        if (isPositive(lifetime)) {
            lifetime -= constants[2];
        }
        if (isGreater(slideOffset,
                constants[2])) {
            slideOffset -= constants[2];
        }
        // By Java precedence this reads as (owner's popup is another one) or (owner has no popup)
        // or (lifetime is zero); with a null owner, only lifetime can end the popup.
        if (isNotNull(owner)
                && isNotNull(owner.popup)
                && !isSame(owner.popup,
                this)
                || isNotNull(owner)
                && !isNotNull(owner.popup)
                || isZero(lifetime)) {
            Widget.overlays.removeElement(this);
            "".length();
            Widget.widgets.removeElement(this);
            "".length();
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    @Override
    public final void draw(GraphicsContext g) {
        int x = centerX;
        int y = anchorY;
        g.setColor(constants[9]);
        // The left edge is centerX minus half the width, so the box is centered on the owner. It
        // is (lines + 1) rows tall, and its top rises one row per line, so the bubble grows upward
        // from the anchor.
        g.fillRoundRect(x
                - width
                / constants[10] - constants[2],
                y
                - offsetY
                - constants[11]
                + slideOffset
                - lines.length
                * constants[12] - constants[5],
                width
                + constants[2],
                (lines.length
                + constants[2]) * constants[12], constants[12], constants[12]);
        // The outline reuses the fill geometry and is drawn after it, so the border stays on top.
        g.setColor(constants[1]);
        g.drawRoundRect(x
                - width
                / constants[10] - constants[2],
                y
                - offsetY
                - constants[11]
                + slideOffset
                - lines.length
                * constants[12] - constants[5],
                width
                + constants[2],
                (lines.length
                + constants[2]) * constants[12], constants[12], constants[12]);
        Sprites.draw(g,
                constants[13], x - constants[14],
                y
                - offsetY
                - constants[11]
                + slideOffset
                + constants[10], constants[1], constants[15]);
        int line = constants[1];
        while (isLess(line,
                lines.length)) {
            // Each line sits one row below the previous, starting lines.length rows above the
            // anchor, and shares the same slide shift.
            Fonts.text.drawString(g,
                    lines[line],
                    x,
                    y
                    - offsetY
                    - constants[11]
                    + slideOffset
                    + line * constants[12]
                    - lines.length
                    * constants[12] - constants[16], constants[10]);
            line++;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    public static void clears() {
        current = null;
        // Dropping constants also blocks create until cinitclone rebuilds the table.
        constants = null;
    }
}
