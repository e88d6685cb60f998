/*
 * Turns pointer input read from StringTable into press, drag, fling and tap handling for a
 * scrolling grid or list, returning the item index, click flag and press state in an ItemBox.
 * build picks the vertical path (StringTable.value, scrollY) or the horizontal path
 * (StringTable.valueX, scrollX) by check; both run the same steps. A press inside the bounds
 * starts tracking, each later call while pressed scrolls by the movement since the previous call,
 * and a release decides between a tap, a long-press click or a fling. State persists in instance
 * fields between calls, so build is meant to be called repeatedly. Thresholds and indices come
 * from constants41.
 */
package app.codec4;

public final class Codec {
    /**
     * Every index, threshold and divisor used by build is read from this array, so it must be
     * assigned before build runs; while it is null each access throws NullPointerException.
     */
    private static int[] constants41;

    /**
     * Handles pressing, dragging, flinging and tapping inside the bounds, vertically when
     * {@code check} is set and horizontally otherwise.
     */
    public final ItemBox build() {
        // The two branches differ only in axis: this one reads StringTable.value and moves
        // scrollY/dragScrollY, the one after it reads valueX and moves scrollX/dragScrollX.
        if (isNonZero(check ? 1 : 0)) {
            Codec codec = this;
            int count = boundsX;
            int offset = boundsY;
            int flags = boundsWidth;
            int iterator = boundsHeight;
            // Press and drag handling runs only while StringTable.flag is set; release handling
            // below runs regardless of it.
            if (isNonZero(StringTable.flag ? 1 : 0)) {
                if (isOdd(pressed ? 1 : 0)
                        && isNonZero(StringTable.contains(count, offset, flags, iterator) ? 1 : 0)) {
                    // On a new press every history slot gets the current position, so the first
                    // delta and the later fling speed are measured from the press point rather
                    // than from stale samples of an earlier gesture.
                    int index = constants41[2];
                    while (isLess(index, codec.buffer.length)) {
                        codec.buffer[index] = StringTable.value;
                        index++;
                    }
                    // pressPosition keeps the press point; the long-press test and the tap test
                    // later compare the current position against it.
                    codec.pressPosition = StringTable.value;
                    codec.pressed = constants41[1] != 0;
                    codec.selectedIndex = constants41[3];
                    int flinging;
                    // wasFlinging records whether a fling was still moving when the press came in,
                    // and flingVelocity is then cleared so the press halts that fling.
                    if (isNonZero(codec.flingVelocity)) {
                        flinging = constants41[1];
                    } else {
                        flinging = constants41[2];
                    }
                    codec.wasFlinging = (flinging & 1) != 0;
                    codec.flingVelocity = constants41[2];
                } else if (isNonZero(pressed ? 1 : 0)) {
                    // holdTicks counts calls made while held; once it passes constants41[4] with
                    // the pointer still on pressPosition, the item under the pointer is selected
                    // as a long press.
                    holdTicks += constants41[1];
                    if (isGreater(holdTicks, constants41[4])
                            && isEqual(pressPosition, StringTable.value)
                            && isOdd(wasFlinging ? 1 : 0)) {
                        pressPosition = constants41[5];
                        int tappedIndex;
                        // Example for the grid case: scrollY 40, value 130, offset 10 and cellSize
                        // 32 give row 160/32 = 5; with columns 4 that is 20, and scrollX 0, valueX
                        // 75, count 11 add 64/32 = 2, so the index is 22.
                        if (isAtMost(columns, constants41[1])) {
                            tappedIndex = (scrollY + StringTable.value - offset) / cellSize;
                        } else {
                            tappedIndex = (scrollY + StringTable.value - offset) / cellSize * columns
                                    + (scrollX + StringTable.valueX - count) / cellSize;
                        }
                        selectedIndex = tappedIndex;
                    }
                    int delta;
                    // delta is the movement since the last recorded sample; any nonzero movement
                    // cancels a pending selection by resetting selectedIndex to constants41[3].
                    if (isNonZero(delta = StringTable.value - buffer[constants41[2]])
                            && isNotEqual(selectedIndex, constants41[3])) {
                        selectedIndex = constants41[3];
                    }
                    // shift the position history by one and record the current position
                    int slot = buffer.length - constants41[1];
                    // Copying runs from the high slot down, so each slot reads its neighbour
                    // before that neighbour is overwritten.
                    while (isPositive(slot)) {
                        codec.buffer[slot] = codec.buffer[slot - constants41[1]];
                        slot--;
                    }
                    codec.buffer[constants41[2]] = StringTable.value;
                    // Moving the pointer by delta scrolls the opposite way; scrollY is then kept
                    // within range, with values above maxScrollY cut to maxScrollY.
                    codec.scrollY -= delta;
                    if (isNegative(codec.scrollY)) {
                        codec.scrollY = constants41[2];
                    }
                    if (isGreater(codec.scrollY, codec.maxScrollY)) {
                        codec.scrollY = codec.maxScrollY;
                    }
                    // dragScrollY is not clamped; while it lies outside the range delta is divided
                    // by constants41[6] first, so overscroll follows the pointer by a fraction.
                    // Integer division truncates, so small moves can add nothing.
                    if (!isNonNegative(codec.dragScrollY) || isGreater(codec.dragScrollY, codec.maxScrollY)) {
                        delta /= constants41[6];
                    }
                    codec.dragScrollY -= delta;
                }
            }
            // clicked stays an int and becomes the boolean result through its lowest bit.
            int clicked = constants41[2];
            if (isNonZero(StringTable.released ? 1 : 0) && isNonZero(codec.pressed ? 1 : 0)) {
                // travel measures movement since the last sample; the release flag is consumed
                // immediately so one release is handled once.
                int travel = StringTable.value - codec.buffer[constants41[2]];
                StringTable.released = constants41[2] != 0;
                // A release counts as a tap when movement since the last sample and since the
                // press are both below constants41[7] in magnitude; the fling stops, scrollY jumps
                // to dragScrollY and the item under the pointer becomes the selection.
                if (isLess(MathUtil.abs(travel), constants41[7])
                        && isLess(MathUtil.abs(StringTable.value - codec.pressPosition), constants41[7])
                        && isOdd(codec.wasFlinging ? 1 : 0)) {
                    codec.flingVelocity = constants41[2];
                    codec.scrollY = codec.dragScrollY;
                    codec.pressPosition = constants41[5];
                    int releaseIndex;
                    if (isAtMost(codec.columns, constants41[1])) {
                        releaseIndex = (codec.scrollY + StringTable.value - offset) / codec.cellSize;
                    } else {
                        releaseIndex = (codec.scrollY + StringTable.value - offset) / codec.cellSize * codec.columns
                                + (codec.scrollX + StringTable.valueX - count) / codec.cellSize;
                    }
                    codec.selectedIndex = releaseIndex;
                    codec.holdTicks = constants41[2];
                    clicked = constants41[1];
                } else if (isNotEqual(codec.selectedIndex, constants41[3])
                        && isGreater(codec.holdTicks, constants41[4])) {
                    // A release after a long press that already selected an item also reports a
                    // click, with holdTicks cleared.
                    codec.holdTicks = constants41[2];
                    clicked = constants41[1];
                } else if (isEqual(codec.selectedIndex, constants41[3])
                        && isOdd(codec.wasFlinging ? 1 : 0)) {
                    // If the drag ended in overscroll, scrollY snaps to the nearer edge instead of
                    // flinging.
                    if (isNegative(codec.dragScrollY)) {
                        codec.scrollY = constants41[2];
                    } else if (isGreater(codec.dragScrollY, codec.maxScrollY)) {
                        codec.scrollY = codec.maxScrollY;
                    } else {
                        // The sum telescopes to the current position minus buffer[constants41[6]],
                        // the distance covered over the recent history; for example 300 minus 270
                        // gives 30.
                        int speed = StringTable.value - codec.buffer[constants41[2]]
                                + (codec.buffer[constants41[2]] - codec.buffer[constants41[1]])
                                + (codec.buffer[constants41[1]] - codec.buffer[constants41[6]]);
                        int clampedSpeed;
                        // Speeds above constants41[8] are cut to it, speeds below constants41[9]
                        // are raised to it, and anything between becomes constants41[2]; the
                        // result is negated and scaled by constants41[10] into flingVelocity.
                        if (isAtMost(speed, constants41[8])) {
                            if (isAtLeast(speed, constants41[9])) {
                                clampedSpeed = constants41[2];
                            } else {
                                clampedSpeed = constants41[9];
                            }
                        } else {
                            clampedSpeed = constants41[8];
                        }
                        codec.flingVelocity = -clampedSpeed * constants41[10];
                    }
                }
                // Release always ends the press and resets holdTicks, whichever case applied.
                codec.pressed = constants41[2] != 0;
                codec.holdTicks = constants41[2];
                StringTable.released = constants41[2] != 0;
            }
            // The ItemBox carries the current selectedIndex, whether this call produced a click,
            // and whether a press is still active.
            ItemBox result;
            (result = new ItemBox()).index = codec.selectedIndex;
            result.clicked = (clicked & 1) != 0;
            result.pressed = codec.pressed;
            return result;
        }
        // Horizontal path: identical steps on the x axis, with no column arithmetic for the tapped
        // index.
        Codec codec = this;
        int count = boundsX;
        int offset = boundsY;
        int flags = boundsWidth;
        int iterator = boundsHeight;
        if (isNonZero(StringTable.flag ? 1 : 0)) {
            if (isOdd(pressed ? 1 : 0)
                    && isNonZero(StringTable.contains(count, offset, flags, iterator) ? 1 : 0)) {
                int index = constants41[2];
                while (isLess(index, codec.buffer.length)) {
                    codec.buffer[index] = StringTable.valueX;
                    index++;
                }
                codec.pressPosition = StringTable.valueX;
                codec.pressed = constants41[1] != 0;
                codec.selectedIndex = constants41[3];
                int flinging;
                if (isNonZero(codec.flingVelocity)) {
                    flinging = constants41[1];
                } else {
                    flinging = constants41[2];
                }
                codec.wasFlinging = (flinging & 1) != 0;
                codec.flingVelocity = constants41[2];
            } else if (isNonZero(pressed ? 1 : 0)) {
                holdTicks += constants41[1];
                if (isGreater(holdTicks, constants41[4])
                        && isEqual(pressPosition, StringTable.valueX)
                        && isOdd(wasFlinging ? 1 : 0)) {
                    pressPosition = constants41[5];
                    // Single-row index, for example scrollX 96, valueX 50, count 10 and cellSize
                    // 34 give 136/34 = 4.
                    selectedIndex = (scrollX + StringTable.valueX - count) / cellSize;
                }
                int delta;
                if (isNonZero(delta = StringTable.valueX - buffer[constants41[2]])
                        && isNotEqual(selectedIndex, constants41[3])) {
                    selectedIndex = constants41[3];
                }
                // shift the position history by one and record the current position
                int slot = buffer.length - constants41[1];
                while (isPositive(slot)) {
                    codec.buffer[slot] = codec.buffer[slot - constants41[1]];
                    slot--;
                }
                codec.buffer[constants41[2]] = StringTable.valueX;
                codec.scrollX -= delta;
                if (isNegative(codec.scrollX)) {
                    codec.scrollX = constants41[2];
                }
                if (isGreater(codec.scrollX, codec.maxScrollX)) {
                    codec.scrollX = codec.maxScrollX;
                }
                if (!isNonNegative(codec.dragScrollX) || isGreater(codec.dragScrollX, codec.maxScrollX)) {
                    delta /= constants41[6];
                }
                codec.dragScrollX -= delta;
            }
        }
        int clicked = constants41[2];
        if (isNonZero(StringTable.released ? 1 : 0) && isNonZero(codec.pressed ? 1 : 0)) {
            int travel = StringTable.valueX - codec.buffer[constants41[2]];
            StringTable.released = constants41[2] != 0;
            if (isLess(MathUtil.abs(travel), constants41[7])
                    && isLess(MathUtil.abs(StringTable.valueX - codec.pressPosition), constants41[7])
                    && isOdd(codec.wasFlinging ? 1 : 0)) {
                codec.flingVelocity = constants41[2];
                codec.scrollX = codec.dragScrollX;
                codec.pressPosition = constants41[5];
                // Uses the scrollX just copied from dragScrollX, so the index matches where the
                // content was drawn under the pointer.
                codec.selectedIndex = (codec.scrollX + StringTable.valueX - count) / codec.cellSize;
                codec.holdTicks = constants41[2];
                clicked = constants41[1];
            } else if (isNotEqual(codec.selectedIndex, constants41[3])
                    && isGreater(codec.holdTicks, constants41[4])) {
                codec.holdTicks = constants41[2];
                clicked = constants41[1];
            } else if (isEqual(codec.selectedIndex, constants41[3])
                    && isOdd(codec.wasFlinging ? 1 : 0)) {
                if (isNegative(codec.dragScrollX)) {
                    codec.scrollX = constants41[2];
                } else if (isGreater(codec.dragScrollX, codec.maxScrollX)) {
                    codec.scrollX = codec.maxScrollX;
                } else {
                    // As in the vertical path, this equals valueX minus buffer[constants41[6]],
                    // the distance covered over recent samples.
                    int speed = StringTable.valueX - codec.buffer[constants41[2]]
                            + (codec.buffer[constants41[2]] - codec.buffer[constants41[1]])
                            + (codec.buffer[constants41[1]] - codec.buffer[constants41[6]]);
                    int clampedSpeed;
                    if (isAtMost(speed, constants41[8])) {
                        if (isAtLeast(speed, constants41[9])) {
                            clampedSpeed = constants41[2];
                        } else {
                            clampedSpeed = constants41[9];
                        }
                    } else {
                        clampedSpeed = constants41[8];
                    }
                    codec.flingVelocity = -clampedSpeed * constants41[10];
                }
            }
            // Release ends the press, clears holdTicks and drops the release flag in every case.
            codec.pressed = constants41[2] != 0;
            codec.holdTicks = constants41[2];
            StringTable.released = constants41[2] != 0;
        }
        ItemBox result;
        (result = new ItemBox()).index = codec.selectedIndex;
        result.clicked = (clicked & 1) != 0;
        result.pressed = codec.pressed;
        return result;
    }

    /**
     * Used to turn the boolean-as-int tests above back into conditions.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Calls are ordered so that initTables runs before constants41[15] is read and passed to
     * Bootstrap.init, and init runs last.
     */
    public static void cinitclone() {
        initTables();
        Bootstrap.init(constants41[15]);
        init();
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void init() {}
}
