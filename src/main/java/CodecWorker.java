/**
 * Tracks a pointer over a rectangular box of items, one frame per call to decodeBlock, and turns
 * press, drag, hold and release into scroll offsets and a selected item index. Each call reads the
 * shared InputState flags and coordinates. It updates the instance fields that carry the gesture
 * from one call to the next, and returns a new ItemBox holding the index, a click flag and the
 * drag flag. When vertical is set, the Y coordinate drives scrollY and a grid index built from
 * columns; otherwise the X coordinate drives scrollX with one index per item. Every branch reads
 * the static table constants41, which cinitclone prepares before passing one of its entries to
 * Bootstrap.init.
 */
public final class CodecWorker {
    // Constant table read by the members of this class.
    private static int[] constants41;

    /**
     * Chooses the axis: true makes decodeBlock follow the Y coordinate and scrollY, false the X
     * coordinate and scrollX.
     */
    boolean vertical;
    /**
     * x, y, width and height are the box passed to InputState.isInside when a press begins; x and
     * y also offset the pointer in the index arithmetic.
     */
    int x;
    int y;
    int width;
    int height;
    /**
     * Set when a press starts inside the box. While it is set, later frames with the button down
     * count as drag steps even when the pointer has left the box.
     */
    boolean dragging;
    /**
     * Recent pointer positions on the active axis, seeded with the press position and shifted on
     * each drag frame. Its length must reach the slots at table entries 1, 2 and 6, which the
     * release step reads, or that step throws.
     */
    int[] history;
    /**
     * Pointer position at press time. The long-hold check compares the current position with it,
     * and it is overwritten with table entry 5 once a hold or a tap has picked an item.
     */
    int pressPosition;
    /**
     * Item under the pointer, or table entry 3 when nothing is chosen; any drag movement resets it
     * to that entry.
     */
    int selectedIndex;
    /**
     * Written on release as a signed fling amount and overwritten on press; within this class it
     * is read only when a press begins, to derive wasMoving.
     */
    int velocity;
    /**
     * Derived at press from whether velocity was non-zero, through the low bit of table entry 1 or
     * 2. While true, the hold selection, the tap and the fling on release are all skipped.
     */
    boolean wasMoving;
    /**
     * Counts drag frames by adding table entry 1 each frame; exceeding entry 4 marks a long hold.
     */
    int holdTicks;
    /**
     * Items per row in vertical mode; a value of at most table entry 1 drops the column term and
     * gives one item per row.
     */
    int columns;
    /**
     * Size of one item cell on each axis; every index computation divides by it, so zero throws
     * ArithmeticException.
     */
    int itemSize;
    /**
     * scrollX and scrollY are the offsets used for hit testing. During a drag, a negative value is
     * replaced by table entry 2 and a value above the matching maximum by that maximum.
     */
    int scrollX;
    int scrollY;
    /**
     * Upper bounds for the hit-test offsets; the visual offsets may pass them while dragging.
     */
    int maxScrollX;
    int maxScrollY;
    /**
     * Displayed offsets that follow the pointer without clamping. A tap copies the matching one
     * back into the hit-test offset.
     */
    int visualScrollX;
    int visualScrollY;

    // Handles pointer input for one frame (press, drag, release and fling) and reports the selection state.
    public final ItemBox decodeBlock() {
        // Both branches run the same gesture logic: this one uses Y coordinates and supports
        // several columns, and the one after it uses X coordinates and a single row.
        if (isNonZero(vertical
                ? 1 : 0)) {
            CodecWorker self = this;
            int left = x;
            int top = y;
            int boxWidth = width;
            int boxHeight = height;
            // A frame with the button down is either the start of a press, which must land inside
            // the box, or a step of a drag already in progress.
            if (isNonZero(InputState.mouseDown
                    ? 1 : 0)) {
                if (isZero(dragging
                        ? 1 : 0)
                        && isNonZero(InputState.isInside(left,
                        top, boxWidth, boxHeight) ? 1 : 0)) {
                    // Seeds every history slot with the press position, so the first drag delta
                    // and a quick release measure from it rather than from an earlier gesture's
                    // samples.
                    int k = constants41[2];
                    while (isLessThan(k,
                            self.history.length)) {
                        self.history[k] = InputState.mouseY;
                        k++;
                        "".length();
                        if (-" ".length() >= (0x7a ^ 0x13 ^ (0xff ^ 0x92))) {
                            return null;
                        }
                    }
                    self.pressPosition = InputState.mouseY;
                    self.dragging = constants41[1]
                            != 0;
                    self.selectedIndex = constants41[3];
                    // Captures whether velocity was non-zero before velocity is overwritten with
                    // table entry 2 below, so the order of these two steps matters.
                    int hadVelocity;
                    if (isNonZero(self.velocity)) {
                        hadVelocity = constants41[1];
                        "".length();
                        if ("  ".length() == " ".length()) {
                            return null;
                        }
                    } else {
                        hadVelocity = constants41[2];
                    }
                    self.wasMoving = (hadVelocity
                            & 1) != 0;
                    self.velocity = constants41[2];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (isNonZero(dragging
                        ? 1 : 0)) {
                    // Once holdTicks exceeds entry 4, with the pointer exactly at its press
                    // position and no velocity at press, the item under the pointer is selected.
                    holdTicks += constants41[1];
                    if (isGreaterThan(holdTicks,
                            constants41[4])
                            && isEqual(pressPosition,
                            InputState.mouseY)
                            && isZero(wasMoving
                            ? 1 : 0)) {
                        // Overwriting pressPosition with entry 5 stops this hold selection from
                        // repeating on later frames, unless the pointer happens to sit at that
                        // value.
                        pressPosition = constants41[5];
                        int index;
                        // The row comes from the vertical offset, times columns, plus the column
                        // from the horizontal offset. With scrollY 100, mouseY 250, top 50,
                        // itemSize 40, columns 3 and mouseX - left 90, the row is 300 / 40 = 7 and
                        // the index is 7 * 3 + 2 = 23. Integer division truncates toward zero, so
                        // a pointer less than one cell above the content still gives row 0.
                        if (isAtMost(columns,
                                constants41[1])) {
                            index = (scrollY
                                    + InputState.mouseY
                                    - top)
                                    / itemSize;
                            "".length();
                            if ("  ".length() <= "".length()) {
                                return null;
                            }
                        } else {
                            index = (scrollY
                                    + InputState.mouseY
                                    - top)
                                    / itemSize
                                    * columns
                                    + (scrollX
                                    + InputState.mouseX
                                    - left)
                                    / itemSize;
                        }
                        selectedIndex = index;
                    }
                    int delta;
                    // delta is the movement since the previous frame's sample and is read before
                    // the history shifts; any movement cancels a pending selection.
                    if (isNonZero(delta = InputState.mouseY
                            - history[constants41[2]])
                            && isNotEqual(selectedIndex,
                            constants41[3])) {
                        selectedIndex = constants41[3];
                    }
                    // Shifts the history back one slot, walking from the end downward. It then
                    // stores this frame's position in the slot that delta was measured from, so
                    // the next frame measures from here.
                    int k = history.length
                            - constants41[1];
                    while (isPositive(k)) {
                        self.history[k] = self.history[k
                                - constants41[1]];
                        k--;
                        "".length();
                        if (-"   ".length() >= 0) {
                            return null;
                        }
                    }
                    self.history[constants41[2]] = InputState.mouseY;
                    // scrollY moves opposite to the pointer and is clamped, while visualScrollY
                    // below takes the same delta unclamped; dragging down by 30 lowers both by 30
                    // inside the range.
                    self.scrollY -= delta;
                    if (isNegative(self.scrollY)) {
                        self.scrollY = constants41[2];
                    }
                    if (isGreaterThan(self.scrollY,
                            self.maxScrollY)) {
                        self.scrollY = self.maxScrollY;
                    }
                    // Past either end the content follows the pointer at a reduced rate.
                    if (!isNonNegative(self.visualScrollY)
                            || isGreaterThan(self.visualScrollY,
                            self.maxScrollY)) {
                        // The range test uses visualScrollY before this frame's move, so the frame
                        // that first crosses an end still moves at full rate.
                        delta /= constants41[6];
                    }
                    self.visualScrollY -= delta;
                }
            }
            // Stays at table entry 2 unless the release is a tap or ends a long hold; only its low
            // bit reaches the result.
            int clicked = constants41[2];
            if (isNonZero(InputState.mouseReleased
                    ? 1 : 0)
                    && isNonZero(self.dragging
                    ? 1 : 0)) {
                // releaseDelta is the last frame's movement. The shared mouseReleased flag is
                // rewritten here, before the branches, and again after them.
                int releaseDelta = InputState.mouseY
                        - self.history[constants41[2]];
                InputState.mouseReleased = constants41[2]
                        != 0;
                // A tap needs movement below table entry 7 in absolute value, both in the last
                // frame and since the press, and no velocity at press. It copies the displayed
                // offset into scrollY before hit testing the release point.
                if (isLessThan(MathUtil.abs(releaseDelta),
                        constants41[7])
                        && isLessThan(MathUtil.abs(InputState.mouseY
                        - self.pressPosition),
                        constants41[7])
                        && isZero(self.wasMoving
                        ? 1 : 0)) {
                    self.velocity = constants41[2];
                    self.scrollY = self.visualScrollY;
                    self.pressPosition = constants41[5];
                    int index;
                    if (isAtMost(self.columns,
                            constants41[1])) {
                        index = (self.scrollY
                                + InputState.mouseY
                                - top)
                                / self.itemSize;
                        "".length();
                        if ((126 + 99 - 118 + 84 ^ 28 + 36 - -118 + 5) == 0) {
                            return null;
                        }
                    } else {
                        index = (self.scrollY
                                + InputState.mouseY
                                - top)
                                / self.itemSize
                                * self.columns
                                + (self.scrollX
                                + InputState.mouseX
                                - left)
                                / self.itemSize;
                    }
                    self.selectedIndex = index;
                    self.holdTicks = constants41[2];
                    clicked = constants41[1];
                    "".length();
                    if (" ".length() < 0) {
                        return null;
                    }
                } else if (isNotEqual(self.selectedIndex,
                        constants41[3])
                        && isGreaterThan(self.holdTicks,
                        constants41[4])) {
                    // Reached when a hold selected an item during the drag and no later movement
                    // reset it; the release reports it as a click without recomputing the index.
                    self.holdTicks = constants41[2];
                    clicked = constants41[1];
                    "".length();
                    if ("  ".length() == "".length()) {
                        return null;
                    }
                } else if (isEqual(self.selectedIndex,
                        constants41[3])
                        && isZero(self.wasMoving
                        ? 1 : 0)) {
                    // With nothing selected and no velocity at press, the release either sets the
                    // hit-test offset to the end the display passed or computes a fling.
                    if (isNegative(self.visualScrollY)) {
                        self.scrollY = constants41[2];
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    } else if (isGreaterThan(self.visualScrollY,
                            self.maxScrollY)) {
                        self.scrollY = self.maxScrollY;
                        "".length();
                        if ("".length() > "".length()) {
                            return null;
                        }
                    } else {
                        // The three differences telescope to mouseY minus the history slot at
                        // table entry 6: with mouseY 110 and 70 in that slot, the flick is 40
                        // whatever the other samples hold.
                        int flick = InputState.mouseY
                                - self.history[constants41[2]]
                                + (self.history[constants41[2]]
                                - self.history[constants41[1]])
                                + (self.history[constants41[1]]
                                - self.history[constants41[6]]);
                        int direction;
                        // A flick above entry 8 takes entry 8 and one below entry 9 takes entry 9;
                        // anything between gives entry 2. The velocity is the negated direction
                        // times entry 10.
                        if (isAtMost(flick, constants41[8])) {
                            if (isAtLeast(flick, constants41[9])) {
                                direction = constants41[2];
                                "".length();
                                if (-" ".length() > -" ".length()) {
                                    return null;
                                }
                            } else {
                                direction = constants41[9];
                                "".length();
                                if ("".length() != "".length()) {
                                    return null;
                                }
                            }
                        } else {
                            direction = constants41[8];
                        }
                        self.velocity = -direction
                                * constants41[10];
                    }
                }
                // Whichever branch ran, dragging, holdTicks and the shared release flag are all
                // rewritten from table entry 2.
                self.dragging = constants41[2]
                        != 0;
                self.holdTicks = constants41[2];
                InputState.mouseReleased = constants41[2]
                        != 0;
            }
            // A fresh ItemBox comes back on every call, including frames with no input, and
            // carries the current selection even when it is table entry 3.
            ItemBox result;
            (result = new ItemBox()).index = self.selectedIndex;
            result.clicked = (clicked
                    & 1) != 0;
            result.dragging = self.dragging;
            return result;
        }
        // Horizontal mode mirrors the vertical branch on X coordinates and scrollX; it ignores
        // columns, so the index is just the horizontal offset divided by itemSize.
        CodecWorker self = this;
        int left = x;
        int top = y;
        int boxWidth = width;
        int boxHeight = height;
        if (isNonZero(InputState.mouseDown
                ? 1 : 0)) {
            if (isZero(dragging
                    ? 1 : 0)
                    && isNonZero(InputState.isInside(left,
                    top, boxWidth, boxHeight) ? 1 : 0)) {
                int k = constants41[2];
                while (isLessThan(k,
                        self.history.length)) {
                    self.history[k] = InputState.mouseX;
                    k++;
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return null;
                    }
                }
                self.pressPosition = InputState.mouseX;
                self.dragging = constants41[1]
                        != 0;
                self.selectedIndex = constants41[3];
                int hadVelocity;
                if (isNonZero(self.velocity)) {
                    hadVelocity = constants41[1];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    hadVelocity = constants41[2];
                }
                self.wasMoving = (hadVelocity
                        & 1) != 0;
                self.velocity = constants41[2];
                "".length();
                if ("  ".length() < " ".length()) {
                    return null;
                }
            } else if (isNonZero(dragging
                    ? 1 : 0)) {
                holdTicks += constants41[1];
                // Same hold rule as the vertical branch, using mouseX. For example, scrollX 120,
                // mouseX 70, left 10 and itemSize 40 select (120 + 60) / 40 = 4.
                if (isGreaterThan(holdTicks,
                        constants41[4])
                        && isEqual(pressPosition,
                        InputState.mouseX)
                        && isZero(wasMoving
                        ? 1 : 0)) {
                    pressPosition = constants41[5];
                    selectedIndex = (scrollX
                            + InputState.mouseX
                            - left)
                            / itemSize;
                }
                int delta;
                // Measured against the previous frame's X sample before the history shift, which
                // must follow it.
                if (isNonZero(delta = InputState.mouseX
                        - history[constants41[2]])
                        && isNotEqual(selectedIndex,
                        constants41[3])) {
                    selectedIndex = constants41[3];
                }
                int k = history.length
                        - constants41[1];
                while (isPositive(k)) {
                    self.history[k] = self.history[k
                            - constants41[1]];
                    k--;
                    "".length();
                    if ("   ".length() == 0) {
                        return null;
                    }
                }
                self.history[constants41[2]] = InputState.mouseX;
                // As in vertical mode, only scrollX is clamped; visualScrollX may run past the
                // ends and is what a tap copies back.
                self.scrollX -= delta;
                if (isNegative(self.scrollX)) {
                    self.scrollX = constants41[2];
                }
                if (isGreaterThan(self.scrollX,
                        self.maxScrollX)) {
                    self.scrollX = self.maxScrollX;
                }
                // Past either end the content follows the pointer at a reduced rate.
                if (!isNonNegative(self.visualScrollX)
                        || isGreaterThan(self.visualScrollX,
                        self.maxScrollX)) {
                    delta /= constants41[6];
                }
                self.visualScrollX -= delta;
            }
        }
        int clicked = constants41[2];
        if (isNonZero(InputState.mouseReleased
                ? 1 : 0)
                && isNonZero(self.dragging
                ? 1 : 0)) {
            int releaseDelta = InputState.mouseX
                    - self.history[constants41[2]];
            InputState.mouseReleased = constants41[2]
                    != 0;
            // Tap test with the same thresholds and conditions as the vertical branch, applied to
            // mouseX and pressPosition.
            if (isLessThan(MathUtil.abs(releaseDelta),
                    constants41[7])
                    && isLessThan(MathUtil.abs(InputState.mouseX
                    - self.pressPosition),
                    constants41[7])
                    && isZero(self.wasMoving
                    ? 1 : 0)) {
                self.velocity = constants41[2];
                self.scrollX = self.visualScrollX;
                self.pressPosition = constants41[5];
                self.selectedIndex = (self.scrollX
                        + InputState.mouseX
                        - left)
                        / self.itemSize;
                self.holdTicks = constants41[2];
                clicked = constants41[1];
                "".length();
                if ((0x32 ^ 0x36) < 0) {
                    return null;
                }
            } else if (isNotEqual(self.selectedIndex,
                    constants41[3])
                    && isGreaterThan(self.holdTicks,
                    constants41[4])) {
                self.holdTicks = constants41[2];
                clicked = constants41[1];
                "".length();
                if ("   ".length() <= 0) {
                    return null;
                }
            } else if (isEqual(self.selectedIndex,
                    constants41[3])
                    && isZero(self.wasMoving
                    ? 1 : 0)) {
                if (isNegative(self.visualScrollX)) {
                    self.scrollX = constants41[2];
                    "".length();
                    if ("   ".length() > (0xab ^ 0xaf)) {
                        return null;
                    }
                } else if (isGreaterThan(self.visualScrollX,
                        self.maxScrollX)) {
                    self.scrollX = self.maxScrollX;
                    "".length();
                    if ("   ".length() <= "  ".length()) {
                        return null;
                    }
                } else {
                    // The flick telescopes to mouseX minus the history slot at table entry 6, as
                    // in the vertical branch.
                    int flick = InputState.mouseX
                            - self.history[constants41[2]]
                            + (self.history[constants41[2]]
                            - self.history[constants41[1]])
                            + (self.history[constants41[1]]
                            - self.history[constants41[6]]);
                    int direction;
                    if (isAtMost(flick, constants41[8])) {
                        if (isAtLeast(flick, constants41[9])) {
                            direction = constants41[2];
                            "".length();
                            if (null != null) {
                                return null;
                            }
                        } else {
                            direction = constants41[9];
                            "".length();
                            if (null != null) {
                                return null;
                            }
                        }
                    } else {
                        direction = constants41[8];
                    }
                    self.velocity = -direction
                            * constants41[10];
                }
            }
            // Ends the gesture as in the vertical branch, rewriting dragging, holdTicks and the
            // shared release flag from table entry 2.
            self.dragging = constants41[2]
                    != 0;
            self.holdTicks = constants41[2];
            InputState.mouseReleased = constants41[2]
                    != 0;
        }
        ItemBox result;
        (result = new ItemBox()).index = self.selectedIndex;
        result.clicked = (clicked
                & 1) != 0;
        result.dragging = self.dragging;
        return result;
    }

    /**
     * Comparison helpers that decodeBlock uses in place of the plain operators.
     */
    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Runs initConstants before Bootstrap.init, which receives table entry 15, and then the empty
     * initStatics.
     */
    public static void cinitclone() {
        initConstants();
        Bootstrap.init(constants41[15]);
        initStatics();
    }

    public static void initStatics() {}

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }
}
