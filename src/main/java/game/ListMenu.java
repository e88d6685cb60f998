/*
 * Processes one frame of input for a scrollable list menu. Keys change the selection with
 * wraparound, trigger an action, delete the entry named by a pending event, or close the menu.
 * Pointer input drives drag scrolling, long-press and tap selection, and flings. Results are left
 * in fields rather than returned: pendingAction, closeRequested and hiding say what should happen
 * next, while selectedIndex, targetScroll, currentScroll and scrollVelocity describe the list.
 * Nothing runs unless the menu is active and isBusy() is false.
 */
package game;

public final class ListMenu {
    /**
     * Every key code, threshold and action code below is read from this shared table, so changing
     * one entry changes every branch that indexes it.
     */
    private static int[] constants;

    /**
     * Key handling is a priority chain in which at most one key branch acts per call. The pointer
     * handling that follows runs on the same call.
     */
    public final void handleInput() {
        if (isNonZero(active
                ? 1 : 0)
                && isZero(isBusy()
                ? 1 : 0)) {
            // keyboard navigation
            int moved = constants[1];
            if (isZero(Input.keyPressed[constants[6]]
                    ? 1 : 0)
                    && isZero(Input.keyPressed[constants[10]]
                    ? 1 : 0)) {
                if (isZero(Input.keyPressed[constants[5]]
                        ? 1 : 0)
                        && isZero(Input.keyPressed[constants[11]]
                        ? 1 : 0)) {
                    if (isNonZero(Input.keyPressed[constants[12]]
                            ? 1 : 0)) {
                        // Key constants[12] only records an action code here; the rest of the
                        // frame still runs.
                        pendingAction = constants[6];
                        "".length();
                        if ("  ".length() <= "".length()) {
                            return;
                        }
                    } else if (isNonZero(Input.keyPressed[constants[13]]
                            ? 1 : 0)) {
                        if (isNonZero(isBusy()
                                ? 1 : 0)) {
                            return;
                        }
                        // Key constants[13] acts on a pending event. A positive type equal to
                        // constants[14] deletes the entry in PendingEvent.data. Any other positive
                        // type does nothing. Without a pending event the key falls through to the
                        // branch that sets the same action as key constants[12].
                        if (isPositive(PendingEvent.type)) {
                            Object data = PendingEvent.data;
                            int eventType = PendingEvent.type;
                            ListMenu self = this;
                            if (isEqual(eventType, constants[14])) {
                                // remove the entry and rebuild the item list
                                Entry entry = (Entry) data;
                                // The item list is emptied before the entry is removed by name and
                                // from entries, so the rebuild below lists only the entries that
                                // remain.
                                items.removeAllElements();
                                Game.getInstance()
                                        .deleteEntry(entry.name);
                                Game.getInstance().entries
                                        .removeElement(entry);
                                "".length();
                                int entryIndex = constants[1];
                                while (isLess(entryIndex,
                                        Game.getInstance().entries
                                        .size())) {
                                    // Each entry item stores its position in entries as an
                                    // Integer, so positions are renumbered after a removal and
                                    // still match entries.
                                    self.items.addElement(new MenuItem(((Entry) Game.getInstance().entries
                                            .elementAt(entryIndex)).name,
                                            (Icon) null,
                                            constants[15], new Integer(entryIndex)));
                                    entryIndex++;
                                    "".length();
                                    if (" ".length() > "  ".length()) {
                                        return;
                                    }
                                }
                                // The two fixed items are appended after the entries, so they
                                // always occupy the last two positions.
                                self.items.addElement(new MenuItem(Texts.firstExtraLabel,
                                        (Icon) null,
                                        constants[16], null));
                                self.items.addElement(new MenuItem(Texts.secondExtraLabel,
                                        (Icon) null,
                                        constants[17], null));
                                int itemIndex = constants[1];
                                while (isLess(itemIndex,
                                        self.items.size())) {
                                    MenuItem item = (MenuItem) self.items.elementAt(itemIndex);
                                    // Labels wider than itemSize minus constants[5] get a
                                    // truncated displayText, and the full text is kept.
                                    if (isGreater(Fonts.menuFont.stringWidth(item.text),
                                            self.itemSize
                                            - constants[5])) {
                                        item.displayText = Fonts.menuFont.truncate(item.text,
                                                self.itemSize
                                                - constants[5]);
                                    }
                                    itemIndex++;
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                }
                                // Scroll range is the total list height minus the viewport. For
                                // example, 10 items of size 30 in a 200 viewport give 100. A list
                                // shorter than the viewport gives a negative value, and the clamps
                                // below then pull targetScroll back to constants[1].
                                maxScroll = self.items.size()
                                        * self.itemSize
                                        - Input.viewportSize;
                                // Aims the scroll so the selected item's bottom edge sits at
                                // viewportSize / constants[6]. The result is capped at maxScroll
                                // first and floored second, so the floor wins when maxScroll is
                                // negative.
                                if (isGreater(targetScroll = self.selectedIndex
                                        * self.itemSize
                                        + self.itemSize
                                        - Input.viewportSize
                                        / constants[6],
                                        maxScroll)) {
                                    targetScroll = maxScroll;
                                }
                                if (isNegative(targetScroll)) {
                                    targetScroll = constants[1];
                                }
                                // Only the last item or index zero makes currentScroll jump
                                // straight to the target; any other selection changes targetScroll
                                // alone.
                                if (!isNotEqual(self.selectedIndex,
                                        self.items.size()
                                        - constants[3])
                                        || isZero(self.selectedIndex)) {
                                    currentScroll = targetScroll;
                                }
                            }
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            // No pending event, so this key sets the same action code as key
                            // constants[12].
                            pendingAction = constants[6];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    } else if (isZero(inputLocked
                            ? 1 : 0)
                            && (!isZero(Input.keyPressed[constants[18]]
                            ? 1 : 0)
                            || isNonZero(TouchButtons.isPressed(closeButton)
                            ? 1 : 0))) {
                        // Closing needs inputLocked false and either key constants[18] or the
                        // close touch button. It sets hiding only if it is not already set, and
                        // always sets closeRequested.
                        if (isNonZero(isBusy()
                                ? 1 : 0)) {
                            return;
                        }
                        if (isZero(hiding
                                ? 1 : 0)) {
                            hiding = constants[3]
                                    != 0;
                        }
                        closeRequested = constants[3]
                                != 0;
                        "".length();
                        if ("".length() != 0) {
                            return;
                        }
                    }
                } else {
                    // Keys constants[5] or constants[11] step selectedIndex forward. Stepping past
                    // the last item wraps to constants[1].
                    moved = constants[3];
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
                // Keys constants[6] or constants[10] step selectedIndex back, and a negative index
                // wraps to the last item.
                moved = constants[3];
                selectedIndex -= constants[3];
                if (isNegative(selectedIndex)) {
                    selectedIndex = items.size()
                            - constants[3];
                }
            }
            // keep the selected item in view
            if (isNonZero(moved)) {
                // Same target calculation and clamping as after a deletion, applied after keyboard
                // movement.
                if (isGreater(targetScroll = selectedIndex
                        * itemSize
                        + itemSize
                        - Input.viewportSize
                        / constants[6],
                        maxScroll)) {
                    targetScroll = maxScroll;
                }
                if (isNegative(targetScroll)) {
                    targetScroll = constants[1];
                }
                if (!isNotEqual(selectedIndex,
                        items.size()
                        - constants[3])
                        || isZero(selectedIndex)) {
                    currentScroll = targetScroll;
                }
            }
            // a release outside the list closes the menu
            if (isZero(inputLocked
                    ? 1 : 0)
                    && isNonZero(Input.pointerReleased
                    ? 1 : 0)
                    && isZero(Input.isPointerInside(listTop,
                    listLeft,
                    listWidth,
                    listHeight)
                    ? 1 : 0)
                    && isZero(touching
                    ? 1 : 0)) {
                if (isZero(isBusy()
                        ? 1 : 0)) {
                    holdFrames = touchStartY = constants[1];
                    touching = constants[1]
                            != 0;
                    closeRequested = constants[3]
                            != 0;
                    hiding = constants[3]
                            != 0;
                    "".length();
                    if ((157 + 73 - 47 + 3 ^ 164 + 155 - 266 + 137) <= 0) {
                        return;
                    }
                }
            } else {
                // Used first as the history fill counter and later as the per-frame pointer
                // movement.
                int delta;
                if (isNonZero(Input.pointerDown
                        ? 1 : 0)) {
                    // A press starting inside the list fills the whole history with the current Y,
                    // so the first drag delta is measured from the touch point.
                    if (isZero(touching
                            ? 1 : 0)
                            && isNonZero(Input.isPointerInside(listTop,
                            listLeft,
                            listWidth,
                            listHeight)
                            ? 1 : 0)) {
                        // touch started: reset the position history
                        delta = constants[1];
                        while (isLess(delta,
                                touchHistory.length)) {
                            touchHistory[delta] = Input.pointerY;
                            delta++;
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                        }
                        touchStartY = Input.pointerY;
                        touching = constants[3]
                                != 0;
                        int scrolling;
                        // Remembers whether a fling was running when the touch began. The velocity
                        // is zeroed so this touch stops the fling, and the tap and long-press
                        // selections below are blocked for it.
                        if (isNonZero(scrollVelocity)) {
                            scrolling = constants[3];
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        } else {
                            scrolling = constants[1];
                        }
                        wasScrolling = (scrolling
                                & 1) != 0;
                        scrollVelocity = constants[1];
                        "".length();
                        if ("".length() != 0) {
                            return;
                        }
                    } else if (isNonZero(touching
                            ? 1 : 0)) {
                        // dragging: a long press on the same spot selects an item
                        holdFrames += constants[3];
                        if (isGreater(holdFrames,
                                constants[12])
                                && isEqual(touchStartY,
                                Input.pointerY)
                                && isZero(wasScrolling
                                ? 1 : 0)) {
                            // Replacing touchStartY with constants[19] changes the later
                            // comparisons against the pointer position.
                            touchStartY = constants[19];
                            selectedIndex = (targetScroll
                                    + Input.pointerY
                                    - listTop)
                                    / itemSize;
                        }
                        // Any movement since the last sample sets selectedIndex to constants[9],
                        // the value the release code tests against.
                        if (isNonZero(delta = Input.pointerY
                                - touchHistory[constants[1]])
                                && isNotEqual(selectedIndex,
                                constants[9])) {
                            selectedIndex = constants[9];
                        }
                        // Shifts older samples toward the end so the slot at constants[1] can take
                        // the newest Y. Each slot then holds the position from one frame earlier
                        // than the slot before it.
                        int historyIndex = touchHistory.length
                                - constants[3];
                        while (isPositive(historyIndex)) {
                            touchHistory[historyIndex] = touchHistory[historyIndex
                                    - constants[3]];
                            historyIndex--;
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        }
                        touchHistory[constants[1]] = Input.pointerY;
                        // The scroll target moves opposite to the finger. It is floored at
                        // constants[1] and then capped at maxScroll.
                        if (isNegative(targetScroll -= delta)) {
                            targetScroll = constants[1];
                        }
                        if (isGreater(targetScroll,
                                maxScroll)) {
                            targetScroll = maxScroll;
                        }
                        // dampen the movement while scrolled past the edges
                        if (!isNonNegative(currentScroll)
                                || isGreater(currentScroll,
                                maxScroll)) {
                            delta /= constants[6];
                        }
                        currentScroll -= delta;
                        int pointerX = Input.pointerX;
                    }
                }
                if (isNonZero(Input.pointerReleased
                        ? 1 : 0)
                        && isNonZero(touching
                        ? 1 : 0)) {
                    // Movement since the last recorded sample, used to tell a tap from a drag.
                    delta = Input.pointerY
                            - touchHistory[constants[1]];
                    Input.pointerReleased = constants[1]
                            != 0;
                    // A tap needs both the last movement and the total movement from touchStartY
                    // to stay under constants[20], and no fling stopped by this touch. The item is
                    // then picked using the current scroll position.
                    if (isLess(MathUtil.abs(delta),
                            constants[20])
                            && isLess(MathUtil.abs(Input.pointerY
                            - touchStartY),
                            constants[20])
                            && isZero(wasScrolling
                            ? 1 : 0)) {
                        // tap on an item
                        scrollVelocity = constants[1];
                        targetScroll = currentScroll;
                        touchStartY = constants[19];
                        selectedIndex = (targetScroll
                                + Input.pointerY
                                - listTop)
                                / itemSize;
                        holdFrames = constants[1];
                        pendingAction = constants[21];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isNotEqual(selectedIndex,
                            constants[9])
                            && isGreater(holdFrames,
                            constants[12])) {
                        holdFrames = constants[1];
                        pendingAction = constants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isEqual(selectedIndex,
                            constants[9])
                            && isZero(wasScrolling
                            ? 1 : 0)) {
                        if (isNegative(currentScroll)) {
                            targetScroll = constants[1];
                            "".length();
                            if ("".length() > " ".length()) {
                                return;
                            }
                        } else if (isGreater(currentScroll,
                                maxScroll)) {
                            targetScroll = maxScroll;
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        } else {
                            // fling speed from the last recorded movements
                            int flingDistance = Input.pointerY
                                    - touchHistory[constants[1]]
                                    + (touchHistory[constants[1]]
                                    - touchHistory[constants[3]])
                                    + (touchHistory[constants[3]]
                                    - touchHistory[constants[6]]);
                            int flingStep;
                            // Three-way choice. Distances above constants[21] give constants[21],
                            // distances below constants[22] give constants[22], and distances in
                            // between give constants[1].
                            if (isLessOrEqual(flingDistance, constants[21])) {
                                if (isGreaterOrEqual(flingDistance, constants[22])) {
                                    flingStep = constants[1];
                                    "".length();
                                    if ("".length() != 0) {
                                        return;
                                    }
                                } else {
                                    flingStep = constants[22];
                                    "".length();
                                    if (" ".length() >= "  ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                flingStep = constants[21];
                            }
                            // Velocity has the opposite sign of the finger movement, scaled by
                            // constants[23].
                            scrollVelocity = -flingStep
                                    * constants[23];
                        }
                    }
                    // Every release ends the drag and resets the hold counter, whichever branch
                    // ran above.
                    touching = constants[1]
                            != 0;
                    holdFrames = constants[1];
                    Input.pointerReleased = constants[1]
                            != 0;
                }
                // Input is cleared so the presses and pointer state handled in this frame are not
                // processed again on the next call.
                Input.clearKeys();
                Input.clearPointer();
            }
        }
    }

    /**
     * Single-operator comparison helpers used by handleInput. Boolean flags are passed to them as
     * 1 or 0.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noOp() {}
}
