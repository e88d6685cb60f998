/*
 * Runs one frame of input handling for a horizontally scrolling list of items, from both keys and
 * touch. Key presses move `selectedIndex` with wrap-around, raise select flags, or set an `action`
 * code. One key applies a pending delete event by removing the entry from `EntryStore` and
 * rebuilding `items`. Pointer input drags the list, and on release it resolves to a tap, a long
 * press or a fling. Throughout, `scrollX` stays clamped to `[0, maxScrollX]` while `rawScrollX`
 * may overshoot the ends, and `pointerHistory` keeps the newest pointer X at index 0.
 */
package v;

public final class ScrollList {
    /**
     * Table of integers that supplies every key index, threshold, sentinel and action code read in
     * `update()`, and `init()` leaves it as it is.
     */
    private static int[] constants;

    /**
     * Does nothing unless the list is active and not busy. The busy checks inside the key branches
     * return at once, so that frame also skips the pointer handling and the `Input` end-of-frame
     * calls.
     */
    public final void update() {
        if (isNonZero(active
                ? 1 : 0)
                && isZero(isBusy()
                ? 1 : 0)) {
            // Starts at `constants[1]`. Only the two arrow branches set it to `constants[3]`, and
            // the centring step below runs only when it is nonzero.
            int moved = constants[1];
            // Holding the key at `constants[6]` or `constants[10]` steps back, and holding
            // `constants[5]` or `constants[11]` steps forward. The keys at `constants[12]`,
            // `constants[13]` and `constants[18]` are checked only when none of those four is
            // held.
            if (isZero(Input.keys[constants[6]]
                    ? 1 : 0)
                    && isZero(Input.keys[constants[10]]
                    ? 1 : 0)) {
                if (isZero(Input.keys[constants[5]]
                        ? 1 : 0)
                        && isZero(Input.keys[constants[11]]
                        ? 1 : 0)) {
                    if (isNonZero(Input.keys[constants[12]]
                            ? 1 : 0)) {
                        // Sets the same action code that the `constants[13]` key sets when no
                        // pending event is waiting.
                        action = constants[6];
                        "".length();
                        if ("  ".length() <= "".length()) {
                            return;
                        }
                    } else if (isNonZero(Input.keys[constants[13]]
                            ? 1 : 0)) {
                        if (isNonZero(isBusy()
                                ? 1 : 0)) {
                            return;
                        }
                        // Only a positive event type is handled here. Otherwise the `else` below
                        // sets the `constants[6]` action instead.
                        if (isPositive(PendingEvent.type)) {
                            Object data = PendingEvent.data;
                            int type = PendingEvent.type;
                            ScrollList self = this;
                            if (isEqual(type, constants[14])) {
                                // remove the entry from the store and rebuild the item list
                                Entry entry = (Entry) data;
                                // The list is emptied before the delete so that the rebuild copies
                                // the store's entries as they are after removal. Each entry's item
                                // carries its position in `entries` as an `Integer`.
                                items.removeAllElements();
                                EntryStore.getInstance()
                                        .delete(entry.name);
                                EntryStore.getInstance().entries
                                        .removeElement(entry);
                                "".length();
                                int index = constants[1];
                                while (isLess(index,
                                        EntryStore.getInstance().entries
                                        .size())) {
                                    self.items.addElement(new ListItem(((Entry) EntryStore.getInstance().entries
                                            .elementAt(index)).name,
                                            (Icon) null,
                                            constants[15], new Integer(index)));
                                    index++;
                                    "".length();
                                    if (" ".length() > "  ".length()) {
                                        return;
                                    }
                                }
                                // Two fixed items follow the entries and have null payloads, so
                                // the list always holds the entry count plus two items.
                                self.items.addElement(new ListItem(Text.T,
                                        (Icon) null,
                                        constants[16], null));
                                self.items.addElement(new ListItem(Text.U,
                                        (Icon) null,
                                        constants[17], null));
                                int j = constants[1];
                                while (isLess(j,
                                        self.items.size())) {
                                    ListItem item = (ListItem) self.items.elementAt(j);
                                    // shorten labels that do not fit into an item
                                    if (isGreater(Fonts.main.textWidth(item.label),
                                            self.itemWidth
                                            - constants[5])) {
                                        // The width limit is `itemWidth - constants[5]`, so a
                                        // label is shortened only when it would fill the item
                                        // width minus that margin.
                                        item.shownLabel = Fonts.main.truncate(item.label,
                                                self.itemWidth
                                                - constants[5]);
                                    }
                                    j++;
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                }
                                // With 6 items of width 40 and a view width of 200, this gives 40.
                                // Fewer items than fit in the view make it negative.
                                maxScrollX = self.items.size()
                                        * self.itemWidth
                                        - Input.viewWidth;
                                // Division binds first, so this is `selectedIndex*itemWidth +
                                // itemWidth - (viewWidth / constants[6])`.
                                if (isGreater(scrollX = self.selectedIndex
                                        * self.itemWidth
                                        + self.itemWidth
                                        - Input.viewWidth
                                        / constants[6],
                                        maxScrollX)) {
                                    scrollX = maxScrollX;
                                }
                                if (isNegative(scrollX)) {
                                    scrollX = constants[1];
                                }
                                // `rawScrollX` is brought in line only when the first or last item
                                // is selected, so it keeps its own value elsewhere.
                                if (!isNotEqual(self.selectedIndex,
                                        self.items.size()
                                        - constants[3])
                                        || isZero(self.selectedIndex)) {
                                    rawScrollX = scrollX;
                                }
                            }
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            action = constants[6];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    } else if (isZero(locked
                            ? 1 : 0)
                            && (!isZero(Input.keys[constants[18]]
                            ? 1 : 0)
                            || isNonZero(Commands.isPressed(selectCommand)
                            ? 1 : 0))) {
                        // Returning here skips the flags below and all pointer handling for this
                        // frame.
                        if (isNonZero(isBusy()
                                ? 1 : 0)) {
                            return;
                        }
                        if (isZero(interacted
                                ? 1 : 0)) {
                            // `interacted` is only ever raised here, never cleared, so it records
                            // that a select happened at some point.
                            interacted = constants[3]
                                    != 0;
                        }
                        selectPressed = constants[3]
                                != 0;
                        "".length();
                        if ("".length() != 0) {
                            return;
                        }
                    }
                } else {
                    moved = constants[3];
                    // Moving past the last item wraps to index `constants[1]`. With 5 items, index
                    // 4 plus one goes past `size - 1` and is reset.
                    selectedIndex += constants[3];
                    if (isGreater(selectedIndex,
                            items.size()
                            - constants[3])) {
                        selectedIndex = constants[1];
                        "".length();
                        if ((0xb8 ^ 0x8f ^ (0x85 ^ 0xb6)) > (47 + 82 - 121 + 119 ^ (0x6c ^ 0x17))) {
                            return;
                        }
                    }
                }
            } else {
                moved = constants[3];
                // Stepping back from the first item wraps to the last one, at `size - 1`.
                selectedIndex -= constants[3];
                if (isNegative(selectedIndex)) {
                    selectedIndex = items.size()
                            - constants[3];
                }
            }
            if (isNonZero(moved)) {
                // keep the selected item centred in the view
                if (isGreater(scrollX = selectedIndex
                        * itemWidth
                        + itemWidth
                        - Input.viewWidth
                        / constants[6],
                        maxScrollX)) {
                    // The lower clamp comes after the upper one, so a negative `maxScrollX` (a
                    // short list) still leaves `scrollX` at `constants[1]`, not below it.
                    scrollX = maxScrollX;
                }
                if (isNegative(scrollX)) {
                    scrollX = constants[1];
                }
                if (!isNotEqual(selectedIndex,
                        items.size()
                        - constants[3])
                        || isZero(selectedIndex)) {
                    rawScrollX = scrollX;
                }
            }
            // A pointer change outside the list while nothing is being dragged counts as a select.
            // This path does not call the `Input` end-of-frame methods.
            if (isZero(locked
                    ? 1 : 0)
                    && isNonZero(Input.pointerChanged
                    ? 1 : 0)
                    && isZero(Input.isPointerIn(listX,
                    listY,
                    listWidth,
                    listHeight)
                    ? 1 : 0)
                    && isZero(tracking
                    ? 1 : 0)) {
                if (isZero(isBusy()
                        ? 1 : 0)) {
                    // Resets the hold counter and the touch start, and raises the same
                    // `selectPressed` and `interacted` flags that the select key sets.
                    holdTicks = touchStartX = constants[1];
                    tracking = constants[1]
                            != 0;
                    selectPressed = constants[3]
                            != 0;
                    interacted = constants[3]
                            != 0;
                    "".length();
                    if ((157 + 73 - 47 + 3 ^ 164 + 155 - 266 + 137) <= 0) {
                        return;
                    }
                }
            } else {
                int delta;
                if (isNonZero(Input.pointerDown
                        ? 1 : 0)) {
                    if (isZero(tracking
                            ? 1 : 0)
                            && isNonZero(Input.isPointerIn(listX,
                            listY,
                            listWidth,
                            listHeight)
                            ? 1 : 0)) {
                        // start tracking a drag inside the list
                        delta = constants[1];
                        while (isLess(delta,
                                pointerHistory.length)) {
                            // Filling every slot with the current X makes the first movement
                            // deltas and the fling sum start from zero.
                            pointerHistory[delta] = Input.pointerX;
                            delta++;
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                        }
                        touchStartX = Input.pointerX;
                        tracking = constants[3]
                                != 0;
                        int i;
                        // `wasFlinging` takes the low bit of `constants[3]` if a fling was still
                        // running, else that of `constants[1]`. It is what keeps a touch that
                        // stops a fling from also counting as a tap or a long press.
                        if (isNonZero(flingVelocity)) {
                            i = constants[3];
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        } else {
                            i = constants[1];
                        }
                        wasFlinging = (i
                                & 1) != 0;
                        // Touching the list overwrites any running fling velocity with
                        // `constants[1]`.
                        flingVelocity = constants[1];
                        "".length();
                        if ("".length() != 0) {
                            return;
                        }
                    } else if (isNonZero(tracking
                            ? 1 : 0)) {
                        // Counts the frames the pointer stays down. Both the long-press test and
                        // the release test compare this count with `constants[12]`.
                        holdTicks += constants[3];
                        // a long press without movement selects the item under the pointer
                        if (isGreater(holdTicks,
                                constants[12])
                                && isEqual(touchStartX,
                                Input.pointerX)
                                && isZero(wasFlinging
                                ? 1 : 0)) {
                            touchStartX = constants[19];
                            // Converts the pointer X into an item index with integer division. For
                            // example, `scrollX` 50, `pointerX` 130, `listX` 20 and `itemWidth` 40
                            // give (50+110)/40 = 4.
                            selectedIndex = (scrollX
                                    + Input.pointerX
                                    - listX)
                                    / itemWidth;
                        }
                        // Any horizontal movement since the last frame puts `selectedIndex` at the
                        // `constants[9]` value. The release code treats that value as "no item
                        // picked by touch" and flings instead.
                        if (isNonZero(delta = Input.pointerX
                                - pointerHistory[constants[1]])
                                && isNotEqual(selectedIndex,
                                constants[9])) {
                            selectedIndex = constants[9];
                        }
                        // Shifts the history from the end down to index 1 so that no slot is
                        // overwritten before it has been copied. After this, index 0 takes the
                        // newest X.
                        int i = pointerHistory.length
                                - constants[3];
                        while (isPositive(i)) {
                            pointerHistory[i] = pointerHistory[i
                                    - constants[3]];
                            i--;
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        }
                        pointerHistory[constants[1]] = Input.pointerX;
                        // Dragging right (positive delta) lowers `scrollX`, so the content follows
                        // the finger, and the result is kept in bounds.
                        if (isNegative(scrollX -= delta)) {
                            scrollX = constants[1];
                        }
                        if (isGreater(scrollX,
                                maxScrollX)) {
                            scrollX = maxScrollX;
                        }
                        // beyond either end the unclamped position follows the pointer more slowly
                        if (!isNonNegative(rawScrollX)
                                || isGreater(rawScrollX,
                                maxScrollX)) {
                            delta /= constants[6];
                        }
                        // `rawScrollX` is not clamped, so it records how far the drag has gone
                        // past an end. The release code snaps by that amount.
                        rawScrollX -= delta;
                        int currentY = Input.pointerY;
                    }
                }
                if (isNonZero(Input.pointerChanged
                        ? 1 : 0)
                        && isNonZero(tracking
                        ? 1 : 0)) {
                    // This is the last movement step, measured before `pointerChanged` is cleared
                    // so that the same change is not handled twice.
                    delta = Input.pointerX
                            - pointerHistory[constants[1]];
                    Input.pointerChanged = constants[1]
                            != 0;
                    // A tap needs both the last step and the total travel from `touchStartX` to be
                    // under `constants[20]`. A long press has already moved `touchStartX` to
                    // `constants[19]`, which shifts this travel test.
                    if (isLess(MathUtil.abs(delta),
                            constants[20])
                            && isLess(MathUtil.abs(Input.pointerX
                            - touchStartX),
                            constants[20])
                            && isZero(wasFlinging
                            ? 1 : 0)) {
                        // tap: select the item under the pointer
                        flingVelocity = constants[1];
                        scrollX = rawScrollX;
                        touchStartX = constants[19];
                        selectedIndex = (scrollX
                                + Input.pointerX
                                - listX)
                                / itemWidth;
                        holdTicks = constants[1];
                        // A tap reports `action` `constants[21]`. A held selection below reports
                        // `constants[3]`.
                        action = constants[21];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isNotEqual(selectedIndex,
                            constants[9])
                            && isGreater(holdTicks,
                            constants[12])) {
                        holdTicks = constants[1];
                        action = constants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isEqual(selectedIndex,
                            constants[9])
                            && isZero(wasFlinging
                            ? 1 : 0)) {
                        // A release past either end snaps `scrollX` back to that end and starts no
                        // fling.
                        if (isNegative(rawScrollX)) {
                            scrollX = constants[1];
                            "".length();
                            if ("".length() > " ".length()) {
                                return;
                            }
                        } else if (isGreater(rawScrollX,
                                maxScrollX)) {
                            scrollX = maxScrollX;
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        } else {
                            // fling speed from the last recorded pointer movements
                            int swipe = Input.pointerX
                                    - pointerHistory[constants[1]]
                                    + (pointerHistory[constants[1]]
                                    - pointerHistory[constants[3]])
                                    + (pointerHistory[constants[3]]
                                    - pointerHistory[constants[6]]);
                            int step;
                            // The swipe sum telescopes to `pointerX - pointerHistory[2]`: with
                            // `pointerX` 100 and a history of 90, 80, 70, it is 30. Swipes above
                            // `constants[21]` map to `constants[21]`, those below `constants[22]`
                            // map to `constants[22]`, and those in between map to `constants[1]`.
                            if (isAtMost(swipe, constants[21])) {
                                if (isAtLeast(swipe, constants[22])) {
                                    step = constants[1];
                                    "".length();
                                    if ("".length() != 0) {
                                        return;
                                    }
                                } else {
                                    step = constants[22];
                                    "".length();
                                    if (" ".length() >= "  ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                step = constants[21];
                            }
                            // The sign is flipped to match the drag rule `scrollX -= delta`, so a
                            // rightward swipe gives a velocity that lowers `scrollX`.
                            flingVelocity = -step
                                    * constants[23];
                        }
                    }
                    // Every release ends the drag and clears the hold count, whichever of the
                    // cases above applied.
                    tracking = constants[1]
                            != 0;
                    holdTicks = constants[1];
                    Input.pointerChanged = constants[1]
                            != 0;
                }
                // Reached only on the branch that handles pointers inside the list or no pointer
                // change, and it closes this frame's pointer and key state.
                Input.endPointerFrame();
                Input.endFrame();
            }
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * The body is empty, so `constants` keeps whatever value it already has.
     */
    public static void init() {}
}
