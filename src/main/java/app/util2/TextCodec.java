/*
 * Turns pointer input into scrolling and selection for a list laid out either vertically
 * (optionally as a grid of columns) or horizontally. Each call to update reads the shared Input
 * state, advances one drag gesture and returns a ScrollResult holding the selected index, whether
 * a click happened and whether a drag is in progress. Gesture state lives in instance fields and
 * carries over between calls: a history of recent pointer positions, the press position, hold
 * count, momentum velocity, and a clamped logical scroll offset beside a free visual offset.
 * cinitclone runs initConstants before Bootstrap.init reads constants41[15], and update indexes
 * the same array, so update would throw if the array were still null.
 */
package app.util2;

public final class TextCodec {
    /**
     * Table of tuning values shared by every branch of update: thresholds, reset values, the
     * no-selection sentinel and the flick limits are all read from it by index.
     */
    private static int[] constants41;

    // Applies mouse input to the list: drag scrolling, click selection and flick momentum.
    public final ScrollResult update() {
        // With vertical set, this block handles the Y axis and can map a grid of columns, then
        // returns. Otherwise control reaches the horizontal block after it, which applies the same
        // logic to X with a single row, so each call updates only one axis.
        if (isNonZero(vertical
                ? 1 : 0)) {
            TextCodec self = this;
            // Bounds are copied into locals for the hit test and for turning pointer positions
            // into list-relative offsets.
            int x = posX;
            int y = posY;
            int w = width;
            int h = height;
            if (isNonZero(Input.mouseDown
                    ? 1 : 0)) {
                if (isZero(dragging
                        ? 1 : 0)
                        && isNonZero(Input.isMouseOver(x,
                        y, w, h) ? 1 : 0)) {
                    // Press inside the list: start a drag
                    int index = constants41[2];
                    // Every history slot is filled with the press position, so the first drag
                    // delta and any later flick measure from this press rather than from an
                    // earlier gesture.
                    while (isLess(index,
                            self.history.length)) {
                        self.history[index] = Input.mouseY;
                        index++;
                        "".length();
                        if (-" ".length() >= (0x7a ^ 0x13 ^ (0xff ^ 0x92))) {
                            return null;
                        }
                    }
                    // The press position is kept for the click-distance test on release and for
                    // the hold test, which needs the pointer to stay exactly here.
                    self.pressCoord = Input.mouseY;
                    self.dragging = constants41[1]
                            != 0;
                    // Selection is reset to the sentinel constants41[3], which later branches
                    // compare against to mean nothing is selected.
                    self.selected = constants41[3];
                    int moving;
                    // wasMoving records whether momentum was still running when the pointer went
                    // down. Such a press only stops the list, because hold selection, click and
                    // flick all require wasMoving to be false.
                    if (isNonZero(self.velocity)) {
                        moving = constants41[1];
                        "".length();
                        if ("  ".length() == " ".length()) {
                            return null;
                        }
                    } else {
                        moving = constants41[2];
                    }
                    self.wasMoving = (moving
                            & 1) != 0;
                    // Clearing velocity stops any momentum as soon as the list is grabbed.
                    self.velocity = constants41[2];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (isNonZero(dragging
                        ? 1 : 0)) {
                    // holdTicks counts the calls made while the pointer stays held during this
                    // drag.
                    holdTicks += constants41[1];
                    // Held without moving: select the item under the pointer
                    if (isGreater(holdTicks,
                            constants41[4])
                            && isEqual(pressCoord,
                            Input.mouseY)
                            && isZero(wasMoving
                            ? 1 : 0)) {
                        // The press position is overwritten once the hold selection fires, so the
                        // exact-position test no longer refers to the original press.
                        pressCoord = constants41[5];
                        int index;
                        // Single column: the row comes from the content offset under the pointer.
                        // For example, scrollY 100, mouseY 250, y 50 and cellSize 40 give
                        // (100+200)/40 = 7 by integer division. In a grid, that row times columns
                        // plus the column under the pointer is used; with 3 columns, scrollX 0,
                        // mouseX 130 and x 10 this is 7*3 + 120/40 = 24.
                        if (isLessOrEqual(columns,
                                constants41[1])) {
                            index = (scrollY
                                    + Input.mouseY
                                    - y)
                                    / cellSize;
                            "".length();
                            if ("  ".length() <= "".length()) {
                                return null;
                            }
                        } else {
                            index = (scrollY
                                    + Input.mouseY
                                    - y)
                                    / cellSize
                                    * columns
                                    + (scrollX
                                    + Input.mouseX
                                    - x)
                                    / cellSize;
                        }
                        selected = index;
                    }
                    int delta;
                    // delta is the movement since the previous call, read from the newest history
                    // slot before it is overwritten below. Any nonzero movement cancels a hold
                    // selection.
                    if (isNonZero(delta = Input.mouseY
                            - history[constants41[2]])
                            && isNotEqual(selected,
                            constants41[3])) {
                        selected = constants41[3];
                    }
                    // Shift the position history by one and record the current position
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
                    self.history[constants41[2]] = Input.mouseY;
                    // The logical offset moves opposite to the pointer and is clamped to the range
                    // from zero to maxScrollY. visualY receives the same movement unclamped, so
                    // the display can overshoot either end.
                    self.scrollY -= delta;
                    if (isNegative(self.scrollY)) {
                        self.scrollY = constants41[2];
                    }
                    if (isGreater(self.scrollY,
                            self.maxScrollY)) {
                        self.scrollY = self.maxScrollY;
                    }
                    // Out of bounds the visible offset follows the pointer at reduced speed
                    if (!isNonNegative(self.visualY)
                            || isGreater(self.visualY,
                            self.maxScrollY)) {
                        // While the visual offset is already past an end, the movement is divided
                        // by constants41[6] before it is applied. Integer division truncates
                        // toward zero, so small movements may not move the display at all.
                        delta /= constants41[6];
                    }
                    self.visualY -= delta;
                }
            }
            // clicked is kept as an int and turned into a boolean from its low bit when the result
            // is built.
            int clicked = constants41[2];
            if (isNonZero(Input.mouseReleased
                    ? 1 : 0)
                    && isNonZero(self.dragging
                    ? 1 : 0)) {
                // On release, delta is the motion during the last call only, because it is taken
                // against the newest history slot.
                int delta = Input.mouseY
                        - self.history[constants41[2]];
                // The release flag is cleared here so no other consumer of Input handles the same
                // release. It is cleared again after the branches.
                Input.mouseReleased = constants41[2]
                        != 0;
                // This counts as a click only if the last motion and the total distance from the
                // press are both under constants41[7], and the press did not interrupt momentum.
                if (isLess(MathUtil.abs(delta),
                        constants41[7])
                        && isLess(MathUtil.abs(Input.mouseY
                        - self.pressCoord),
                        constants41[7])
                        && isZero(self.wasMoving
                        ? 1 : 0)) {
                    // Released near the press point: treat as a click
                    self.velocity = constants41[2];
                    // The logical offset is synced to the displayed one, so the index computed
                    // below matches what is on screen. Clearing velocity leaves no momentum after
                    // a tap.
                    self.scrollY = self.visualY;
                    self.pressCoord = constants41[5];
                    int index;
                    // Same row and grid mapping as the hold selection above, now using the synced
                    // scrollY.
                    if (isLessOrEqual(self.columns,
                            constants41[1])) {
                        index = (self.scrollY
                                + Input.mouseY
                                - y)
                                / self.cellSize;
                        "".length();
                        if ((126 + 99 - 118 + 84 ^ 28 + 36 - -118 + 5) == 0) {
                            return null;
                        }
                    } else {
                        index = (self.scrollY
                                + Input.mouseY
                                - y)
                                / self.cellSize
                                * self.columns
                                + (self.scrollX
                                + Input.mouseX
                                - x)
                                / self.cellSize;
                    }
                    self.selected = index;
                    self.holdTicks = constants41[2];
                    clicked = constants41[1];
                    "".length();
                    if (" ".length() < 0) {
                        return null;
                    }
                } else if (isNotEqual(self.selected,
                        constants41[3])
                        && isGreater(self.holdTicks,
                        constants41[4])) {
                    self.holdTicks = constants41[2];
                    clicked = constants41[1];
                    "".length();
                    if ("  ".length() == "".length()) {
                        return null;
                    }
                } else if (isEqual(self.selected,
                        constants41[3])
                        && isZero(self.wasMoving
                        ? 1 : 0)) {
                    // If the visual offset overshot an end, the logical offset is set to the
                    // nearer bound, and no flick is started.
                    if (isNegative(self.visualY)) {
                        self.scrollY = constants41[2];
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    } else if (isGreater(self.visualY,
                            self.maxScrollY)) {
                        self.scrollY = self.maxScrollY;
                        "".length();
                        if ("".length() > "".length()) {
                            return null;
                        }
                    } else {
                        // Flick: derive the velocity from the recent motion
                        int motion = Input.mouseY
                                - self.history[constants41[2]]
                                + (self.history[constants41[2]]
                                - self.history[constants41[1]])
                                + (self.history[constants41[1]]
                                - self.history[constants41[6]]);
                        int flick;
                        // Motion above constants41[8] yields constants41[8] and motion below
                        // constants41[9] yields constants41[9]. Anything between them yields
                        // constants41[2] rather than the motion itself.
                        if (isLessOrEqual(motion, constants41[8])) {
                            if (isGreaterOrEqual(motion, constants41[9])) {
                                flick = constants41[2];
                                "".length();
                                if (-" ".length() > -" ".length()) {
                                    return null;
                                }
                            } else {
                                flick = constants41[9];
                                "".length();
                                if ("".length() != "".length()) {
                                    return null;
                                }
                            }
                        } else {
                            flick = constants41[8];
                        }
                        // The sign is flipped because scrolling runs opposite to pointer motion,
                        // as in the scrollY -= delta step during the drag.
                        self.velocity = -flick
                                * constants41[10];
                    }
                }
                // Every release path ends the drag and resets the hold count, so the next press
                // starts a fresh gesture.
                self.dragging = constants41[2]
                        != 0;
                self.holdTicks = constants41[2];
                Input.mouseReleased = constants41[2]
                        != 0;
            }
            ScrollResult result;
            (result = new ScrollResult()).selectedIndex = self.selected;
            result.clicked = (clicked
                    & 1) != 0;
            result.dragging = self.dragging;
            return result;
        }
        // Horizontal list: same gesture handling as the vertical block, on X, with no column
        // mapping.
        TextCodec self = this;
        int x = posX;
        int y = posY;
        int w = width;
        int h = height;
        if (isNonZero(Input.mouseDown
                ? 1 : 0)) {
            if (isZero(dragging
                    ? 1 : 0)
                    && isNonZero(Input.isMouseOver(x,
                    y, w, h) ? 1 : 0)) {
                // Press inside the list: start a drag
                int index = constants41[2];
                // The history is seeded with the press X so that drag and flick deltas start from
                // this press.
                while (isLess(index,
                        self.history.length)) {
                    self.history[index] = Input.mouseX;
                    index++;
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return null;
                    }
                }
                self.pressCoord = Input.mouseX;
                self.dragging = constants41[1]
                        != 0;
                self.selected = constants41[3];
                int moving;
                // As in the vertical case, a press during momentum is only remembered as a stop.
                if (isNonZero(self.velocity)) {
                    moving = constants41[1];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    moving = constants41[2];
                }
                self.wasMoving = (moving
                        & 1) != 0;
                self.velocity = constants41[2];
                "".length();
                if ("  ".length() < " ".length()) {
                    return null;
                }
            } else if (isNonZero(dragging
                    ? 1 : 0)) {
                holdTicks += constants41[1];
                // Held without moving: select the item under the pointer
                if (isGreater(holdTicks,
                        constants41[4])
                        && isEqual(pressCoord,
                        Input.mouseX)
                        && isZero(wasMoving
                        ? 1 : 0)) {
                    pressCoord = constants41[5];
                    // Index of the cell under the pointer. For example, scrollX 60, mouseX 150, x
                    // 10 and cellSize 50 give 200/50 = 4.
                    selected = (scrollX
                            + Input.mouseX
                            - x)
                            / cellSize;
                }
                int delta;
                // delta is X movement since the last call. Any movement drops a pending hold
                // selection.
                if (isNonZero(delta = Input.mouseX
                        - history[constants41[2]])
                        && isNotEqual(selected,
                        constants41[3])) {
                    selected = constants41[3];
                }
                // Shift the position history by one and record the current position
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
                self.history[constants41[2]] = Input.mouseX;
                // The logical X offset is clamped between zero and maxScrollX, while visualX
                // follows freely.
                self.scrollX -= delta;
                if (isNegative(self.scrollX)) {
                    self.scrollX = constants41[2];
                }
                if (isGreater(self.scrollX,
                        self.maxScrollX)) {
                    self.scrollX = self.maxScrollX;
                }
                // Out of bounds the visible offset follows the pointer at reduced speed
                if (!isNonNegative(self.visualX)
                        || isGreater(self.visualX,
                        self.maxScrollX)) {
                    // Past either end the visual offset follows at a reduced rate, using the same
                    // divisor as the vertical case.
                    delta /= constants41[6];
                }
                self.visualX -= delta;
            }
        }
        int clicked = constants41[2];
        if (isNonZero(Input.mouseReleased
                ? 1 : 0)
                && isNonZero(self.dragging
                ? 1 : 0)) {
            int delta = Input.mouseX
                    - self.history[constants41[2]];
            Input.mouseReleased = constants41[2]
                    != 0;
            // Click test on release: small last step, small distance from the press, and no
            // interrupted momentum.
            if (isLess(MathUtil.abs(delta),
                    constants41[7])
                    && isLess(MathUtil.abs(Input.mouseX
                    - self.pressCoord),
                    constants41[7])
                    && isZero(self.wasMoving
                    ? 1 : 0)) {
                // Released near the press point: treat as a click
                self.velocity = constants41[2];
                // Syncing to the visible offset keeps the tapped index consistent with the
                // display.
                self.scrollX = self.visualX;
                self.pressCoord = constants41[5];
                self.selected = (self.scrollX
                        + Input.mouseX
                        - x)
                        / self.cellSize;
                self.holdTicks = constants41[2];
                clicked = constants41[1];
                "".length();
                if ((0x32 ^ 0x36) < 0) {
                    return null;
                }
            } else if (isNotEqual(self.selected,
                    constants41[3])
                    && isGreater(self.holdTicks,
                    constants41[4])) {
                self.holdTicks = constants41[2];
                clicked = constants41[1];
                "".length();
                if ("   ".length() <= 0) {
                    return null;
                }
            } else if (isEqual(self.selected,
                    constants41[3])
                    && isZero(self.wasMoving
                    ? 1 : 0)) {
                // An overshooting release clamps the logical offset to the nearer end instead of
                // flicking.
                if (isNegative(self.visualX)) {
                    self.scrollX = constants41[2];
                    "".length();
                    if ("   ".length() > (0xab ^ 0xaf)) {
                        return null;
                    }
                } else if (isGreater(self.visualX,
                        self.maxScrollX)) {
                    self.scrollX = self.maxScrollX;
                    "".length();
                    if ("   ".length() <= "  ".length()) {
                        return null;
                    }
                } else {
                    // Flick: derive the velocity from the recent motion
                    int motion = Input.mouseX
                            - self.history[constants41[2]]
                            + (self.history[constants41[2]]
                            - self.history[constants41[1]])
                            + (self.history[constants41[1]]
                            - self.history[constants41[6]]);
                    int flick;
                    if (isLessOrEqual(motion, constants41[8])) {
                        if (isGreaterOrEqual(motion, constants41[9])) {
                            flick = constants41[2];
                            "".length();
                            if (null != null) {
                                return null;
                            }
                        } else {
                            flick = constants41[9];
                            "".length();
                            if (null != null) {
                                return null;
                            }
                        }
                    } else {
                        flick = constants41[8];
                    }
                    // Negated so the momentum continues in the direction the content was dragged.
                    self.velocity = -flick
                            * constants41[10];
                }
            }
            self.dragging = constants41[2]
                    != 0;
            self.holdTicks = constants41[2];
            Input.mouseReleased = constants41[2]
                    != 0;
        }
        ScrollResult result;
        (result = new ScrollResult()).selectedIndex = self.selected;
        result.clicked = (clicked
                & 1) != 0;
        result.dragging = self.dragging;
        return result;
    }

    /**
     * Comparison helpers used throughout update. Boolean fields are passed as 1 or 0 where an int
     * test is applied.
     */
    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Order matters: constants41 is set up first, because Bootstrap.init receives element 15 of
     * it, and initStatics runs last.
     */
    public static void cinitclone() {
        initConstants();
        Bootstrap.init(constants41[15]);
        initStatics();
    }

    /**
     * Has an empty body. cinitclone calls it as its final step.
     */
    public static void initStatics() {}

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * update negates this to detect a visual offset that has gone below zero.
     */
    private static boolean isNonNegative(int i) {
        return i >= 0;
    }
}
