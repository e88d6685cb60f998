/*
 * Turns raw pointer state from PointerInput into scrolling and item selection for one scrollable
 * area, one call of layoutText per tick. The horizontal flag picks the axis: both branches record
 * a short history of pointer positions on press and move the scroll offset by each tick's delta
 * while dragging. The visual offset lags by a fraction past either edge, and a hold that stays
 * still selects the item under the pointer. On release the gesture is judged a tap, a long press,
 * an edge snap-back or a flick that sets momentum. State carries across calls in the instance
 * fields, and the release flag is cleared once handled. cinitclone must have filled constants41
 * before layoutText indexes it.
 */
package ui;

public final class TextLayout {
    /**
     * Shared integer table indexed throughout. Slot 2 serves as the history start index, the low
     * scroll bound and the reset value for momentum and holdTicks. Slot 3 marks "no selection",
     * because selectedIndex is reset to it on press and compared with it to tell whether something
     * is selected.
     */
    private static int[] constants41;

    // Runs one step of pointer handling for the scroll area: press, drag with
    // rubber-band overscroll, tap or long-press selection, and flick momentum.
    public final ScrollState layoutText() {
        // When horizontal is set, everything below works on X positions and scrollX and returns
        // from inside this block; the code after the block repeats the same steps for the Y axis
        // and scrollY, with a row-only index.
        if (isNonZero(horizontal
                ? 1 : 0)) {
            TextLayout layout = this;
            // Area geometry is copied into locals, and isPointerIn receives them in the order
            // originY, originX, width, height.
            int i = originY;
            int i1 = originX;
            int i2 = width;
            int i3 = height;
            if (isNonZero(PointerInput.pointerDown
                    ? 1 : 0)) {
                // A new press only counts when no drag is already running and the pointer is
                // inside the area; otherwise a held pointer continues the existing drag.
                if (isZero(dragging
                        ? 1 : 0)
                        && isNonZero(PointerInput.isPointerIn(i,
                        i1, i2, i3) ? 1 : 0)) {
                    int i4 = constants41[2];
                    // Every history slot is filled with the press position, so the first drag
                    // delta and any flick measured soon after start from zero motion instead of
                    // from an earlier gesture's stale values.
                    while (isLessThan(i4,
                            layout.positionHistory.length)) {
                        layout.positionHistory[i4] = PointerInput.pointerX;
                        i4++;
                        "".length();
                        if (-" ".length() >= (0x7a ^ 0x13 ^ (0xff ^ 0x92))) {
                            return null;
                        }
                    }
                    layout.pressPosition = PointerInput.pointerX;
                    layout.dragging = constants41[1]
                            != 0;
                    layout.selectedIndex = constants41[3];
                    int i5;
                    // A press that lands while momentum is still running stops the flick and sets
                    // momentumStopped. That flag then blocks long-press selection, tap selection
                    // and new momentum until this gesture ends.
                    if (isNonZero(layout.momentum)) {
                        i5 = constants41[1];
                        "".length();
                        if ("  ".length() == " ".length()) {
                            return null;
                        }
                    } else {
                        i5 = constants41[2];
                    }
                    layout.momentumStopped = (i5
                            & 1) != 0;
                    layout.momentum = constants41[2];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (isNonZero(dragging
                        ? 1 : 0)) {
                    // holdTicks counts ticks of continuous holding and is compared with slot 4 to
                    // detect a long press.
                    holdTicks += constants41[1];
                    // Long press: held longer than slot 4, pointer exactly back at or still on the
                    // press coordinate, and not a flick-stopping press. Setting pressPosition to
                    // slot 5 means the equality test normally fails on later ticks, so the
                    // selection is taken once.
                    if (isGreater(holdTicks,
                            constants41[4])
                            && isEqual(pressPosition,
                            PointerInput.pointerX)
                            && isZero(momentumStopped
                            ? 1 : 0)) {
                        pressPosition = constants41[5];
                        int i4;
                        // With lineCount up to slot 1 only the column counts. Otherwise items run
                        // column-major. Example: cellSize 40, scrollX 100, pointerX 150, originX
                        // 10 gives column 240/40 = 6; with scrollY 0, pointerY 90, originY 10 the
                        // row is 80/40 = 2, and with lineCount 3 the index is 6*3+2 = 20.
                        if (isAtMost(lineCount,
                                constants41[1])) {
                            i4 = (scrollX
                                    + PointerInput.pointerX
                                    - i1)
                                    / cellSize;
                            "".length();
                            if ("  ".length() <= "".length()) {
                                return null;
                            }
                        } else {
                            i4 = (scrollX
                                    + PointerInput.pointerX
                                    - i1)
                                    / cellSize
                                    * lineCount
                                    + (scrollY
                                    + PointerInput.pointerY
                                    - i)
                                    / cellSize;
                        }
                        selectedIndex = i4;
                    }
                    int i4;
                    // i4 becomes the pointer motion since the previous tick, taken from the newest
                    // history slot. Any motion cancels a selection made by the long press, so
                    // dragging after a hold does not keep it.
                    if (isNonZero(i4 = PointerInput.pointerX
                            - positionHistory[constants41[2]])
                            && isNotEqual(selectedIndex,
                            constants41[3])) {
                        selectedIndex = constants41[3];
                    }
                    // Shift the position history by one slot
                    int i5 = positionHistory.length
                            - constants41[1];
                    // Entries are moved from the end toward slot 1 so each value is copied before
                    // being overwritten. That leaves the newest position at index 0 and older ones
                    // behind it.
                    while (isPositive(i5)) {
                        layout.positionHistory[i5] = layout.positionHistory[i5
                                - constants41[1]];
                        i5--;
                        "".length();
                        if (-"   ".length() >= 0) {
                            return null;
                        }
                    }
                    layout.positionHistory[constants41[2]] = PointerInput.pointerX;
                    // The logical scrollX takes the full delta and is clamped to the slot-2 low
                    // bound and maxScrollX. The division below happens only afterwards, so it
                    // affects the visual offset alone.
                    layout.scrollX -= i4;
                    if (isNegative(layout.scrollX)) {
                        layout.scrollX = constants41[2];
                    }
                    if (isGreater(layout.scrollX,
                            layout.maxScrollX)) {
                        layout.scrollX = layout.maxScrollX;
                    }
                    // When visualScrollX is already below zero or beyond maxScrollX, the delta is
                    // divided by slot 6 before being applied. The drawn content then moves more
                    // slowly past the edge, giving the rubber-band overscroll while scrollX stays
                    // in range.
                    if (!isNonNegative(layout.visualScrollX)
                            || isGreater(layout.visualScrollX,
                            layout.maxScrollX)) {
                        i4 /= constants41[6];
                    }
                    layout.visualScrollX -= i4;
                }
            }
            // i4 now holds the click result, starting at slot 2 and set to slot 1 by a tap or long
            // press. Its low bit becomes result.clicked.
            int i4 = constants41[2];
            // Release is handled only for a drag this area started. pointerReleased is cleared at
            // once and again at the end, so the same release cannot be processed twice.
            if (isNonZero(PointerInput.pointerReleased
                    ? 1 : 0)
                    && isNonZero(layout.dragging
                    ? 1 : 0)) {
                int i5 = PointerInput.pointerX
                        - layout.positionHistory[constants41[2]];
                PointerInput.pointerReleased = constants41[2]
                        != 0;
                // Tap: both the last tick's motion and the total travel from the press are under
                // slot 7, and the press did not stop a flick.
                if (isLessThan(MathUtil.abs(i5),
                        constants41[7])
                        && isLessThan(MathUtil.abs(PointerInput.pointerX
                        - layout.pressPosition),
                        constants41[7])
                        && isZero(layout.momentumStopped
                        ? 1 : 0)) {
                    layout.momentum = constants41[2];
                    // Copying visualScrollX into scrollX before computing the index makes the
                    // selection match the content where it is actually drawn, including any
                    // overscroll.
                    layout.scrollX = layout.visualScrollX;
                    layout.pressPosition = constants41[5];
                    int i6;
                    if (isAtMost(layout.lineCount,
                            constants41[1])) {
                        i6 = (layout.scrollX
                                + PointerInput.pointerX
                                - i1)
                                / layout.cellSize;
                        "".length();
                        if ((126 + 99 - 118 + 84 ^ 28 + 36 - -118 + 5) == 0) {
                            return null;
                        }
                    } else {
                        i6 = (layout.scrollX
                                + PointerInput.pointerX
                                - i1)
                                / layout.cellSize
                                * layout.lineCount
                                + (layout.scrollY
                                + PointerInput.pointerY
                                - i)
                                / layout.cellSize;
                    }
                    layout.selectedIndex = i6;
                    layout.holdTicks = constants41[2];
                    i4 = constants41[1];
                    "".length();
                    if (" ".length() < 0) {
                        return null;
                    }
                } else if (isNotEqual(layout.selectedIndex,
                        constants41[3])
                        && isGreater(layout.holdTicks,
                        constants41[4])) {
                    layout.holdTicks = constants41[2];
                    i4 = constants41[1];
                    "".length();
                    if ("  ".length() == "".length()) {
                        return null;
                    }
                } else if (isEqual(layout.selectedIndex,
                        constants41[3])
                        && isZero(layout.momentumStopped
                        ? 1 : 0)) {
                    // With nothing selected and no flick stopped, a release past either edge snaps
                    // scrollX back to the nearest bound and adds no momentum.
                    if (isNegative(layout.visualScrollX)) {
                        layout.scrollX = constants41[2];
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    } else if (isGreater(layout.visualScrollX,
                            layout.maxScrollX)) {
                        layout.scrollX = layout.maxScrollX;
                        "".length();
                        if ("".length() > "".length()) {
                            return null;
                        }
                    } else {
                        // The three differences telescope to the pointer minus the history entry
                        // at slot 6. Example: pointer 200 with history 190, 185, 170 gives 10+5+15
                        // = 30 = 200-170, the travel over the last few ticks.
                        int i6 = PointerInput.pointerX
                                - layout.positionHistory[constants41[2]]
                                + (layout.positionHistory[constants41[2]]
                                - layout.positionHistory[constants41[1]])
                                + (layout.positionHistory[constants41[1]]
                                - layout.positionHistory[constants41[6]]);
                        int i7;
                        // A swipe between the slot-9 and slot-8 thresholds gives i7 from slot 2. A
                        // swipe beyond either threshold takes that threshold's value. Momentum is
                        // the negated result times slot 10, matching how drags subtract the delta
                        // from the scroll offset.
                        if (isAtMost(i6, constants41[8])) {
                            if (isAtLeast(i6, constants41[9])) {
                                i7 = constants41[2];
                                "".length();
                                if (-" ".length() > -" ".length()) {
                                    return null;
                                }
                            } else {
                                i7 = constants41[9];
                                "".length();
                                if ("".length() != "".length()) {
                                    return null;
                                }
                            }
                        } else {
                            i7 = constants41[8];
                        }
                        layout.momentum = -i7
                                * constants41[10];
                    }
                }
                // Drag state and hold count are reset on every handled release, whichever branch
                // ran, so the next press starts fresh.
                layout.dragging = constants41[2]
                        != 0;
                layout.holdTicks = constants41[2];
                PointerInput.pointerReleased = constants41[2]
                        != 0;
            }
            ScrollState result;
            (result = new ScrollState()).selectedIndex = layout.selectedIndex;
            result.clicked = (i4
                    & 1) != 0;
            result.dragging = layout.dragging;
            return result;
        }
        TextLayout layout = this;
        int i = originY;
        int i1 = originX;
        int i2 = width;
        int i3 = height;
        if (isNonZero(PointerInput.pointerDown
                ? 1 : 0)) {
            if (isZero(dragging
                    ? 1 : 0)
                    && isNonZero(PointerInput.isPointerIn(i,
                    i1, i2, i3) ? 1 : 0)) {
                int i4 = constants41[2];
                while (isLessThan(i4,
                        layout.positionHistory.length)) {
                    layout.positionHistory[i4] = PointerInput.pointerY;
                    i4++;
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return null;
                    }
                }
                layout.pressPosition = PointerInput.pointerY;
                layout.dragging = constants41[1]
                        != 0;
                layout.selectedIndex = constants41[3];
                int i5;
                if (isNonZero(layout.momentum)) {
                    i5 = constants41[1];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    i5 = constants41[2];
                }
                layout.momentumStopped = (i5
                        & 1) != 0;
                layout.momentum = constants41[2];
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
                        PointerInput.pointerY)
                        && isZero(momentumStopped
                        ? 1 : 0)) {
                    pressPosition = constants41[5];
                    // Vertical lists use only the row, from the scroll offset plus the pointer
                    // position relative to originY, divided by cellSize.
                    selectedIndex = (scrollY
                            + PointerInput.pointerY
                            - i)
                            / cellSize;
                }
                int i4;
                if (isNonZero(i4 = PointerInput.pointerY
                        - positionHistory[constants41[2]])
                        && isNotEqual(selectedIndex,
                        constants41[3])) {
                    selectedIndex = constants41[3];
                }
                // Shift the position history by one slot
                int i5 = positionHistory.length
                        - constants41[1];
                while (isPositive(i5)) {
                    layout.positionHistory[i5] = layout.positionHistory[i5
                            - constants41[1]];
                    i5--;
                    "".length();
                    if ("   ".length() == 0) {
                        return null;
                    }
                }
                layout.positionHistory[constants41[2]] = PointerInput.pointerY;
                // As on the X axis, scrollY is clamped using the full delta, and only
                // visualScrollY receives the reduced delta past either edge.
                layout.scrollY -= i4;
                if (isNegative(layout.scrollY)) {
                    layout.scrollY = constants41[2];
                }
                if (isGreater(layout.scrollY,
                        layout.maxScrollY)) {
                    layout.scrollY = layout.maxScrollY;
                }
                if (!isNonNegative(layout.visualScrollY)
                        || isGreater(layout.visualScrollY,
                        layout.maxScrollY)) {
                    i4 /= constants41[6];
                }
                layout.visualScrollY -= i4;
            }
        }
        int i4 = constants41[2];
        if (isNonZero(PointerInput.pointerReleased
                ? 1 : 0)
                && isNonZero(layout.dragging
                ? 1 : 0)) {
            int i5 = PointerInput.pointerY
                    - layout.positionHistory[constants41[2]];
            PointerInput.pointerReleased = constants41[2]
                    != 0;
            if (isLessThan(MathUtil.abs(i5),
                    constants41[7])
                    && isLessThan(MathUtil.abs(PointerInput.pointerY
                    - layout.pressPosition),
                    constants41[7])
                    && isZero(layout.momentumStopped
                    ? 1 : 0)) {
                layout.momentum = constants41[2];
                // The index is computed from the snapped scrollY, so it names the row under the
                // pointer as drawn.
                layout.scrollY = layout.visualScrollY;
                layout.pressPosition = constants41[5];
                layout.selectedIndex = (layout.scrollY
                        + PointerInput.pointerY
                        - i)
                        / layout.cellSize;
                layout.holdTicks = constants41[2];
                i4 = constants41[1];
                "".length();
                if ((0x32 ^ 0x36) < 0) {
                    return null;
                }
            } else if (isNotEqual(layout.selectedIndex,
                    constants41[3])
                    && isGreater(layout.holdTicks,
                    constants41[4])) {
                layout.holdTicks = constants41[2];
                i4 = constants41[1];
                "".length();
                if ("   ".length() <= 0) {
                    return null;
                }
            } else if (isEqual(layout.selectedIndex,
                    constants41[3])
                    && isZero(layout.momentumStopped
                    ? 1 : 0)) {
                if (isNegative(layout.visualScrollY)) {
                    layout.scrollY = constants41[2];
                    "".length();
                    if ("   ".length() > (0xab ^ 0xaf)) {
                        return null;
                    }
                } else if (isGreater(layout.visualScrollY,
                        layout.maxScrollY)) {
                    layout.scrollY = layout.maxScrollY;
                    "".length();
                    if ("   ".length() <= "  ".length()) {
                        return null;
                    }
                } else {
                    // The expression reduces to the pointer Y minus the history entry at slot 6,
                    // the same telescoping sum used for horizontal flicks.
                    int i6 = PointerInput.pointerY
                            - layout.positionHistory[constants41[2]]
                            + (layout.positionHistory[constants41[2]]
                            - layout.positionHistory[constants41[1]])
                            + (layout.positionHistory[constants41[1]]
                            - layout.positionHistory[constants41[6]]);
                    int i7;
                    if (isAtMost(i6, constants41[8])) {
                        if (isAtLeast(i6, constants41[9])) {
                            i7 = constants41[2];
                            "".length();
                            if (null != null) {
                                return null;
                            }
                        } else {
                            i7 = constants41[9];
                            "".length();
                            if (null != null) {
                                return null;
                            }
                        }
                    } else {
                        i7 = constants41[8];
                    }
                    layout.momentum = -i7
                            * constants41[10];
                }
            }
            layout.dragging = constants41[2]
                    != 0;
            layout.holdTicks = constants41[2];
            PointerInput.pointerReleased = constants41[2]
                    != 0;
        }
        ScrollState result;
        (result = new ScrollState()).selectedIndex = layout.selectedIndex;
        result.clicked = (i4
                & 1) != 0;
        result.dragging = layout.dragging;
        return result;
    }

    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Runs initConstants first because ClassSetup.prepare reads slot 15 of constants41, then calls
     * initialize.
     */
    public static void cinitclone() {
        initConstants();
        ClassSetup.prepare(constants41[15]);
        initialize();
    }

    public static void initialize() {}

    /**
     * Used on booleans converted to 1 or 0, so it is true exactly when the flag is set.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Zero counts as in range, so visual offsets from zero up to the maximum move at full speed.
     */
    private static boolean isNonNegative(int i) {
        return i >= 0;
    }
}
