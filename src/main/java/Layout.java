/**
 * Scrolls a strip or grid of fixed-size cells along one axis, picked by the vertical flag, and
 * turns pointer input into drag, fling, tap and long-press selection. configure sets the view
 * rectangle and the allowed scroll span. update runs once per input tick: it reads the shared
 * Controller pointer state, moves the target offset (scrollX/scrollY) and drawn offset
 * (shownX/shownY), and returns the selection in a ScrollResult. process then advances any fling
 * and eases the drawn offset toward the target while the pointer is up, and clipAndTranslate
 * shifts a GraphicsHelper by the drawn offset before painting. Every step reads the static
 * constants table, which the static initializer fills before any instance is built.
 */
public final class Layout {
    private int scrollX;
    public int width;
    private int pressPosition;
    private int scrollY;
    private boolean pressed;
    /**
     * Recent pointer positions on the active axis, newest at index 0; its length comes from
     * constants, so building a Layout after clears() has nulled the table throws
     * NullPointerException here.
     */
    private int[] history = new int[Layout.constants[0]];
    private int heldTicks;
    /**
     * Carries the part of the scaled gap that the easing in process has not yet turned into whole
     * movement, so slow glides still advance over several steps.
     */
    private int remainderX;
    private int remainderY;
    public int selected;
    /**
     * Fling speed scaled by constants[10]; update sets it on release, and process divides it back
     * out and lets it decay.
     */
    private int velocity;
    /**
     * Largest value scrollX may take; the fling, drag and scrollTo clamps all use it as the upper
     * bound.
     */
    private int maxScrollX;
    /**
     * True when the current press began while a fling was running; such a press only stops the
     * fling and cannot select or start a new fling.
     */
    private boolean caughtFling;
    public static Layout instance;
    public int unitSize;
    public int height;
    public int x;
    private static int[] constants;
    private int stepX;
    /**
     * Offset actually used for drawing; it follows the finger directly while pressed and eases
     * toward scrollX otherwise.
     */
    private int shownX;
    private int stepY;
    public int shownY;
    private boolean vertical = Layout.constants[1]
            != 0;
    private int columns;
    public int y;
    private int maxScrollY;

    static {
        Static.regClass(62);
        // Runs in the static initializer, ahead of any instance field initializer, because the
        // history array size and the vertical default are read from this table.
        initConstants();
    }

    /**
     * Stores the view geometry and recomputes the active span as count * unitSize minus the view
     * length; columns is not divided in, so count is taken as the number of units along the active
     * axis.
     */
    public final void configure(int count,
            int unitSize, int x, int y, int width, int height, boolean vertical, int columns) {
        this.x = x;
        this.y = y;
        this.unitSize = unitSize;
        this.width = width;
        this.height = height;
        this.vertical = vertical;
        this.columns = columns;
        // The span is the full size minus the inset of the active mode
        if (isSet(vertical ? 1 : 0)) {
            maxScrollY = count
                    * unitSize - height;
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // Only the active mode's span is recomputed and the other keeps its earlier value. For
            // example, count 4, unitSize 10 and width 3 give 37.
            maxScrollX = count
                    * unitSize - width;
        }
        // Both spans are checked, including the one kept from an earlier call, so a list too short
        // to fill its view cannot scroll; count 2, unitSize 20 and height 60 give -20, which is
        // reset.
        if (needsReset(maxScrollY)) {
            maxScrollY = constants[2];
        }
        if (needsReset(maxScrollX)) {
            maxScrollX = constants[2];
        }
    }

    // Scrolls so that the item at the given offset sits in the middle of the view,
    // kept within the allowed scroll range.
    public final void scrollTo(int to) {
        // With to 100, height 60 and unitSize 20, the target is 100 - (60 - 20) / 2 = 80, which is
        // then clamped to the lower bound constants[2] and to maxScrollY.
        if (isSet(vertical
                ? 1 : 0)) {
            // Only the target offset changes here; the shown offsets (shownX, shownY) are not touched. Integer
            // division truncates the centring offset.
            scrollY = to
                    - (height
                    - unitSize)
                    / constants[6];
            if (isNegative(scrollY)) {
                scrollY = constants[2];
            }
            if (isGreater(scrollY,
                    maxScrollY)) {
                scrollY = maxScrollY;
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            scrollX = to
                    - (width
                    - unitSize)
                    / constants[6];
            if (isNegative(scrollX)) {
                scrollX = constants[2];
            }
            if (isGreater(scrollX,
                    maxScrollX)) {
                scrollX = maxScrollX;
            }
        }
    }

    // Clips drawing to the view area and moves the origin by the current scroll offset.
    public final void clipAndTranslate(GraphicsHelper context) {
        // The clip height is reduced by constants[1].
        context.setClip(x,
                y,
                width,
                height
                - constants[1]);
        context.translate(-context.getUnscaledTranslateX(),
                -context.getUnscaledTranslateY());
        // The shift is negative so that content drawn at y equal to shownY lands at the origin's y
        // 0.
        context.translate(-shownX,
                -shownY);
    }

    /**
     * Fills the table read by every method: index 2 is the lower bound and reset value, 3 marks
     * "no selection", 6 is used as a shift and halving divisor, and the others are thresholds and
     * factors for hold time, tap tolerance, fling speed and easing.
     */
    private static void initConstants() {
        constants = new int[16];
        constants[0] = "   ".length();
        constants[1] = " ".length();
        constants[2] = "".length();
        constants[3] = -" ".length();
        constants[4] = 30 + 108 - 66 + 72 ^ 74 + 4 - 2 + 73;
        constants[5] = -(-(~0x42a8 & 0x7ebe) & (~2 & 0x3fff));
        constants[6] = "  ".length();
        constants[7] = 0xc3 ^ 0xb2 ^ (0xf1 ^ 0x94);
        constants[8] = "   ".length() ^ (0x63 ^ 0x6a);
        constants[9] = -(72 + 136 - 103 + 51 ^ 126 + 89 - 133 + 68);
        constants[10] = "  ".length() ^ (0x26 ^ 0x40);
        constants[11] = 0xa1 ^ 0xa8;
        constants[12] = -(0x31 ^ 0x55);
        constants[13] = 0x48 ^ 0x2f ^ (0x73 ^ 0x10);
        constants[14] = 0x5a ^ 0x6f ^ (0xc ^ 0x36);
        constants[15] = 9 ^ 0x51 ^ (0xe4 ^ 0xaa);
    }

    /**
     * Drops only the shared reference; unlike clears, the constants table stays filled, so
     * existing and new objects keep working.
     */
    public static void releaseInstance() {
        instance = null;
    }

    /**
     * Unlike releaseInstance, this also drops constants, so initConstants must run again before
     * scrollTo or clipAndTranslate, or they throw NullPointerException.
     */
    public static void clears() {
        instance = null;
        constants = null;
    }

    /**
     * Clips the painter to the given area, clears its current translation and then
     * shifts the origin by this object's scroll offset.
     */
    public final void clipAndTranslate(
        GraphicsHelper painter,
        int x, int y, int width, int height) {
        painter.setClip(x,
            y, width, height - constants[1]);
        painter.translate(
            -painter.getUnscaledTranslateX(),
            -painter.getUnscaledTranslateY());
        // Applied after that reset, so with a shown offset (shownX) of 30, content at x 30 draws at the origin's x 0.
        painter.translate(
            -shownX,
            -shownY);
    }

    /**
     * Puts every tracked position and size back to its initial value.
     */
    public final void resetState() {
        // velocity, pressed, selected and caughtFling are left as they were, so a fling still
        // running is applied by the next process call against the reset spans.
        remainderX = constants[2];
        remainderY = constants[2];
        shownX = constants[2];
        shownY = constants[2];
        scrollX = constants[2];
        scrollY = constants[2];
        stepX = constants[2];
        stepY = constants[2];
        maxScrollX = constants[2];
        maxScrollY = constants[2];
        heldTicks = constants[2];
        pressPosition = constants[2];
    }

    /**
     * Advances the scroll state by one step: applies the remaining fling velocity
     * to the active axis, clamps the position and lets the velocity decay, then
     * moves the rendered positions toward the current scroll positions.
     */
    public final void process() {
        // Fling runs only while no pointer is held; a press clears velocity in update.
        if (isNonZero(velocity)
                && isZero(pressed
                ? 1 : 0)) {
            // A fling moves only one axis per step, chosen by the vertical flag.
            if (isZero(vertical
                    ? 1 : 0)) {
                // update stores velocity as speed times constants[10], so this division gives the
                // move for this step, truncated toward zero by integer division.
                scrollX += velocity
                        / constants[10];
                // At a bound only the target is clamped and shownX is left for the easing block
                // below to glide in; inside the range shownX jumps straight to scrollX, so a fling
                // skips easing.
                if (isNegative(scrollX)) {
                    scrollX = constants[2];
                    "".length();
                    if ((0x4d ^ 0x49) < 0) {
                        return;
                    }
                } else if (isGreater(scrollX,
                        maxScrollX)) {
                    scrollX = maxScrollX;
                    "".length();
                    if ("   ".length() < "   ".length()) {
                        return;
                    }
                } else {
                    shownX = scrollX;
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
            } else {
                scrollY += velocity
                        / constants[10];
                if (isNegative(scrollY)) {
                    scrollY = constants[2];
                    "".length();
                    if ("   ".length() <= "".length()) {
                        return;
                    }
                } else if (isGreater(scrollY,
                        maxScrollY)) {
                    scrollY = maxScrollY;
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                } else {
                    shownY = scrollY;
                }
            }
            // let the fling velocity decay and stop it once it is small enough
            velocity = velocity
                    * constants[11] / constants[8];
            // Multiplying before dividing keeps the integer decay from rounding to nothing too
            // early; velocity is zeroed once it lies strictly between constants[12] and
            // constants[10].
            if (isLess(velocity,
                    constants[10])
                    && isGreater(velocity,
                    constants[12])) {
                velocity = constants[2];
            }
        }
        // Eases shownY toward scrollY only while the pointer is up, because during a drag update
        // moves shownY itself.
        if (notEqual(shownY,
                scrollY)
                && isZero(pressed
                ? 1 : 0)) {
            // Shift binds looser than minus, so the whole gap is shifted left by constants[6],
            // that is multiplied by 4; with scrollY 50 and shownY 40, stepY is 40.
            stepY = scrollY
                    - shownY
                    << constants[6];
            remainderY += stepY;
            // The arithmetic right shift of the accumulator by constants[13] is the whole move for
            // this step, and the AND with constants[14] keeps the rest to carry into the next
            // step.
            shownY += remainderY
                    >> constants[13];
            remainderY &= constants[14];
        }
        if (notEqual(shownX,
                scrollX)
                && isZero(pressed
                ? 1 : 0)) {
            stepX = scrollX
                    - shownX
                    << constants[6];
            remainderX += stepX;
            shownX += remainderX
                    >> constants[13];
            remainderX &= constants[14];
        }
    }

    // Handles one input tick and reports the selected cell, whether it was clicked and whether the pointer is held.
    public final ScrollResult update() {
        // Vertical mode: everything below works on pointerY, scrollY and shownY, plus scrollX and
        // pointerX when computing the column.
        if (nonZero(vertical ? 1 : 0)) {
            Layout self = this;
            int left = x;
            int top = y;
            int w = width;
            int h = height;
            if (nonZero(Controller.pointerDown ? 1 : 0)) {
                // A new press starts only when the pointer is down inside the view rectangle and
                // no press is in progress; once pressed, later ticks are handled even if the
                // pointer leaves the rectangle.
                if (isZero(pressed ? 1 : 0)
                        && nonZero(Controller.isPointerIn(left, top, w, h) ? 1 : 0)) {
                    // Filling every history slot with the press point makes the first drag delta
                    // and any quick-release fling measure from where the press began, not from an
                    // earlier gesture.
                    int slot = constants[2];
                    while (lessThan(slot, self.history.length)) {
                        self.history[slot] = Controller.pointerY;
                        slot++;
                        "".length();
                        if (-" ".length() >= (0x7a ^ 0x13 ^ (0xff ^ 0x92))) {
                            return null;
                        }
                    }
                    self.pressPosition = Controller.pointerY;
                    self.pressed = constants[1] != 0;
                    self.selected = constants[3];
                    int flinging;
                    if (nonZero(self.velocity)) {
                        flinging = constants[1];
                        "".length();
                        if ("  ".length() == " ".length()) {
                            return null;
                        }
                    } else {
                        flinging = constants[2];
                    }
                    // Records whether the press interrupted a fling before the fling is stopped on
                    // the next line.
                    self.caughtFling = (flinging & 1) != 0;
                    self.velocity = constants[2];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (nonZero(pressed ? 1 : 0)) {
                    heldTicks += constants[1];
                    // Long press: held for more than constants[4] ticks with the pointer exactly
                    // at its press position on this axis, so any movement since the press rules it
                    // out.
                    if (greaterThan(heldTicks, constants[4])
                            && equal(pressPosition, Controller.pointerY)
                            && isZero(caughtFling ? 1 : 0)) {
                        // Moving pressPosition off the press point makes the long press fire once,
                        // and the release test against pressPosition then no longer treats this
                        // gesture as a tap.
                        pressPosition = constants[5];
                        int cell;
                        if (lessOrEqual(columns, constants[1])) {
                            // In a single column the cell is just the row. With unitSize 20,
                            // position 30 and the pointer 50 below top, the row is (30 + 50) / 20 =
                            // 4.
                            cell = (scrollY + Controller.pointerY - top) / unitSize;
                            "".length();
                            if ("  ".length() <= "".length()) {
                                return null;
                            }
                        } else {
                            // Row times columns plus column. With unitSize 20, 3 columns, 80 down
                            // and 45 across after scroll, the index is 4 * 3 + 2 = 14.
                            cell = (scrollY + Controller.pointerY - top) / unitSize * columns
                                    + (scrollX + Controller.pointerX - left) / unitSize;
                        }
                        selected = cell;
                    }
                    int delta;
                    // history[0] still holds the previous tick's position here, so delta is this
                    // tick's motion; any motion cancels a pending selection.
                    if (nonZero(delta = Controller.pointerY - history[constants[2]])
                            && notEqual(selected, constants[3])) {
                        selected = constants[3];
                    }
                    // Shift the pointer history by one slot.
                    int slot = history.length - constants[1];
                    while (positive(slot)) {
                        self.history[slot] = self.history[slot - constants[1]];
                        slot--;
                        "".length();
                        if (-"   ".length() >= 0) {
                            return null;
                        }
                    }
                    // The current position becomes the newest entry only after the shift, keeping
                    // index 0 as the last-tick reference for the release test.
                    self.history[constants[2]] = Controller.pointerY;
                    // scrollY takes the full delta and is clamped to the range, while
                    // shownY below takes a damped delta and is left unclamped so it can run
                    // past the edges.
                    self.scrollY -= delta;
                    if (negative(self.scrollY)) {
                        self.scrollY = constants[2];
                    }
                    if (greaterThan(self.scrollY, self.maxScrollY)) {
                        self.scrollY = self.maxScrollY;
                    }
                    // Beyond the scroll range the drag moves at a reduced rate.
                    if (!nonNegative(self.shownY) || greaterThan(self.shownY, self.maxScrollY)) {
                        delta /= constants[6];
                    }
                    // shownY follows the finger directly here, since process does no easing while
                    // pressed.
                    self.shownY -= delta;
                }
            }
            // Held as an int flag and turned into a boolean only when the result is built.
            int clicked = constants[2];
            // A release counts only if this list saw the press. Clearing Controller.pointerReleased hands
            // the release to this list alone.
            if (nonZero(Controller.pointerReleased ? 1 : 0) && nonZero(self.pressed ? 1 : 0)) {
                // Measured before history changes, so drift is the motion between the last held
                // tick and the release.
                int drift = Controller.pointerY - self.history[constants[2]];
                Controller.pointerReleased = constants[2] != 0;
                // A tap needs less than constants[7] of motion both in the last tick and since the
                // press, and a press that did not stop a fling.
                if (lessThan(MathUtils.absolute(drift), constants[7])
                        && lessThan(MathUtils.absolute(Controller.pointerY - self.pressPosition), constants[7])
                        && isZero(self.caughtFling ? 1 : 0)) {
                    self.velocity = constants[2];
                    // Setting the target to the drawn offset stops any easing, and the cell is
                    // then taken from the offset the user actually saw.
                    self.scrollY = self.shownY;
                    self.pressPosition = constants[5];
                    int cell;
                    if (lessOrEqual(self.columns, constants[1])) {
                        cell = (self.scrollY + Controller.pointerY - top) / self.unitSize;
                        "".length();
                        if ((126 + 99 - 118 + 84 ^ 28 + 36 - -118 + 5) == 0) {
                            return null;
                        }
                    } else {
                        cell = (self.scrollY + Controller.pointerY - top) / self.unitSize * self.columns
                                + (self.scrollX + Controller.pointerX - left) / self.unitSize;
                    }
                    self.selected = cell;
                    self.heldTicks = constants[2];
                    clicked = constants[1];
                    "".length();
                    if (" ".length() < 0) {
                        return null;
                    }
                } else if (notEqual(self.selected, constants[3])
                        && greaterThan(self.heldTicks, constants[4])) {
                    self.heldTicks = constants[2];
                    clicked = constants[1];
                    "".length();
                    if ("  ".length() == "".length()) {
                        return null;
                    }
                } else if (equal(self.selected, constants[3])
                        && isZero(self.caughtFling ? 1 : 0)) {
                    if (negative(self.shownY)) {
                        self.scrollY = constants[2];
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    } else if (greaterThan(self.shownY, self.maxScrollY)) {
                        self.scrollY = self.maxScrollY;
                        "".length();
                        if ("".length() > "".length()) {
                            return null;
                        }
                    } else {
                        // The three differences telescope to the pointer's current position minus
                        // history[constants[6]], so this is the travel over the last few
                        // ticks.
                        int recent = Controller.pointerY - self.history[constants[2]]
                                + (self.history[constants[2]] - self.history[constants[1]])
                                + (self.history[constants[1]] - self.history[constants[6]]);
                        int speed;
                        // Motion above constants[8] flings at constants[8], motion below
                        // constants[9] at constants[9], and motion between them (inclusive) gives
                        // no fling, so a fling is either absent or of fixed size.
                        if (lessOrEqual(recent, constants[8])) {
                            if (greaterOrEqual(recent, constants[9])) {
                                speed = constants[2];
                                "".length();
                                if (-" ".length() > -" ".length()) {
                                    return null;
                                }
                            } else {
                                speed = constants[9];
                                "".length();
                                if ("".length() != "".length()) {
                                    return null;
                                }
                            }
                        } else {
                            speed = constants[8];
                        }
                        // Negated because a drag toward larger pointerY lowers scrollY, as in the
                        // drag step; multiplying by constants[10] undoes the division process
                        // applies.
                        self.velocity = -speed * constants[10];
                    }
                }
                // Every release that this list saw ends the press here, including one that only
                // stopped a fling, where nothing else changes.
                self.pressed = constants[2] != 0;
                self.heldTicks = constants[2];
                Controller.pointerReleased = constants[2] != 0;
            }
            ScrollResult result;
            (result = new ScrollResult()).index = self.selected;
            result.clicked = (clicked & 1) != 0;
            result.pressed = self.pressed;
            return result;
        }
        // Horizontal case: the same steps as above on pointerX, scrollX and shownX. Each cell
        // here is one column wide.
        Layout self = this;
        int left = x;
        int top = y;
        int w = width;
        int h = height;
        if (nonZero(Controller.pointerDown ? 1 : 0)) {
            // Same press start as the vertical case, but the history and press position are taken
            // from pointerX.
            if (isZero(pressed ? 1 : 0)
                    && nonZero(Controller.isPointerIn(left, top, w, h) ? 1 : 0)) {
                int slot = constants[2];
                while (lessThan(slot, self.history.length)) {
                    self.history[slot] = Controller.pointerX;
                    slot++;
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return null;
                    }
                }
                self.pressPosition = Controller.pointerX;
                self.pressed = constants[1] != 0;
                self.selected = constants[3];
                int flinging;
                if (nonZero(self.velocity)) {
                    flinging = constants[1];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    flinging = constants[2];
                }
                self.caughtFling = (flinging & 1) != 0;
                self.velocity = constants[2];
                "".length();
                if ("  ".length() < " ".length()) {
                    return null;
                }
            } else if (nonZero(pressed ? 1 : 0)) {
                heldTicks += constants[1];
                if (greaterThan(heldTicks, constants[4])
                        && equal(pressPosition, Controller.pointerX)
                        && isZero(caughtFling ? 1 : 0)) {
                    pressPosition = constants[5];
                    // Only the column matters in horizontal mode, so the index is the scrolled x
                    // offset divided by unitSize.
                    selected = (scrollX + Controller.pointerX - left) / unitSize;
                }
                int delta;
                // Motion along x since the last tick; any change drops a pending long-press
                // selection.
                if (nonZero(delta = Controller.pointerX - history[constants[2]])
                        && notEqual(selected, constants[3])) {
                    selected = constants[3];
                }
                // Shift the pointer history by one slot.
                int slot = history.length - constants[1];
                while (positive(slot)) {
                    self.history[slot] = self.history[slot - constants[1]];
                    slot--;
                    "".length();
                    if ("   ".length() == 0) {
                        return null;
                    }
                }
                self.history[constants[2]] = Controller.pointerX;
                // scrollX takes the full delta clamped to its range, while shownX below may run
                // past the edges.
                self.scrollX -= delta;
                if (negative(self.scrollX)) {
                    self.scrollX = constants[2];
                }
                if (greaterThan(self.scrollX, self.maxScrollX)) {
                    self.scrollX = self.maxScrollX;
                }
                // Beyond the scroll range the drag moves at a reduced rate.
                if (!nonNegative(self.shownX) || greaterThan(self.shownX, self.maxScrollX)) {
                    delta /= constants[6];
                }
                self.shownX -= delta;
            }
        }
        int clicked = constants[2];
        if (nonZero(Controller.pointerReleased ? 1 : 0) && nonZero(self.pressed ? 1 : 0)) {
            int drift = Controller.pointerX - self.history[constants[2]];
            Controller.pointerReleased = constants[2] != 0;
            if (lessThan(MathUtils.absolute(drift), constants[7])
                    && lessThan(MathUtils.absolute(Controller.pointerX - self.pressPosition), constants[7])
                    && isZero(self.caughtFling ? 1 : 0)) {
                self.velocity = constants[2];
                self.scrollX = self.shownX;
                self.pressPosition = constants[5];
                // In horizontal mode the tapped index is the column alone, taken from the drawn
                // offset just copied into scrollX.
                self.selected = (self.scrollX + Controller.pointerX - left) / self.unitSize;
                self.heldTicks = constants[2];
                clicked = constants[1];
                "".length();
                if ((0x32 ^ 0x36) < 0) {
                    return null;
                }
            } else if (notEqual(self.selected, constants[3])
                    && greaterThan(self.heldTicks, constants[4])) {
                self.heldTicks = constants[2];
                clicked = constants[1];
                "".length();
                if ("   ".length() <= 0) {
                    return null;
                }
            } else if (equal(self.selected, constants[3])
                    && isZero(self.caughtFling ? 1 : 0)) {
                if (negative(self.shownX)) {
                    self.scrollX = constants[2];
                    "".length();
                    if ("   ".length() > (0xab ^ 0xaf)) {
                        return null;
                    }
                } else if (greaterThan(self.shownX, self.maxScrollX)) {
                    self.scrollX = self.maxScrollX;
                    "".length();
                    if ("   ".length() <= "  ".length()) {
                        return null;
                    }
                } else {
                    // Telescopes to pointerX minus history[constants[6]], the same three-way
                    // speed choice as the vertical case.
                    int recent = Controller.pointerX - self.history[constants[2]]
                            + (self.history[constants[2]] - self.history[constants[1]])
                            + (self.history[constants[1]] - self.history[constants[6]]);
                    int speed;
                    if (lessOrEqual(recent, constants[8])) {
                        if (greaterOrEqual(recent, constants[9])) {
                            speed = constants[2];
                            "".length();
                            if (null != null) {
                                return null;
                            }
                        } else {
                            speed = constants[9];
                            "".length();
                            if (null != null) {
                                return null;
                            }
                        }
                    } else {
                        speed = constants[8];
                    }
                    // Negated so that a drag toward larger pointerX turns into a fling that lowers
                    // scrollX.
                    self.velocity = -speed * constants[10];
                }
            }
            self.pressed = constants[2] != 0;
            self.heldTicks = constants[2];
            Controller.pointerReleased = constants[2] != 0;
        }
        ScrollResult result;
        (result = new ScrollResult()).index = self.selected;
        result.clicked = (clicked & 1) != 0;
        result.pressed = self.pressed;
        return result;
    }

    private static boolean isSet(int value) {
        return value != 0;
    }

    // A span below zero (fewer items than fill the view) is reset to no scrolling.
    private static boolean needsReset(int span) {
        return span < 0;
    }

    /**
     * These predicates are plain comparisons; several pairs, such as isNegative and negative or
     * isGreater and greaterThan, compute the same thing.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean nonZero(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean negative(int value) {
        return value < 0;
    }

    private static boolean nonNegative(int value) {
        return value >= 0;
    }

    private static boolean positive(int value) {
        return value > 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    /**
     * Used only for the fling cutoff in process.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }
}
