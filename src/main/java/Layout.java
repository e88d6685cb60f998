public final class Layout {
    private int offset;
    public int normalInset;
    private int limit;
    private int position;
    private boolean enabled;
    /**
     * The static block fills constants when the class loads, so these instance initializers can
     * read it.
     */
    private int[] buffer = new int[Layout.constants[0]];
    private int length;
    private int start;
    private int end;
    public int total;
    private int current;
    private int normalSpan;
    private boolean dirty;
    public static Layout instance;
    public int unitSize;
    public int alternateInset;
    public int primaryValue;
    private static int[] constants;
    private int previous;
    private int bufferIndex;
    private int step;
    public int capacity;
    private boolean alternate = Layout.constants[1]
            != 0;
    private int extra;
    public int secondaryValue;
    private int alternateSpan;

    static {
        Static.regClass(62);
        initConstants();
    }

    public final void configure(int count,
            int unitSize, int primaryValue, int secondaryValue, int normalInset, int alternateInset, boolean alternate, int extra) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.unitSize = unitSize;
        this.normalInset = normalInset;
        this.alternateInset = alternateInset;
        this.alternate = alternate;
        this.extra = extra;
        // The span is the full size minus the inset of the active mode
        if (isSet(alternate ? 1 : 0)) {
            alternateSpan = count
                    * unitSize - alternateInset;
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // Only the active mode's span is recomputed and the other keeps its earlier value. For
            // example, count 4, unitSize 10 and normalInset 3 give 37.
            normalSpan = count
                    * unitSize - normalInset;
        }
        // Both spans are checked, including the one this call left unchanged; either one that
        // needsReset flags becomes constants[2].
        if (needsReset(alternateSpan)) {
            alternateSpan = constants[2];
        }
        if (needsReset(normalSpan)) {
            normalSpan = constants[2];
        }
    }

    // Scrolls so that the item at the given offset sits in the middle of the view,
    // kept within the allowed scroll range.
    public final void scrollTo(int to) {
        if (isSet(alternate
                ? 1 : 0)) {
            // Only the target offset changes here; the shown offsets (bufferIndex, capacity) are not touched. Integer
            // division truncates the centring offset.
            position = to
                    - (alternateInset
                    - unitSize)
                    / constants[6];
            // The lower bound is applied before the upper bound, so if alternateSpan is below it,
            // alternateSpan wins.
            if (isNegative(position)) {
                position = constants[2];
            }
            if (isGreater(position,
                    alternateSpan)) {
                position = alternateSpan;
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            offset = to
                    - (normalInset
                    - unitSize)
                    / constants[6];
            if (isNegative(offset)) {
                offset = constants[2];
            }
            if (isGreater(offset,
                    normalSpan)) {
                offset = normalSpan;
            }
        }
    }

    // Clips drawing to the view area and moves the origin by the current scroll offset.
    public final void clipAndTranslate(GraphicsHelper context) {
        // The clip height is reduced by constants[1].
        context.setClip(primaryValue,
                secondaryValue,
                normalInset,
                alternateInset
                - constants[1]);
        // Undoes the current translation first, so the scroll offset below is applied from the
        // untranslated origin instead of stacking on earlier calls.
        context.translate(-context.getUnscaledTranslateX(),
                -context.getUnscaledTranslateY());
        context.translate(-bufferIndex,
                -capacity);
    }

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
        // Cancels any translation the painter already carries, so repeated calls do not stack
        // offsets.
        painter.translate(
            -painter.getUnscaledTranslateX(),
            -painter.getUnscaledTranslateY());
        // Applied after that reset, so with a shown offset (bufferIndex) of 30, content at x 30 draws at the origin's x 0.
        painter.translate(
            -bufferIndex,
            -capacity);
    }

    /**
     * Puts every tracked position and size back to its initial value.
     */
    public final void resetState() {
        // Every field takes the same table entry, so all positions restart at one common value.
        start = constants[2];
        end = constants[2];
        bufferIndex = constants[2];
        capacity = constants[2];
        offset = constants[2];
        position = constants[2];
        previous = constants[2];
        step = constants[2];
        normalSpan = constants[2];
        alternateSpan = constants[2];
        length = constants[2];
        limit = constants[2];
    }

    /**
     * Advances the scroll state by one step: applies the remaining fling velocity
     * to the active axis, clamps the position and lets the velocity decay, then
     * moves the rendered positions toward the current scroll positions.
     */
    public final void process() {
        if (isNonZero(current)
                && isZero(enabled
                ? 1 : 0)) {
            // A fling moves only one axis per step, chosen by the alternate (vertical) flag.
            if (isZero(alternate
                    ? 1 : 0)) {
                offset += current
                        / constants[10];
                if (isNegative(offset)) {
                    offset = constants[2];
                    "".length();
                    if ((0x4d ^ 0x49) < 0) {
                        return;
                    }
                } else if (isGreater(offset,
                        normalSpan)) {
                    offset = normalSpan;
                    "".length();
                    if ("   ".length() < "   ".length()) {
                        return;
                    }
                } else {
                    // The rendered position is synced only when the new position is in bounds; a
                    // clamped position is approached in the steps below.
                    bufferIndex = offset;
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
            } else {
                position += current
                        / constants[10];
                if (isNegative(position)) {
                    position = constants[2];
                    "".length();
                    if ("   ".length() <= "".length()) {
                        return;
                    }
                } else if (isGreater(position,
                        alternateSpan)) {
                    position = alternateSpan;
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                } else {
                    capacity = position;
                }
            }
            // let the fling velocity decay and stop it once it is small enough
            current = current
                    * constants[11] / constants[8];
            // A velocity strictly between constants[12] and constants[10] is zeroed so the fling
            // ends.
            if (isLess(current,
                    constants[10])
                    && isGreater(current,
                    constants[12])) {
                current = constants[2];
            }
        }
        if (notEqual(capacity,
                position)
                && isZero(enabled
                ? 1 : 0)) {
            // The gap is shifted up before it is added to end, which persists between
            // calls.
            step = position
                    - capacity
                    << constants[6];
            end += step;
            capacity += end
                    >> constants[13];
            end &= constants[14];
        }
        // The X axis uses the same steps as Y.
        if (notEqual(bufferIndex,
                offset)
                && isZero(enabled
                ? 1 : 0)) {
            previous = offset
                    - bufferIndex
                    << constants[6];
            start += previous;
            bufferIndex += start
                    >> constants[13];
            start &= constants[14];
        }
    }

    // Handles one input tick and reports the selected cell, whether it was clicked and whether the pointer is held.
    public final ScrollResult update() {
        if (nonZero(alternate ? 1 : 0)) {
            Layout self = this;
            int left = primaryValue;
            int top = secondaryValue;
            int w = normalInset;
            int h = alternateInset;
            if (nonZero(Controller.pointerDown ? 1 : 0)) {
                if (isZero(enabled ? 1 : 0)
                        && nonZero(Controller.isPointerIn(left, top, w, h) ? 1 : 0)) {
                    int slot = constants[2];
                    // Fills the whole history with the press position so the first drag delta and
                    // any early fling sum start from the press point, not from an earlier gesture.
                    while (lessThan(slot, self.buffer.length)) {
                        self.buffer[slot] = Controller.pointerY;
                        slot++;
                        "".length();
                        if (-" ".length() >= (0x7a ^ 0x13 ^ (0xff ^ 0x92))) {
                            return null;
                        }
                    }
                    self.limit = Controller.pointerY;
                    self.enabled = constants[1] != 0;
                    self.total = constants[3];
                    int flinging;
                    if (nonZero(self.current)) {
                        flinging = constants[1];
                        "".length();
                        if ("  ".length() == " ".length()) {
                            return null;
                        }
                    } else {
                        flinging = constants[2];
                    }
                    // Records whether this press caught a running fling. Such a press never
                    // selects on hold and never counts as a tap on release, so stopping a fling
                    // does not also pick a cell.
                    self.dirty = (flinging & 1) != 0;
                    self.current = constants[2];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (nonZero(enabled ? 1 : 0)) {
                    length += constants[1];
                    if (greaterThan(length, constants[4])
                            && equal(limit, Controller.pointerY)
                            && isZero(dirty ? 1 : 0)) {
                        // Overwriting limit means the hold check above matches again only
                        // if the pointer sits exactly at that value.
                        limit = constants[5];
                        int cell;
                        if (lessOrEqual(extra, constants[1])) {
                            // In a single column the cell is just the row. With unitSize 20,
                            // position 30 and the pointer 50 below top, the row is (30 + 50) / 20 =
                            // 4.
                            cell = (position + Controller.pointerY - top) / unitSize;
                            "".length();
                            if ("  ".length() <= "".length()) {
                                return null;
                            }
                        } else {
                            // Row times extra plus column. With unitSize 20, 3 extra, 80 down
                            // and 45 across after scroll, the index is 4 * 3 + 2 = 14.
                            cell = (position + Controller.pointerY - top) / unitSize * extra
                                    + (offset + Controller.pointerX - left) / unitSize;
                        }
                        total = cell;
                    }
                    int delta;
                    // Delta is taken against the last stored position before the history shifts.
                    // Any movement cancels a hold selection, since constants[3] marks no
                    // selection.
                    if (nonZero(delta = Controller.pointerY - buffer[constants[2]])
                            && notEqual(total, constants[3])) {
                        total = constants[3];
                    }
                    // Shift the pointer history by one slot.
                    int slot = buffer.length - constants[1];
                    while (positive(slot)) {
                        self.buffer[slot] = self.buffer[slot - constants[1]];
                        slot--;
                        "".length();
                        if (-"   ".length() >= 0) {
                            return null;
                        }
                    }
                    self.buffer[constants[2]] = Controller.pointerY;
                    // position takes the full delta and is clamped to the range, while
                    // capacity below takes a damped delta and is left unclamped so it can run
                    // past the edges.
                    self.position -= delta;
                    if (negative(self.position)) {
                        self.position = constants[2];
                    }
                    if (greaterThan(self.position, self.alternateSpan)) {
                        self.position = self.alternateSpan;
                    }
                    // Beyond the scroll range the drag moves at a reduced rate.
                    if (!nonNegative(self.capacity) || greaterThan(self.capacity, self.alternateSpan)) {
                        delta /= constants[6];
                    }
                    self.capacity -= delta;
                }
            }
            int clicked = constants[2];
            // A release counts only if this list saw the press. Clearing Controller.pointerReleased hands
            // the release to this list alone.
            if (nonZero(Controller.pointerReleased ? 1 : 0) && nonZero(self.enabled ? 1 : 0)) {
                int drift = Controller.pointerY - self.buffer[constants[2]];
                Controller.pointerReleased = constants[2] != 0;
                // A tap needs small movement both in the last tick and since the press.
                if (lessThan(MathUtils.absolute(drift), constants[7])
                        && lessThan(MathUtils.absolute(Controller.pointerY - self.limit), constants[7])
                        && isZero(self.dirty ? 1 : 0)) {
                    self.current = constants[2];
                    // Brings the clamped scroll back in line with the visual position so the hit
                    // test below uses what is shown.
                    self.position = self.capacity;
                    self.limit = constants[5];
                    int cell;
                    if (lessOrEqual(self.extra, constants[1])) {
                        cell = (self.position + Controller.pointerY - top) / self.unitSize;
                        "".length();
                        if ((126 + 99 - 118 + 84 ^ 28 + 36 - -118 + 5) == 0) {
                            return null;
                        }
                    } else {
                        cell = (self.position + Controller.pointerY - top) / self.unitSize * self.extra
                                + (self.offset + Controller.pointerX - left) / self.unitSize;
                    }
                    self.total = cell;
                    self.length = constants[2];
                    clicked = constants[1];
                    "".length();
                    if (" ".length() < 0) {
                        return null;
                    }
                } else if (notEqual(self.total, constants[3])
                        && greaterThan(self.length, constants[4])) {
                    self.length = constants[2];
                    clicked = constants[1];
                    "".length();
                    if ("  ".length() == "".length()) {
                        return null;
                    }
                } else if (equal(self.total, constants[3])
                        && isZero(self.dirty ? 1 : 0)) {
                    // When released past an edge, position is set to that edge and no fling starts.
                    if (negative(self.capacity)) {
                        self.position = constants[2];
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    } else if (greaterThan(self.capacity, self.alternateSpan)) {
                        self.position = self.alternateSpan;
                        "".length();
                        if ("".length() > "".length()) {
                            return null;
                        }
                    } else {
                        // The three differences telescope to the pointer's current position minus
                        // buffer[constants[6]], so this is the travel over the last few
                        // ticks.
                        int recent = Controller.pointerY - self.buffer[constants[2]]
                                + (self.buffer[constants[2]] - self.buffer[constants[1]])
                                + (self.buffer[constants[1]] - self.buffer[constants[6]]);
                        int speed;
                        // Travel between constants[9] and constants[8] gives speed constants[2],
                        // below constants[9] gives constants[9], and above constants[8] gives
                        // constants[8], so only three speeds can come out.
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
                        // The sign is flipped because scrolling moves against the pointer, as with
                        // position -= delta during the drag.
                        self.current = -speed * constants[10];
                    }
                }
                // Resets the gesture state so the next press starts fresh.
                self.enabled = constants[2] != 0;
                self.length = constants[2];
                Controller.pointerReleased = constants[2] != 0;
            }
            ScrollResult result;
            (result = new ScrollResult()).index = self.total;
            result.clicked = (clicked & 1) != 0;
            result.pressed = self.enabled;
            return result;
        }
        // Horizontal case: the same steps as above on pointerX, offset and bufferIndex. Each cell
        // here is one column wide.
        Layout self = this;
        int left = primaryValue;
        int top = secondaryValue;
        int w = normalInset;
        int h = alternateInset;
        if (nonZero(Controller.pointerDown ? 1 : 0)) {
            if (isZero(enabled ? 1 : 0)
                    && nonZero(Controller.isPointerIn(left, top, w, h) ? 1 : 0)) {
                int slot = constants[2];
                while (lessThan(slot, self.buffer.length)) {
                    self.buffer[slot] = Controller.pointerX;
                    slot++;
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return null;
                    }
                }
                self.limit = Controller.pointerX;
                self.enabled = constants[1] != 0;
                self.total = constants[3];
                int flinging;
                if (nonZero(self.current)) {
                    flinging = constants[1];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    flinging = constants[2];
                }
                self.dirty = (flinging & 1) != 0;
                self.current = constants[2];
                "".length();
                if ("  ".length() < " ".length()) {
                    return null;
                }
            } else if (nonZero(enabled ? 1 : 0)) {
                length += constants[1];
                if (greaterThan(length, constants[4])
                        && equal(limit, Controller.pointerX)
                        && isZero(dirty ? 1 : 0)) {
                    limit = constants[5];
                    // Only the column matters in horizontal mode, so the index is the scrolled x
                    // offset divided by unitSize.
                    total = (offset + Controller.pointerX - left) / unitSize;
                }
                int delta;
                if (nonZero(delta = Controller.pointerX - buffer[constants[2]])
                        && notEqual(total, constants[3])) {
                    total = constants[3];
                }
                // Shift the pointer history by one slot.
                int slot = buffer.length - constants[1];
                while (positive(slot)) {
                    self.buffer[slot] = self.buffer[slot - constants[1]];
                    slot--;
                    "".length();
                    if ("   ".length() == 0) {
                        return null;
                    }
                }
                self.buffer[constants[2]] = Controller.pointerX;
                self.offset -= delta;
                if (negative(self.offset)) {
                    self.offset = constants[2];
                }
                if (greaterThan(self.offset, self.normalSpan)) {
                    self.offset = self.normalSpan;
                }
                // Beyond the scroll range the drag moves at a reduced rate.
                if (!nonNegative(self.bufferIndex) || greaterThan(self.bufferIndex, self.normalSpan)) {
                    delta /= constants[6];
                }
                self.bufferIndex -= delta;
            }
        }
        int clicked = constants[2];
        if (nonZero(Controller.pointerReleased ? 1 : 0) && nonZero(self.enabled ? 1 : 0)) {
            int drift = Controller.pointerX - self.buffer[constants[2]];
            Controller.pointerReleased = constants[2] != 0;
            if (lessThan(MathUtils.absolute(drift), constants[7])
                    && lessThan(MathUtils.absolute(Controller.pointerX - self.limit), constants[7])
                    && isZero(self.dirty ? 1 : 0)) {
                self.current = constants[2];
                self.offset = self.bufferIndex;
                self.limit = constants[5];
                self.total = (self.offset + Controller.pointerX - left) / self.unitSize;
                self.length = constants[2];
                clicked = constants[1];
                "".length();
                if ((0x32 ^ 0x36) < 0) {
                    return null;
                }
            } else if (notEqual(self.total, constants[3])
                    && greaterThan(self.length, constants[4])) {
                self.length = constants[2];
                clicked = constants[1];
                "".length();
                if ("   ".length() <= 0) {
                    return null;
                }
            } else if (equal(self.total, constants[3])
                    && isZero(self.dirty ? 1 : 0)) {
                if (negative(self.bufferIndex)) {
                    self.offset = constants[2];
                    "".length();
                    if ("   ".length() > (0xab ^ 0xaf)) {
                        return null;
                    }
                } else if (greaterThan(self.bufferIndex, self.normalSpan)) {
                    self.offset = self.normalSpan;
                    "".length();
                    if ("   ".length() <= "  ".length()) {
                        return null;
                    }
                } else {
                    // Telescopes to pointerX minus buffer[constants[6]], the same three-way
                    // speed choice as the alternate case.
                    int recent = Controller.pointerX - self.buffer[constants[2]]
                            + (self.buffer[constants[2]] - self.buffer[constants[1]])
                            + (self.buffer[constants[1]] - self.buffer[constants[6]]);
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
                    // Negated so the fling continues in the direction the content was dragged.
                    self.current = -speed * constants[10];
                }
            }
            self.enabled = constants[2] != 0;
            self.length = constants[2];
            Controller.pointerReleased = constants[2] != 0;
        }
        ScrollResult result;
        (result = new ScrollResult()).index = self.total;
        result.clicked = (clicked & 1) != 0;
        result.pressed = self.enabled;
        return result;
    }

    private static boolean isSet(int value) {
        return value != 0;
    }

    // A span below zero (fewer items than fill the view) is reset to no scrolling.
    private static boolean needsReset(int span) {
        return span < 0;
    }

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
