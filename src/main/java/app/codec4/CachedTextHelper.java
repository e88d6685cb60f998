/*
 * Handles one frame of input for a scrollable list of saved entries, drawn as cells of height
 * cellSize. Key presses move the selection with wrap-around, set state, request a repaint, or act
 * on a pending event; one event type deletes an entry and rebuilds the list from EntryStore.
 * Pointer input drags the list, selects by long press or tap, and starts a fling when released.
 * scrollOffset is the clamped view position, while dragScroll follows the pointer even past either
 * end, and the two are brought back together on release. Selection, scrolling and drag state stay
 * in fields between calls, so each call continues where the previous frame left off.
 */
package app.codec4;

public final class CachedTextHelper {
    /**
     * Key indices, states, thresholds and speeds in refreshCachedText are all read from this
     * table, so its contents decide which keys are watched and which values are written.
     */
    private static int[] intConstants;

    /**
     * Reads key and pointer state from MainCanvas once per frame and updates selectedIndex,
     * scrollOffset, dragScroll, state and the drag fields; it does nothing unless the list is
     * visible and not locked.
     */
    public final void refreshCachedText() {
        if (isNonZero(visible
                ? 1 : 0)
                && isZero(isLocked()
                ? 1 : 0)) {
            // Flag set by either key branch that moves the selection, so scrollOffset is only
            // recomputed after the selection actually changed.
            int selectionChanged = intConstants[1];
            // The keys at intConstants[6] and intConstants[10] move the selection back, those at
            // intConstants[5] and intConstants[11] move it forward; only when neither pair is
            // pressed are the action keys below checked.
            if (isZero(MainCanvas.keyStates[intConstants[6]]
                    ? 1 : 0)
                    && isZero(MainCanvas.keyStates[intConstants[10]]
                    ? 1 : 0)) {
                if (isZero(MainCanvas.keyStates[intConstants[5]]
                        ? 1 : 0)
                        && isZero(MainCanvas.keyStates[intConstants[11]]
                        ? 1 : 0)) {
                    // Action keys are tried in order: the key at intConstants[12] sets state, the
                    // key at intConstants[13] handles pendingEvent, and otherwise a select press
                    // requests a repaint.
                    if (isNonZero(MainCanvas.keyStates[intConstants[12]]
                            ? 1 : 0)) {
                        state = intConstants[6];
                        "".length();
                        if ("  ".length() <= "".length()) {
                            return;
                        }
                    } else if (isNonZero(MainCanvas.keyStates[intConstants[13]]
                            ? 1 : 0)) {
                        // A locked list ignores this key, leaving pendingEvent untouched for a
                        // later frame.
                        if (isNonZero(isLocked()
                                ? 1 : 0)) {
                            return;
                        }
                        // Events with a type that is not positive fall through to the else branch
                        // below, which sets state instead.
                        if (isPositive(pendingEvent.type)) {
                            Object payload = pendingEvent.data;
                            int eventType = pendingEvent.type;
                            CachedTextHelper self = this;
                            if (isEqual(eventType, intConstants[14])) {
                                // Delete the chosen entry and rebuild the list from the store.
                                SavedEntry entry = (SavedEntry) payload;
                                // The visible items are cleared before the store is changed; the
                                // entry is removed from persistent storage by name and from the
                                // in-memory entries vector, then the list is rebuilt from what
                                // remains.
                                items.removeAllElements();
                                EntryStore.getInstance()
                                        .delete(entry.name);
                                EntryStore.getInstance().entries
                                        .removeElement(entry);
                                "".length();
                                // Each rebuilt item carries its position in EntryStore entries as
                                // an Integer, so item order matches store order after the delete.
                                int index = intConstants[1];
                                while (isLess(index,
                                        EntryStore.getInstance().entries
                                        .size())) {
                                    self.items.addElement(new ListItem(((SavedEntry) EntryStore.getInstance().entries
                                            .elementAt(index)).name,
                                            (Icon) null,
                                            intConstants[15], new Integer(index)));
                                    index++;
                                    "".length();
                                    if (" ".length() > "  ".length()) {
                                        return;
                                    }
                                }
                                // Two fixed items always follow the saved entries, so the item
                                // count is the entry count plus two.
                                self.items.addElement(new ListItem(Strings.extraItemLabel,
                                        (Icon) null,
                                        intConstants[16], null));
                                self.items.addElement(new ListItem(Strings.finalItemLabel,
                                        (Icon) null,
                                        intConstants[17], null));
                                // Labels wider than the cell, less the margin intConstants[5], get
                                // a truncated displayLabel; label itself keeps the full text.
                                int j = intConstants[1];
                                while (isLess(j,
                                        self.items.size())) {
                                    ListItem item = (ListItem) self.items.elementAt(j);
                                    // Shorten labels that do not fit into a cell.
                                    if (isGreater(Fonts.regular.stringWidth(item.label),
                                            self.cellSize
                                            - intConstants[5])) {
                                        item.displayLabel = Fonts.regular.truncate(item.label,
                                                self.cellSize
                                                - intConstants[5]);
                                    }
                                    j++;
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                }
                                // Can be negative when all items fit: 5 items of 40 pixels on a
                                // 320 pixel screen give 200 - 320 = -120.
                                maxScroll = self.items.size()
                                        * self.cellSize
                                        - MainCanvas.screenHeight;
                                // Aims the view at the bottom edge of the selected row minus a
                                // share of the screen height, then clamps to maxScroll; with
                                // maxScroll -120 the value drops to -120 and the next check raises
                                // it to zero, so a short list stays at the top.
                                if (isGreater(scrollOffset = self.selectedIndex
                                        * self.cellSize
                                        + self.cellSize
                                        - MainCanvas.screenHeight
                                        / intConstants[6],
                                        maxScroll)) {
                                    scrollOffset = maxScroll;
                                }
                                if (isNegative(scrollOffset)) {
                                    scrollOffset = intConstants[1];
                                }
                                // At the first or last item dragScroll is synced to the clamped
                                // scrollOffset, so a later drag starts from the visible position.
                                if (!isNotEqual(self.selectedIndex,
                                        self.items.size()
                                        - intConstants[3])
                                        || isZero(self.selectedIndex)) {
                                    dragScroll = scrollOffset;
                                }
                            }
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            // Reached when pendingEvent.type is not positive.
                            state = intConstants[6];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    } else if (isZero(inputSuspended
                            ? 1 : 0)
                            && (!isZero(MainCanvas.keyStates[intConstants[18]]
                            ? 1 : 0)
                            || isNonZero(Controls.isPressed(selectKey)
                            ? 1 : 0))) {
                        // Checked again here because this branch is reached without the outer lock
                        // test being re-evaluated after earlier keys.
                        if (isNonZero(isLocked()
                                ? 1 : 0)) {
                            return;
                        }
                        if (isZero(hasInteracted
                                ? 1 : 0)) {
                            hasInteracted = intConstants[3]
                                    != 0;
                        }
                        // A select press only requests a repaint and marks interaction; acting on
                        // the selection is left to whatever reads these flags.
                        needsRepaint = intConstants[3]
                                != 0;
                        "".length();
                        if ("".length() != 0) {
                            return;
                        }
                    }
                } else {
                    // Moving forward past the last index wraps to intConstants[1]; with 5 items,
                    // any index above 5 - intConstants[3] resets.
                    selectionChanged = intConstants[3];
                    selectedIndex += intConstants[3];
                    if (isGreater(selectedIndex,
                            items.size()
                            - intConstants[3])) {
                        selectedIndex = intConstants[1];
                        "".length();
                        if ((0xb8 ^ 0x8f ^ (0x85 ^ 0xb6)) > (47 + 82 - 121 + 119 ^ (0x6c ^ 0x17))) {
                            return;
                        }
                    }
                }
            } else {
                // Moving back below zero wraps to the last item, items.size() - intConstants[3].
                selectionChanged = intConstants[3];
                selectedIndex -= intConstants[3];
                if (isNegative(selectedIndex)) {
                    selectedIndex = items.size()
                            - intConstants[3];
                }
            }
            // Keep the selected entry in view.
            if (isNonZero(selectionChanged)) {
                // Same placement rule as after a delete: row bottom minus a share of the screen
                // height, clamped to maxScroll first and to zero second, so zero wins when
                // maxScroll is negative.
                if (isGreater(scrollOffset = selectedIndex
                        * cellSize
                        + cellSize
                        - MainCanvas.screenHeight
                        / intConstants[6],
                        maxScroll)) {
                    scrollOffset = maxScroll;
                }
                if (isNegative(scrollOffset)) {
                    scrollOffset = intConstants[1];
                }
                if (!isNotEqual(selectedIndex,
                        items.size()
                        - intConstants[3])
                        || isZero(selectedIndex)) {
                    dragScroll = scrollOffset;
                }
            }
            // A release outside the list while no drag is active cancels the press without
            // selecting, clearing the hold counter and press point.
            if (isZero(inputSuspended
                    ? 1 : 0)
                    && isNonZero(MainCanvas.pointerReleased
                    ? 1 : 0)
                    && isZero(MainCanvas.isInside(listTop,
                    listLeft,
                    listWidth,
                    listHeight)
                    ? 1 : 0)
                    && isZero(dragging
                    ? 1 : 0)) {
                if (isZero(isLocked()
                        ? 1 : 0)) {
                    holdTicks = pressY = intConstants[1];
                    dragging = intConstants[1]
                            != 0;
                    needsRepaint = intConstants[3]
                            != 0;
                    hasInteracted = intConstants[3]
                            != 0;
                    "".length();
                    if ((157 + 73 - 47 + 3 ^ 164 + 155 - 266 + 137) <= 0) {
                        return;
                    }
                }
            } else {
                int delta;
                // Only in this branch are keys and pointer reset at the end of the frame; the
                // release-outside branch above leaves them set.
                if (isNonZero(MainCanvas.pointerDown
                        ? 1 : 0)) {
                    if (isZero(dragging
                            ? 1 : 0)
                            && isNonZero(MainCanvas.isInside(listTop,
                            listLeft,
                            listWidth,
                            listHeight)
                            ? 1 : 0)) {
                        // A drag starts inside the list.
                        delta = intConstants[1];
                        // Filling every history slot with the press position makes the first
                        // frame's movement and any fling estimate start from zero.
                        while (isLess(delta,
                                pointerHistory.length)) {
                            pointerHistory[delta] = MainCanvas.pointerY;
                            delta++;
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                        }
                        pressY = MainCanvas.pointerY;
                        dragging = intConstants[3]
                                != 0;
                        int moving;
                        // A press that lands while the list is still flinging only stops it;
                        // wasScrolling records this so the same touch cannot count as a tap or
                        // long press.
                        if (isNonZero(scrollVelocity)) {
                            moving = intConstants[3];
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        } else {
                            moving = intConstants[1];
                        }
                        wasScrolling = (moving
                                & 1) != 0;
                        // Any running fling stops as soon as the pointer goes down in the list.
                        scrollVelocity = intConstants[1];
                        "".length();
                        if ("".length() != 0) {
                            return;
                        }
                    } else if (isNonZero(dragging
                            ? 1 : 0)) {
                        // holdTicks counts frames held; past intConstants[12] frames with the
                        // pointer still at pressY, the row under it is selected as a long press.
                        holdTicks += intConstants[3];
                        if (isGreater(holdTicks,
                                intConstants[12])
                                && isEqual(pressY,
                                MainCanvas.pointerY)
                                && isZero(wasScrolling
                                ? 1 : 0)) {
                            // pressY is replaced by intConstants[19] so the long press fires once
                            // and the later tap test compares against that value instead of the
                            // press point.
                            pressY = intConstants[19];
                            // Row under the pointer in list coordinates: scrollOffset 80, pointerY
                            // 150, listTop 30 and cellSize 40 give (80 + 150 - 30) / 40 = 5.
                            selectedIndex = (scrollOffset
                                    + MainCanvas.pointerY
                                    - listTop)
                                    / cellSize;
                        }
                        // delta is the movement since the previous frame; any movement clears the
                        // selection to intConstants[9], so a drag cancels a long press.
                        if (isNonZero(delta = MainCanvas.pointerY
                                - pointerHistory[intConstants[1]])
                                && isNotEqual(selectedIndex,
                                intConstants[9])) {
                            selectedIndex = intConstants[9];
                        }
                        // Shifts the history one slot toward the end and stores the current y in
                        // front: history [a, b, c] with new y becomes [y, a, b].
                        int i = pointerHistory.length
                                - intConstants[3];
                        while (isPositive(i)) {
                            pointerHistory[i] = pointerHistory[i
                                    - intConstants[3]];
                            i--;
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        }
                        pointerHistory[intConstants[1]] = MainCanvas.pointerY;
                        // scrollOffset is clamped to the range from zero to maxScroll on every
                        // move, while dragScroll below is not.
                        if (isNegative(scrollOffset -= delta)) {
                            scrollOffset = intConstants[1];
                        }
                        if (isGreater(scrollOffset,
                                maxScroll)) {
                            scrollOffset = maxScroll;
                        }
                        // Dragging past either end moves at half speed.
                        if (!isNonNegative(dragScroll)
                                || isGreater(dragScroll,
                                maxScroll)) {
                            delta /= intConstants[6];
                        }
                        // dragScroll can pass either end, which gives the overscroll that is
                        // snapped back on release.
                        dragScroll -= delta;
                        int pointerX = MainCanvas.pointerX;
                    }
                }
                // Release handling runs only for a drag that started inside the list.
                if (isNonZero(MainCanvas.pointerReleased
                        ? 1 : 0)
                        && isNonZero(dragging
                        ? 1 : 0)) {
                    // delta here is the movement in the last frame only, used with the total
                    // movement from pressY to tell a tap from a drag.
                    delta = MainCanvas.pointerY
                            - pointerHistory[intConstants[1]];
                    // Cleared at once so the same release cannot be handled twice.
                    MainCanvas.pointerReleased = intConstants[1]
                            != 0;
                    // A release close to the press point counts as a tap.
                    if (isLess(MathUtil.abs(delta),
                            intConstants[20])
                            && isLess(MathUtil.abs(MainCanvas.pointerY
                            - pressY),
                            intConstants[20])
                            && isZero(wasScrolling
                            ? 1 : 0)) {
                        // A tap adopts dragScroll as the view position, selects the row under the
                        // pointer with the same formula as a long press, and sets state to
                        // intConstants[21].
                        scrollVelocity = intConstants[1];
                        scrollOffset = dragScroll;
                        pressY = intConstants[19];
                        selectedIndex = (scrollOffset
                                + MainCanvas.pointerY
                                - listTop)
                                / cellSize;
                        holdTicks = intConstants[1];
                        state = intConstants[21];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isNotEqual(selectedIndex,
                            intConstants[9])
                            && isGreater(holdTicks,
                            intConstants[12])) {
                        // Releasing after a long press that kept its selection sets state to
                        // intConstants[3] instead of starting a fling.
                        holdTicks = intConstants[1];
                        state = intConstants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isEqual(selectedIndex,
                            intConstants[9])
                            && isZero(wasScrolling
                            ? 1 : 0)) {
                        // With no selection, a drag that ended past an end snaps scrollOffset back
                        // to zero or maxScroll and no fling starts.
                        if (isNegative(dragScroll)) {
                            scrollOffset = intConstants[1];
                            "".length();
                            if ("".length() > " ".length()) {
                                return;
                            }
                        } else if (isGreater(dragScroll,
                                maxScroll)) {
                            scrollOffset = maxScroll;
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        } else {
                            // Fling speed from the last recorded pointer positions.
                            int distance = MainCanvas.pointerY
                                    - pointerHistory[intConstants[1]]
                                    + (pointerHistory[intConstants[1]]
                                    - pointerHistory[intConstants[3]])
                                    + (pointerHistory[intConstants[3]]
                                    - pointerHistory[intConstants[6]]);
                            int speed;
                            // Distances inside the range from intConstants[22] to intConstants[21]
                            // give speed intConstants[1]; outside it speed takes the bound that
                            // was crossed.
                            if (isAtMost(distance, intConstants[21])) {
                                if (isAtLeast(distance, intConstants[22])) {
                                    speed = intConstants[1];
                                    "".length();
                                    if ("".length() != 0) {
                                        return;
                                    }
                                } else {
                                    speed = intConstants[22];
                                    "".length();
                                    if (" ".length() >= "  ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                speed = intConstants[21];
                            }
                            // Negated because moving the pointer down lowers scrollOffset; the
                            // result is scaled by intConstants[23].
                            scrollVelocity = -speed
                                    * intConstants[23];
                        }
                    }
                    // The drag always ends on release, whichever of the cases above matched.
                    dragging = intConstants[1]
                            != 0;
                    holdTicks = intConstants[1];
                    MainCanvas.pointerReleased = intConstants[1]
                            != 0;
                }
                // Consumed input is cleared so the next frame does not handle the same keys or
                // pointer again.
                MainCanvas.resetKeys();
                MainCanvas.resetPointer();
            }
        }
    }

    /**
     * True for any value other than zero; used to test flags stored as int.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Strict comparison, so equal values do not count as greater, which keeps scrollOffset equal
     * to maxScroll unchanged.
     */
    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Strict comparison, used as the loop bound and for the tap distance thresholds.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Inclusive comparison, so a fling distance equal to intConstants[22] falls inside the
     * zero-speed range.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public static void clearCachedText() {}
}
