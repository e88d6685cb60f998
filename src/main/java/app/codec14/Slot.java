/*
 * Represents one item that sits at a position and can glide toward a target position, with an
 * animation timer. The static block fills the shared constants45 table before any instance exists,
 * because the field initializers, both constructors and update all read it. Each update call
 * either removes an arrived slot from Registry.slots or moves it one step. setPosition can
 * retarget a slot while it is moving.
 */
package app.codec14;

public final class Slot {

    private int stepY;

    public int y;

    public int targetY;

    public int targetX;

    public int type;

    public Cell cell;

    public Sprite sprite;

    private int stepX;

    /**
     * Shared numeric table, filled by initConstants and emptied by clears; every index used below
     * refers to this array.
     */
    private static int[] constants45;

    // 1 = moving, 2 = moving and removed on arrival, <= 0 = rising before moving again
    public byte delta;

    public boolean visible = Slot.constants45[0] != 0;

    // animation frame, cycles 0..2
    private int timer;

    public int x;

    public int size = Slot.constants45[1];

    static {
        Static.regClass(124);
        // Must stay in the static block, since the initializers of visible and size read the table
        // on every construction.
        cinitclone();
    }

    private static boolean greaterThan(final int lhs, final int rhs) {
        return lhs > rhs;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Each step is the remaining distance arithmetically shifted right by entry 2, so a short
     * positive distance can become a zero step. Setting delta to that same entry marks the slot
     * for removal once it reaches the new target.
     */
    public final void setPosition(final int targetX, final int targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.stepX = targetX - this.x >> Slot.constants45[2];
        this.stepY = targetY - this.y >> Slot.constants45[2];

        this.delta = (byte) Slot.constants45[2];
    }

    private static void initConstants() {
        (Slot.constants45 = new int[8])[0] = "".length();
        Slot.constants45[1] = 0x19 ^ 1;
        Slot.constants45[2] = "  ".length();
        Slot.constants45[3] = 0xc5 ^ 0xc0;
        Slot.constants45[4] = " ".length();
        Slot.constants45[5] = 0x6b ^ 0x7f ^ (0x23 ^ 0x33);
        Slot.constants45[6] = -(0x33 ^ 0x69 ^ (0x7d ^ 0x2b));
        Slot.constants45[7] = 0x39 ^ 0x35;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    /**
     * Horizontal step comes from the shifted distance, but the vertical step is the fixed entry 3
     * whatever the direction. delta keeps its default zero, so the first updates take the
     * countdown branch.
     */
    public Slot(final short type, final short cellId, final int fromX, final int y, final int x, final int targetY) {
        this.type = type;
        this.cell = CellTable.get(cellId);
        this.x = fromX;
        this.y = y;
        this.targetX = x;
        this.targetY = targetY;
        this.stepX = x - fromX >> Slot.constants45[2];
        this.stepY = Slot.constants45[3];
    }

    private static boolean isPositive(final int integer) {
        return integer > 0;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean equal(final int lhs, final int rhs) {
        return lhs == rhs;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Target equals start, so nothing moves; delta is set to entry 4.
     */
    public Slot(final short type, final short cellId, final int x, final int y) {
        this.type = type;
        this.cell = CellTable.get(cellId);
        this.targetX = x;
        this.x = x;
        this.targetY = y;
        this.y = y;
        this.delta = (byte) Slot.constants45[4];
    }

    public final void update() {
        if (equal(this.delta, Slot.constants45[2]) && equal(this.x, this.targetX) && equal(this.y, this.targetY)) {
            // Removal needs delta equal to entry 2 and both coordinates on target; other slots
            // stay registered after arriving.
            Registry.slots.removeElement(this);

            // Clearing focus keeps the screen from holding a slot no longer in the registry.
            if (isNotNull(Screen.current().focused) && isNonZero(Screen.current().focused.equals(this) ? 1 : 0)) {
                Screen.current().focused = null;
            }
        }
        else {
            if (isPositive(this.delta)) {
                // A zero step could never close the gap, so the coordinate jumps straight to its
                // target.
                if (isZero(this.stepX)) {
                    this.x = this.targetX;
                }
                if (isZero(this.stepY)) {
                    this.y = this.targetY;
                }
                if (notEqual(this.x, this.targetX)) {
                    this.x += this.stepX;
                    // clamp when the step overshoots the target
                    if ((isPositive(this.stepX) && !lessOrEqual(this.x, this.targetX)) || (isNegative(this.stepX) && lessThan(this.x, this.targetX))) {
                        this.x = this.targetX;
                    }
                }
                if (notEqual(this.y, this.targetY)) {
                    this.y += this.stepY;
                    if ((isPositive(this.stepY) && !lessOrEqual(this.y, this.targetY)) || (isNegative(this.stepY) && lessThan(this.y, this.targetY))) {
                        this.y = this.targetY;
                    }
                }
            }
            else {
                // Countdown: delta drops by entry 5 each call. Once it falls below entry 6, y is
                // lowered by entry 7 and delta returns to entry 4, which resumes moving.
                this.delta -= Slot.constants45[5];
                if (lessThan(this.delta, Slot.constants45[6])) {
                    this.y -= Slot.constants45[7];
                    this.delta = (byte) Slot.constants45[4];
                }
            }
            // The timer advances only on ticks divisible by entry 3. It wraps to entry 0 once it
            // exceeds entry 2.
            if (isZero(Clock.ticks % Slot.constants45[3])) {
                this.timer += Slot.constants45[4];
                if (greaterThan(this.timer, Slot.constants45[2])) {
                    this.timer = Slot.constants45[0];
                }
            }
        }
    }

    private static boolean notEqual(final int lhs, final int rhs) {
        return lhs != rhs;
    }

    private static boolean lessOrEqual(final int lhs, final int rhs) {
        return lhs <= rhs;
    }

    private static boolean lessThan(final int lhs, final int rhs) {
        return lhs < rhs;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * After this, constructing or updating any Slot throws NullPointerException until cinitclone
     * refills the table.
     */
    public static void clears() {
        Slot.constants45 = null;
    }
}
