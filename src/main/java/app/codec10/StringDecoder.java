/*
 * Turns pointer input into scrolling and item selection for a list or grid, one call per update,
 * and reports the outcome as a ListInputResult. decodeString handles one axis per call: the
 * vertical branch reads MouseInput.mouseY, and the horizontal branch reads mouseX. A press over
 * the area starts a drag and fills a position history. Each later call while pressed scrolls by
 * the pointer's motion, moves an unclamped elastic offset, and can detect a long press. Release
 * resolves into a tap selection, a long-press click or a fling velocity. The instance fields carry
 * state between calls, and cinitclone calls initConstants before indexing constants41, which
 * decodeString relies on throughout.
 */
package app.codec10;

public final class StringDecoder {
    /**
     * Shared lookup table for every threshold, index and sentinel that decodeString uses. For
     * example, constants41[3] serves as the no-selection value and constants41[2] as the reset
     * value.
     */
    private static int[] constants41;

    /**
     * Reads the shared MouseInput state and this object's fields, updates the drag, scroll and
     * selection state, and returns the selected index, whether a click completed on this call, and
     * whether a drag is still active.
     */
    public final ListInputResult decodeString() {
        // Booleans are passed to the int predicates as 1 or 0, so this test is simply whether the
        // list scrolls vertically.
        if (isNonZero(vertical
                ? 1 : 0)) {
            StringDecoder self = this;
            // Snapshot of the hit area, used for the press test and to turn pointer coordinates
            // into content offsets.
            int areaX = x;
            int areaY = y;
            int areaWidth = width;
            int areaHeight = height;
            if (isNonZero(MouseInput.mouseDown
                    ? 1 : 0)) {
                if (isZero(dragging
                        ? 1 : 0)
                        && isNonZero(MouseInput.isMouseOver(areaX,
                        areaY, areaWidth, areaHeight) ? 1 : 0)) {
                    // Start of a drag: fill the position history with the current pointer position
                    int slot = constants41[2];
                    while (isLess(slot,
                            self.history.length)) {
                        self.history[slot] = MouseInput.mouseY;
                        slot++;
                        "".length();
                        if (-" ".length() >= (0x7a ^ 0x13 ^ (0xff ^ 0x92))) {
                            return null;
                        }
                    }
                    // pressPosition is kept so that release can measure the total travel since the
                    // press, and so that a long press can require the pointer to stay put.
                    self.pressPosition = MouseInput.mouseY;
                    self.dragging = constants41[1]
                            != 0;
                    // A new drag always starts with no selection, so a previous pick is not
                    // reported again.
                    self.selectedIndex = constants41[3];
                    int flingFlag;
                    // A press that lands while a fling is still moving only stops it.
                    // pressedWhileMoving then blocks both tap and long-press selection for this
                    // drag.
                    if (isNonZero(self.velocity)) {
                        flingFlag = constants41[1];
                        "".length();
                        if ("  ".length() == " ".length()) {
                            return null;
                        }
                    } else {
                        flingFlag = constants41[2];
                    }
                    self.pressedWhileMoving = (flingFlag
                            & 1) != 0;
                    self.velocity = constants41[2];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (isNonZero(dragging
                        ? 1 : 0)) {
                    // Counts the calls made while held, and the long-press threshold
                    // constants41[4] is measured in these calls.
                    holdTicks += constants41[1];
                    // Long press without moving selects the item under the pointer
                    if (isGreater(holdTicks,
                            constants41[4])
                            && isEqual(pressPosition,
                            MouseInput.mouseY)
                            && isZero(pressedWhileMoving
                            ? 1 : 0)) {
                        // Moves pressPosition off the press point, so that the equality test above
                        // stops matching unless the pointer sits exactly at the new value.
                        pressPosition = constants41[5];
                        int index;
                        // With at most constants41[1] columns, the index is just the row. For
                        // example, scrollY 40, pointer 30 below areaY and cellSize 20 give
                        // (40+30)/20 = 3.
                        if (isAtMost(columns,
                                constants41[1])) {
                            index = (scrollY
                                    + MouseInput.mouseY
                                    - areaY)
                                    / cellSize;
                            "".length();
                            if ("  ".length() <= "".length()) {
                                return null;
                            }
                        } else {
                            // Grid index is row times columns plus column. For example, with 4
                            // columns, cellSize 20, row offset 70 and column offset 45, the result
                            // is 3*4 + 2 = 14.
                            index = (scrollY
                                    + MouseInput.mouseY
                                    - areaY)
                                    / cellSize
                                    * columns
                                    + (scrollX
                                    + MouseInput.mouseX
                                    - areaX)
                                    / cellSize;
                        }
                        selectedIndex = index;
                    }
                    int delta;
                    // delta is the motion since the last recorded position. Any movement cancels a
                    // long-press selection, so dragging after a hold scrolls instead of choosing.
                    if (isNonZero(delta = MouseInput.mouseY
                            - history[constants41[2]])
                            && isNotEqual(selectedIndex,
                            constants41[3])) {
                        selectedIndex = constants41[3];
                    }
                    // Ages the recorded positions toward the end of history before the current
                    // position is stored at slot constants41[2]. The later fling estimate depends
                    // on that front slot holding the latest sample.
                    int slot = history.length
                            - constants41[1];
                    while (isPositive(slot)) {
                        self.history[slot] = self.history[slot
                                - constants41[1]];
                        slot--;
                        "".length();
                        if (-"   ".length() >= 0) {
                            return null;
                        }
                    }
                    self.history[constants41[2]] = MouseInput.mouseY;
                    // Scrolling is opposite to pointer motion: dragging down by 10 lowers scrollY
                    // by 10. scrollY is then clamped between constants41[2] and maxScrollY.
                    self.scrollY -= delta;
                    if (isNegative(self.scrollY)) {
                        self.scrollY = constants41[2];
                    }
                    if (isGreater(self.scrollY,
                            self.maxScrollY)) {
                        self.scrollY = self.maxScrollY;
                    }
                    // Past the bounds the elastic offset follows the pointer at reduced speed
                    if (!isNonNegative(self.elasticScrollY)
                            || isGreater(self.elasticScrollY,
                            self.maxScrollY)) {
                        // Integer division truncates, so while the offset is out of bounds, a move
                        // smaller than the divisor does not change it.
                        delta /= constants41[6];
                    }
                    // elasticScrollY is never clamped here, which lets it overshoot while scrollY
                    // stays in range.
                    self.elasticScrollY -= delta;
                }
            }
            // selectedFlag becomes constants41[1] only on the two click paths, and its low bit
            // becomes result.clicked.
            int selectedFlag = constants41[2];
            if (isNonZero(MouseInput.mouseReleased
                    ? 1 : 0)
                    && isNonZero(self.dragging
                    ? 1 : 0)) {
                // releaseDelta is the motion since the last sample. A tap needs both this value
                // and the total travel from pressPosition to stay under constants41[7].
                int releaseDelta = MouseInput.mouseY
                        - self.history[constants41[2]];
                // Consumes the release at once, so a later call does not handle the same release
                // again.
                MouseInput.mouseReleased = constants41[2]
                        != 0;
                if (isLess(MathUtil.abs(releaseDelta),
                        constants41[7])
                        && isLess(MathUtil.abs(MouseInput.mouseY
                        - self.pressPosition),
                        constants41[7])
                        && isZero(self.pressedWhileMoving
                        ? 1 : 0)) {
                    self.velocity = constants41[2];
                    // A tap snaps the scroll position to the elastic offset before the hit index
                    // is computed, so the index matches the content shown under the pointer.
                    self.scrollY = self.elasticScrollY;
                    self.pressPosition = constants41[5];
                    int index;
                    if (isAtMost(self.columns,
                            constants41[1])) {
                        index = (self.scrollY
                                + MouseInput.mouseY
                                - areaY)
                                / self.cellSize;
                        "".length();
                        if ((126 + 99 - 118 + 84 ^ 28 + 36 - -118 + 5) == 0) {
                            return null;
                        }
                    } else {
                        index = (self.scrollY
                                + MouseInput.mouseY
                                - areaY)
                                / self.cellSize
                                * self.columns
                                + (self.scrollX
                                + MouseInput.mouseX
                                - areaX)
                                / self.cellSize;
                    }
                    self.selectedIndex = index;
                    self.holdTicks = constants41[2];
                    selectedFlag = constants41[1];
                    "".length();
                    if (" ".length() < 0) {
                        return null;
                    }
                } else if (isNotEqual(self.selectedIndex,
                        constants41[3])
                        && isGreater(self.holdTicks,
                        constants41[4])) {
                    // A long press already chose selectedIndex while the pointer was held, so
                    // release only reports it as a click.
                    self.holdTicks = constants41[2];
                    selectedFlag = constants41[1];
                    "".length();
                    if ("  ".length() == "".length()) {
                        return null;
                    }
                } else if (isEqual(self.selectedIndex,
                        constants41[3])
                        && isZero(self.pressedWhileMoving
                        ? 1 : 0)) {
                    // With no selection and no caught fling, the drag ends either by snapping an
                    // overshoot back to a bound or by starting a fling.
                    if (isNegative(self.elasticScrollY)) {
                        self.scrollY = constants41[2];
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    } else if (isGreater(self.elasticScrollY,
                            self.maxScrollY)) {
                        self.scrollY = self.maxScrollY;
                        "".length();
                        if ("".length() > "".length()) {
                            return null;
                        }
                    } else {
                        // Fling speed from the last few recorded positions
                        int momentum = MouseInput.mouseY
                                - self.history[constants41[2]]
                                + (self.history[constants41[2]]
                                - self.history[constants41[1]])
                                + (self.history[constants41[1]]
                                - self.history[constants41[6]]);
                        int clampedMomentum;
                        // The momentum sum telescopes to mouseY minus history[constants41[6]].
                        // Values above constants41[8] become constants41[8], values below
                        // constants41[9] become constants41[9], and values between them yield
                        // constants41[2].
                        if (isAtMost(momentum, constants41[8])) {
                            if (isAtLeast(momentum, constants41[9])) {
                                clampedMomentum = constants41[2];
                                "".length();
                                if (-" ".length() > -" ".length()) {
                                    return null;
                                }
                            } else {
                                clampedMomentum = constants41[9];
                                "".length();
                                if ("".length() != "".length()) {
                                    return null;
                                }
                            }
                        } else {
                            clampedMomentum = constants41[8];
                        }
                        // The velocity has the opposite sign to pointer motion, matching the
                        // scrollY -= delta rule used while dragging.
                        self.velocity = -clampedMomentum
                                * constants41[10];
                    }
                }
                // The drag state is cleared on every release path, so the next press starts a
                // fresh drag.
                self.dragging = constants41[2]
                        != 0;
                self.holdTicks = constants41[2];
                MouseInput.mouseReleased = constants41[2]
                        != 0;
            }
            // A new result object is built on each call, so callers never share one instance.
            ListInputResult result;
            (result = new ListInputResult()).index = self.selectedIndex;
            result.clicked = (selectedFlag
                    & 1) != 0;
            result.dragging = self.dragging;
            return result;
        }
        // Horizontal mode repeats the vertical logic on the x axis with scrollX, elasticScrollX
        // and maxScrollX. Here the index always comes from x alone and ignores columns.
        StringDecoder self = this;
        int areaX = x;
        int areaY = y;
        int areaWidth = width;
        int areaHeight = height;
        if (isNonZero(MouseInput.mouseDown
                ? 1 : 0)) {
            if (isZero(dragging
                    ? 1 : 0)
                    && isNonZero(MouseInput.isMouseOver(areaX,
                    areaY, areaWidth, areaHeight) ? 1 : 0)) {
                int slot = constants41[2];
                while (isLess(slot,
                        self.history.length)) {
                    self.history[slot] = MouseInput.mouseX;
                    slot++;
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return null;
                    }
                }
                self.pressPosition = MouseInput.mouseX;
                self.dragging = constants41[1]
                        != 0;
                self.selectedIndex = constants41[3];
                int flingFlag;
                if (isNonZero(self.velocity)) {
                    flingFlag = constants41[1];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    flingFlag = constants41[2];
                }
                self.pressedWhileMoving = (flingFlag
                        & 1) != 0;
                self.velocity = constants41[2];
                "".length();
                if ("  ".length() < " ".length()) {
                    return null;
                }
            } else if (isNonZero(dragging
                    ? 1 : 0)) {
                holdTicks += constants41[1];
                if (isGreater(holdTicks,
                        constants41[4])
                        && isEqual(pressPosition,
                        MouseInput.mouseX)
                        && isZero(pressedWhileMoving
                        ? 1 : 0)) {
                    pressPosition = constants41[5];
                    // Only the x offset is used: scrollX 20, pointer 35 past areaX and cellSize 10
                    // give (20+35)/10 = 5.
                    selectedIndex = (scrollX
                            + MouseInput.mouseX
                            - areaX)
                            / cellSize;
                }
                int delta;
                if (isNonZero(delta = MouseInput.mouseX
                        - history[constants41[2]])
                        && isNotEqual(selectedIndex,
                        constants41[3])) {
                    selectedIndex = constants41[3];
                }
                int slot = history.length
                        - constants41[1];
                while (isPositive(slot)) {
                    self.history[slot] = self.history[slot
                            - constants41[1]];
                    slot--;
                    "".length();
                    if ("   ".length() == 0) {
                        return null;
                    }
                }
                self.history[constants41[2]] = MouseInput.mouseX;
                self.scrollX -= delta;
                if (isNegative(self.scrollX)) {
                    self.scrollX = constants41[2];
                }
                if (isGreater(self.scrollX,
                        self.maxScrollX)) {
                    self.scrollX = self.maxScrollX;
                }
                // While scrollX is outside its range, the elastic offset follows the pointer at a
                // reduced step.
                if (!isNonNegative(self.elasticScrollX)
                        || isGreater(self.elasticScrollX,
                        self.maxScrollX)) {
                    delta /= constants41[6];
                }
                self.elasticScrollX -= delta;
            }
        }
        int selectedFlag = constants41[2];
        if (isNonZero(MouseInput.mouseReleased
                ? 1 : 0)
                && isNonZero(self.dragging
                ? 1 : 0)) {
            int releaseDelta = MouseInput.mouseX
                    - self.history[constants41[2]];
            MouseInput.mouseReleased = constants41[2]
                    != 0;
            if (isLess(MathUtil.abs(releaseDelta),
                    constants41[7])
                    && isLess(MathUtil.abs(MouseInput.mouseX
                    - self.pressPosition),
                    constants41[7])
                    && isZero(self.pressedWhileMoving
                    ? 1 : 0)) {
                self.velocity = constants41[2];
                self.scrollX = self.elasticScrollX;
                self.pressPosition = constants41[5];
                // Uses scrollX after it has been snapped to elasticScrollX, so the index matches
                // the visible content.
                self.selectedIndex = (self.scrollX
                        + MouseInput.mouseX
                        - areaX)
                        / self.cellSize;
                self.holdTicks = constants41[2];
                selectedFlag = constants41[1];
                "".length();
                if ((0x32 ^ 0x36) < 0) {
                    return null;
                }
            } else if (isNotEqual(self.selectedIndex,
                    constants41[3])
                    && isGreater(self.holdTicks,
                    constants41[4])) {
                self.holdTicks = constants41[2];
                selectedFlag = constants41[1];
                "".length();
                if ("   ".length() <= 0) {
                    return null;
                }
            } else if (isEqual(self.selectedIndex,
                    constants41[3])
                    && isZero(self.pressedWhileMoving
                    ? 1 : 0)) {
                if (isNegative(self.elasticScrollX)) {
                    self.scrollX = constants41[2];
                    "".length();
                    if ("   ".length() > (0xab ^ 0xaf)) {
                        return null;
                    }
                } else if (isGreater(self.elasticScrollX,
                        self.maxScrollX)) {
                    self.scrollX = self.maxScrollX;
                    "".length();
                    if ("   ".length() <= "  ".length()) {
                        return null;
                    }
                } else {
                    // This sum collapses to mouseX minus history[constants41[6]], the pointer
                    // travel across several samples, which is then clamped as in the vertical
                    // branch.
                    int momentum = MouseInput.mouseX
                            - self.history[constants41[2]]
                            + (self.history[constants41[2]]
                            - self.history[constants41[1]])
                            + (self.history[constants41[1]]
                            - self.history[constants41[6]]);
                    int clampedMomentum;
                    if (isAtMost(momentum, constants41[8])) {
                        if (isAtLeast(momentum, constants41[9])) {
                            clampedMomentum = constants41[2];
                            "".length();
                            if (null != null) {
                                return null;
                            }
                        } else {
                            clampedMomentum = constants41[9];
                            "".length();
                            if (null != null) {
                                return null;
                            }
                        }
                    } else {
                        clampedMomentum = constants41[8];
                    }
                    self.velocity = -clampedMomentum
                            * constants41[10];
                }
            }
            self.dragging = constants41[2]
                    != 0;
            self.holdTicks = constants41[2];
            MouseInput.mouseReleased = constants41[2]
                    != 0;
        }
        ListInputResult result;
        (result = new ListInputResult()).index = self.selectedIndex;
        result.clicked = (selectedFlag
                & 1) != 0;
        result.dragging = self.dragging;
        return result;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * constants41 must be populated by initConstants before Bootstrap.run reads constants41[15],
     * and the same table must be ready before decodeString is called.
     */
    public static void cinitclone() {
        initConstants();
        Bootstrap.run(constants41[15]);
        initialize();
    }

    /**
     * Empty, so cinitclone's final step does nothing.
     */
    public static void initialize() {}

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }
}
