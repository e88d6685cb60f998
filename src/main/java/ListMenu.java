import java.util.Vector;

public final class ListMenu {
    private static int[] constants;
    // The soft keys: selectKey the left one, centreKey the centre one, closeKey the right one
    // (pointer screens only).
    private SpriteFrame selectKey = new SpriteFrame(Texts.select,
            ListMenu.constants[1]);
    private SpriteFrame centreKey;
    private static int[] itemY;
    private int counter;
    private int openY;
    private SpriteFrame closeKey;
    private int position;
    private int limit;

    // Set by completeInit and clears only; nothing reads them.
    private static int maxSize;
    private static int flagBits;
    private static int version;
    private static int mode;
    private static Object cache;
    /** True while the menu is shown. */
    public boolean visible;
    /** True once the menu is closing (it slides away); isSliding reads it. */
    public boolean closing;
    /** The menu's items (SpriteFrame), or null before the first setItems. */
    public Vector items;
    public int selectedIndex;
    private boolean itemChosen;
    private boolean dismissed;
    private boolean touching;
    private boolean wasScrolling;
    private boolean inputLocked;
    private boolean confirmPending;
    private boolean[] activatesInPlace;
    private int pendingAction;
    private int animationStep;
    private int holdFrames;
    private int touchStartX;
    private int itemSize;
    private int itemHeight;
    private int targetScroll;
    private int currentScroll;
    private int maxScroll;
    private int scrollVelocity;
    private int listLeft;
    private int listWidth;
    private int pressedIndex;
    private int scrollDelta;
    private int scrollAccumulator;
    private int flashLevel;
    private long lastSlideTime;
    private int listState;
    private int[] touchHistory = new int[ListMenu.constants[0]];

    static {
        Static.regClass(93);
        // This must run before any instance is created, because the field initializer for
        // selectKey reads constants[1].
        cinitclone();
    }

    // True while the items still slide: not closing and the last item not yet up at openY, or
    // closing and the last item still on screen.
    private boolean isSliding() {
        int i;
        // Because && binds tighter than ||, either pair of conditions on its own selects
        // constants[3].
        if (isOff(closing
                ? 1 : 0)
                && !hasReached(itemY[itemY.length
                - constants[3]],
                openY)
                || isOn(closing
                ? 1 : 0)
                && isAbove(itemY[itemY.length
                - constants[3]],
                Controller.height)) {
            i = constants[3];
            "".length();
            if ("".length() >= "   ".length()) {
                return "".length() != 0;
            }
        } else {
            i = constants[1];
        }
        // The result is true only when the chosen constant is odd.
        return (i & 1) != 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public static void cinitclone() {
        initConstants();
        // Reads constants[29], so a null table or one shorter than 30 entries throws here.
        Placeholder.ignore(constants[29]);
        completeInit();
    }

    public ListMenu() {
        SpriteFrame created;
        // Only pointer screens get the close key
        if (isNonZero(Controller.touchMode
                ? 1 : 0)) {
            // The table must hold at least four entries before any instance is built on a
            // pointer screen.
            created = new SpriteFrame(Texts.back,
                    constants[1],
                    Controller.width
                    - constants[2],
                    Controller.height
                    - ScreenLayer.softKeyHeight
                    + constants[3]);
            "".length();
            if ("".length() > "   ".length()) {
                throw null;
            }
        } else {
            created = null;
        }
        // closeKey stays null whenever Controller.touchMode is false.
        closeKey = created;
    }

    // Fills the shared integer table; the values are written as small expressions.
    private static void initConstants() {
        // Allocates a new array on every call, so rerunning replaces the whole table; only indexes
        // 0 to 29 exist.
        constants = new int[30];
        constants[0] = "   ".length();
        constants[1] = "".length();
        constants[2] = 0x62 ^ 0x25;
        constants[3] = " ".length();
        constants[4] = 0x94 ^ 0xa8;
        constants[5] = 0x7c ^ 0x74;
        constants[6] = "  ".length();
        constants[7] = 0xdc ^ 0xc7;
        constants[8] = 0x5d ^ 0x6f;
        constants[9] = -" ".length();
        constants[10] = 0x21 ^ 0x25;
        constants[11] = 13 + 65 - -8 + 42 ^ 67 + 93 - 76 + 50;
        constants[12] = 0x97 ^ 0x92;
        constants[13] = 0xae ^ 0x9a ^ (0xe ^ 0x36);
        constants[14] = ~0x6010 & 0x63f8;
        constants[15] = ~0x501a & 0x7efb;
        constants[16] = ~0x5101 & 0x7fe7;
        constants[17] = ~6 & 0x2eee;
        constants[18] = 0x55 ^ 0x58;
        constants[19] = -(~0x3415 & 0x37fd);
        constants[20] = 0xbc ^ 0xa8;
        constants[21] = 7 ^ 0x52 ^ (0x5c ^ 3);
        constants[22] = -(161 + 136 - 293 + 176 ^ 164 + 114 - 209 + 121);
        constants[23] = 0x1a ^ 0x7e;
        constants[24] = 34 + 62 - 94 + 125 ^ (0xc2 ^ 0xaa);
        constants[25] = 0x4e ^ 0x40;
        constants[26] = 0xc9 ^ 0xc0;
        constants[27] = -(0x28 ^ 0x66 ^ (0x16 ^ 0x3c));
        constants[28] = 0x2e ^ 0x21;
        constants[29] = 0x7b ^ 0x70;
    }

    /**
     * Reads slot 1 of the table, so initConstants must have filled it first; after clears() has
     * run, this throws NullPointerException.
     */
    public static void completeInit() {
        cache = null;
        maxSize = constants[1];
        flagBits = constants[1];
        version = constants[1];
        mode = constants[1];
    }

    public static void clears() {
        flagBits = 0;
        // Dropping the table makes any later completeInit() fail until initConstants runs again; the
        // fields here are set directly, so this method works with or without the table.
        constants = null;
        mode = 0;
        maxSize = 0;
        version = 0;
        cache = null;
    }

    // Resets the input state and lays out the given entries as a list.
    public final void setItems(Vector items) {
        if (isZero(visible ? 1 : 0)) {
            closing = constants[1] != 0;
            itemChosen = constants[1] != 0;
            dismissed = constants[1] != 0;
            // Allocated before the item count is checked, so an empty list still leaves a
            // zero-length mark array that matches it.
            activatesInPlace = new boolean[items.size()];
            int i = constants[1];
            while (isLess(i, activatesInPlace.length)) {
                activatesInPlace[i] = constants[1] != 0;
                i++;
                "".length();
                if ("  ".length() == -" ".length()) {
                    return;
                }
            }
            // Input and popup state are cleared even when the new list is empty. Only the layout
            // below depends on the item count.
            confirmPending = constants[1] != 0;
            SpeechBubble.shared = null;
            Controller.closeDialog();
            animationStep = constants[1];
            if (isNonZero(items.size())) {
                this.items = items;
                itemSize = constants[4];
                itemHeight = constants[4];
                int i1 = constants[1];
                while (isLess(i1, items.size())) {
                    SpriteFrame entry = (SpriteFrame) items.elementAt(i1);
                    // labels that do not fit are wrapped
                    if (isGreater(Fonts.regular.stringWidth(entry.text), itemSize - constants[5])) {
                        // The label is wrapped at the same width it was just compared against.
                        entry.lines = Fonts.regular.wrapText(entry.text, itemSize - constants[5]);
                    }
                    i1++;
                    "".length();
                    if (-(0xaf ^ 0xab) > 0) {
                        return;
                    }
                }
                itemY = new int[items.size()];
                listLeft = (Controller.width - items.size() * itemSize) / constants[6];
                if (isNotPositive(listLeft)) {
                    listLeft = constants[3];
                }
                openY = Controller.height - itemHeight - (ScreenLayer.softKeyHeight + constants[3]);
                if (isNonZero(Controller.touchMode ? 1 : 0)) {
                    openY -= constants[0];
                }
                openY += constants[7];
                int i2 = constants[1];
                while (isLess(i2, itemY.length)) {
                    // Each item's offset starts at the screen height, one slot per item.
                    itemY[i2] = Controller.height;
                    i2++;
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
                visible = constants[3] != 0;
                targetScroll = constants[1];
                // this.items was set from items above, so this reads the new list. For example, 5
                // items of 40 on a 176-wide screen give 24 before the check.
                if (isNegative(maxScroll = this.items.size() * itemSize - Controller.width)) {
                    maxScroll = constants[1];
                }
                selectedIndex = constants[1];
                pressedIndex = constants[1];
                listState = constants[8];
                listWidth = items.size() * itemSize - constants[3];
                if (isGreater(listWidth, Controller.width - constants[6])) {
                    listWidth = Controller.width - constants[6];
                }
                targetScroll = constants[1];
                ScreenLayer.hoveredSoftKey = constants[9];
            }
        }
    }

    /**
     * Key handling is a priority chain in which at most one key branch acts per call. The pointer
     * handling that follows runs on the same call.
     */
    public final void handleInput() {
        if (isNonZero(visible
                ? 1 : 0)
                && isZero(isSliding()
                ? 1 : 0)) {
            // keyboard navigation
            int moved = constants[1];
            if (isZero(Controller.keysPressed[constants[6]]
                    ? 1 : 0)
                    && isZero(Controller.keysPressed[constants[10]]
                    ? 1 : 0)) {
                if (isZero(Controller.keysPressed[constants[5]]
                        ? 1 : 0)
                        && isZero(Controller.keysPressed[constants[11]]
                        ? 1 : 0)) {
                    if (isNonZero(Controller.keysPressed[constants[12]]
                            ? 1 : 0)) {
                        // Key constants[12] only records an action code here; the rest of the
                        // frame still runs. A press during the countdown does not restart it.
                        if (!isPositive(pendingAction)) {
                            pendingAction = constants[6];
                        }
                        "".length();
                        if ("  ".length() <= "".length()) {
                            return;
                        }
                    } else if (isNonZero(Controller.keysPressed[constants[13]]
                            ? 1 : 0)) {
                        if (isNonZero(isSliding()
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
                                String entry = (String) data;
                                // The item list is emptied before the entry is removed by name and
                                // from entries, so the rebuild below lists only the entries that
                                // remain.
                                items.removeAllElements();
                                EntryStore.getInstance()
                                        .deleteEntry(entry);
                                EntryStore.getInstance().entries
                                        .removeElement(entry);
                                "".length();
                                int entryIndex = constants[1];
                                while (isLess(entryIndex,
                                        EntryStore.getInstance().entries
                                        .size())) {
                                    // Each entry item stores its position in entries as an
                                    // Integer, so positions are renumbered after a removal and
                                    // still match entries.
                                    self.items.addElement(new SpriteFrame((String) EntryStore.getInstance().entries
                                            .elementAt(entryIndex),
                                            null,
                                            constants[15], new Integer(entryIndex)));
                                    entryIndex++;
                                    "".length();
                                    if (" ".length() > "  ".length()) {
                                        return;
                                    }
                                }
                                // The two fixed items are appended after the entries, so they
                                // always occupy the last two positions.
                                self.items.addElement(new SpriteFrame(Texts.firstExtraLabel,
                                        null,
                                        constants[16], null));
                                self.items.addElement(new SpriteFrame(Texts.secondExtraLabel,
                                        null,
                                        constants[17], null));
                                int itemIndex = constants[1];
                                while (isLess(itemIndex,
                                        self.items.size())) {
                                    SpriteFrame item = (SpriteFrame) self.items.elementAt(itemIndex);
                                    // Labels wider than itemSize minus constants[5] are
                                    // wrapped into lines, and the full text is kept.
                                    if (isGreater(Fonts.regular.stringWidth(item.text),
                                            self.itemSize
                                            - constants[5])) {
                                        item.lines = Fonts.regular.wrapText(item.text,
                                                self.itemSize
                                                - constants[5]);
                                    }
                                    itemIndex++;
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                }
                                // Scroll range is the total list width minus the screen width. For
                                // example, 10 items of size 30 on a 200-wide screen give 100. A list
                                // narrower than the screen gives a negative value, and the clamps
                                // below then pull targetScroll back to constants[1].
                                maxScroll = self.items.size()
                                        * self.itemSize
                                        - Controller.width;
                                // Aims the scroll so the selected item's right edge sits at
                                // Controller.width / constants[6]. The result is capped at maxScroll
                                // first and floored second, so the floor wins when maxScroll is
                                // negative.
                                if (isGreater(targetScroll = self.selectedIndex
                                        * self.itemSize
                                        + self.itemSize
                                        - Controller.width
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
                            if (!isPositive(pendingAction)) {
                                pendingAction = constants[6];
                            }
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    } else if (isZero(inputLocked
                            ? 1 : 0)
                            && (!isZero(Controller.keysPressed[constants[18]]
                            ? 1 : 0)
                            || isNonZero(ScreenLayer.softKeyTapped(closeKey)
                            ? 1 : 0))) {
                        // Closing needs inputLocked false and either key constants[18] or the
                        // close touch button. It sets dismissed only if it is not already set,
                        // and always sets closing.
                        if (isNonZero(isSliding()
                                ? 1 : 0)) {
                            return;
                        }
                        if (isZero(dismissed
                                ? 1 : 0)) {
                            dismissed = constants[3]
                                    != 0;
                        }
                        closing = constants[3]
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
                        - Controller.width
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
                    && isNonZero(Controller.pointerReleased
                    ? 1 : 0)
                    && isZero(Controller.isPointerIn(listLeft,
                    openY,
                    listWidth,
                    itemHeight)
                    ? 1 : 0)
                    && isZero(touching
                    ? 1 : 0)) {
                if (isZero(isSliding()
                        ? 1 : 0)) {
                    holdFrames = touchStartX = constants[1];
                    touching = constants[1]
                            != 0;
                    closing = constants[3]
                            != 0;
                    dismissed = constants[3]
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
                if (isNonZero(Controller.pointerDown
                        ? 1 : 0)) {
                    // A press starting inside the list fills the whole history with the current X,
                    // so the first drag delta is measured from the touch point.
                    if (isZero(touching
                            ? 1 : 0)
                            && isNonZero(Controller.isPointerIn(listLeft,
                            openY,
                            listWidth,
                            itemHeight)
                            ? 1 : 0)) {
                        // touch started: reset the position history
                        delta = constants[1];
                        while (isLess(delta,
                                touchHistory.length)) {
                            touchHistory[delta] = Controller.pointerX;
                            delta++;
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                        }
                        touchStartX = Controller.pointerX;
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
                                && isEqual(touchStartX,
                                Controller.pointerX)
                                && isZero(wasScrolling
                                ? 1 : 0)) {
                            // Replacing touchStartX with constants[19] changes the later
                            // comparisons against the pointer position.
                            touchStartX = constants[19];
                            selectedIndex = (targetScroll
                                    + Controller.pointerX
                                    - listLeft)
                                    / itemSize;
                        }
                        // Any movement since the last sample sets selectedIndex to constants[9],
                        // the value the release code tests against.
                        if (isNonZero(delta = Controller.pointerX
                                - touchHistory[constants[1]])
                                && isNotEqual(selectedIndex,
                                constants[9])) {
                            selectedIndex = constants[9];
                        }
                        // Shifts older samples toward the end so the slot at constants[1] can take
                        // the newest X. Each slot then holds the position from one frame earlier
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
                        touchHistory[constants[1]] = Controller.pointerX;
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
                    }
                }
                if (isNonZero(Controller.pointerReleased
                        ? 1 : 0)
                        && isNonZero(touching
                        ? 1 : 0)) {
                    // Movement since the last recorded sample, used to tell a tap from a drag.
                    delta = Controller.pointerX
                            - touchHistory[constants[1]];
                    Controller.pointerReleased = constants[1]
                            != 0;
                    // A tap needs both the last movement and the total movement from touchStartX
                    // to stay under constants[20], and no fling stopped by this touch. The item is
                    // then picked using the current scroll position.
                    if (isLess(MathUtils.absolute(delta),
                            constants[20])
                            && isLess(MathUtils.absolute(Controller.pointerX
                            - touchStartX),
                            constants[20])
                            && isZero(wasScrolling
                            ? 1 : 0)) {
                        // tap on an item
                        scrollVelocity = constants[1];
                        targetScroll = currentScroll;
                        touchStartX = constants[19];
                        selectedIndex = (targetScroll
                                + Controller.pointerX
                                - listLeft)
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
                            int flingDistance = Controller.pointerX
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
                    Controller.pointerReleased = constants[1]
                            != 0;
                }
                // Input is cleared so the presses and pointer state handled in this frame are not
                // processed again on the next call.
                Controller.clearKeyPressed();
                Controller.clearPointer();
            }
        }
    }

    /**
     * The translation is reset again before the soft keys; without that they would move with the
     * scrolled row.
     */
    public final void paint(GraphicsHelper context) {
        // Reset the translation, then shift the view by the horizontal scroll offset.
        context.translate(-context.getUnscaledTranslateX(), -context.getUnscaledTranslateY());
        context.translate(-currentScroll, constants[1]);

        // Draw every item with its background image and its text lines.
        for (int i = constants[1]; isLess(i, items.size()); i++) {
            if (isEqual(i, selectedIndex)) {
                context.drawImage(Resources.menuItemSelectedImage, listLeft + i * itemSize - constants[3], itemY[i] + constants[3] - constants[24], constants[20]);
            } else {
                context.drawImage(Resources.menuItemImage, listLeft + i * itemSize - constants[3], itemY[i] + constants[3] - constants[24], constants[20]);
            }
            String[] lines;
            // An item without lines shows its label as its only line.
            if (isNull(lines = ((SpriteFrame) items.elementAt(i)).lines)) {
                String[] single = new String[constants[3]];
                single[constants[1]] = ((SpriteFrame) items.elementAt(i)).text;
                lines = single;
            }

            // Centre the block of lines vertically inside the item.
            int offset = itemY[i] + (itemHeight - lines.length * constants[25]) / constants[6] + constants[3] - constants[24];
            for (int lineIndex = constants[1]; isLess(lineIndex, lines.length); lineIndex++) {
                // Without decorations the highlight list is never consulted and every line uses the regular
                // font.
                if (!isZero(Resources.decorationsEnabled ? 1 : 0)) {
                    // The scan restarts from the first name for every line of every item on each
                    // call.
                    HighlightList list = HighlightList.getInstance();
                    String line = lines[lineIndex];
                    int nameIndex = constants[1];
                    int found;
                    // Look the line up in the highlight list by its hash code.
                    while (true) {
                        // Reaching the end of the list, including an empty list, means the line is
                        // not listed.
                        if (isAtLeast(nameIndex, list.entries.size())) {
                            found = constants[1];
                            break;
                        }
                        String name = (String) list.entries.elementAt(nameIndex);
                        // Matching compares hash codes only, so any string with the same hash as a
                        // listed name counts as listed.
                        if (!isNonZero(Integer.valueOf(line.hashCode()).equals(name.hashCode()) ? 1 : 0)) {
                            nameIndex++;
                            continue;
                        }
                        found = constants[3];
                        break;
                    }
                    if (isNonZero(found)) {
                        // Listed lines alternate between the two fonts as the frame count advances.
                        if (isLess(Controller.gameTick % constants[21], constants[12])) {
                            Fonts.highlight.drawString(context, lines[lineIndex], listLeft + i * itemSize + itemSize / constants[6] - constants[6], offset + lineIndex * constants[25], constants[6]);
                        } else {
                            Fonts.regular.drawString(context, lines[lineIndex], listLeft + i * itemSize + itemSize / constants[6] - constants[6], offset + lineIndex * constants[25], constants[6]);
                        }
                    } else {
                        Fonts.regular.drawString(context, lines[lineIndex], listLeft + i * itemSize + itemSize / constants[6] - constants[6], offset + lineIndex * constants[25], constants[6]);
                    }
                } else {
                    Fonts.regular.drawString(context, lines[lineIndex], listLeft + i * itemSize + itemSize / constants[6] - constants[6], offset + lineIndex * constants[25], constants[6]);
                }
            }
        }

        // Reset the translation and draw the soft keys.
        context.translate(-context.getUnscaledTranslateX(), -context.getUnscaledTranslateY());
        // The corner key is shown only when the menu can be closed (inputLocked unset) on a pointer screen;
        // otherwise null is passed.
        SpriteFrame cornerKey;
        if (isZero(inputLocked ? 1 : 0)) {
            if (isNonZero(Controller.touchMode ? 1 : 0)) {
                cornerKey = new SpriteFrame(Texts.back, constants[1], Controller.width - constants[2], Controller.height - ScreenLayer.softKeyHeight + constants[3]);
            } else {
                cornerKey = null;
            }
        } else {
            cornerKey = null;
        }

        if (isNonZero(Controller.touchMode ? 1 : 0)) {
            // A new action key is built and stored in the field on every call while buttons are
            // enabled.
            selectKey = new SpriteFrame(Texts.select, constants[1]);
            TextLayout.drawSoftKeys(context, selectKey, null, cornerKey);
        } else {
            TextLayout.drawSoftKeys(context, null, null, cornerKey);
        }
    }

    /**
     * Per-frame update of scrolling, the slide animation, the flash level and pending key presses.
     */
    public final void update() {
        // Apply the scroll velocity while nothing is being dragged, then let it decay.
        if (isNonZero(scrollVelocity)
                && isZero(touching
                ? 1 : 0)) {
            // Integer division truncates toward zero. The result is clamped to constants[1] below
            // and to maxScroll above, and currentScroll is recorded only when the position
            // stays in range.
            if (isNegative(targetScroll += scrollVelocity
                    / constants[23])) {
                targetScroll = constants[1];
                "".length();
                if (-" ".length() >= " ".length()) {
                    return;
                }
            } else if (isGreater(targetScroll,
                    maxScroll)) {
                targetScroll = maxScroll;
                "".length();
                if ((0x19 ^ 0x1d) <= "".length()) {
                    return;
                }
            } else {
                currentScroll = targetScroll;
            }
            // Multiplying before dividing keeps precision, but the product must fit in an int.
            scrollVelocity = scrollVelocity
                    * constants[26] / constants[21];
            if (isLess(scrollVelocity,
                    constants[23])
                    && isGreater(scrollVelocity,
                    constants[27])) {
                scrollVelocity = constants[1];
            }
        }
        // Carry the position change into the fixed-point accumulator.
        if (isNotEqual(currentScroll,
                targetScroll)
                && isZero(touching
                ? 1 : 0)) {
            // The step is shifted into fixed point. The whole part (>> constants[10]) is carried
            // into currentScroll, then the mask keeps only the remainder, so add, carry and
            // mask must stay in this order.
            scrollDelta = targetScroll
                    - currentScroll
                    << constants[6];
            scrollAccumulator += scrollDelta;
            currentScroll += scrollAccumulator
                    >> constants[10];
            scrollAccumulator &= constants[28];
        }
        // Slide animation: while not closing the offsets are held at the target,
        // while closing they move out and the pending action runs at the end.
        if (isZero(closing
                ? 1 : 0)) {
            animationStep += constants[3];
            int i = constants[1];
            while (isLess(i,
                    itemY.length)) {
                if (isGreater(itemY[i],
                        openY)) {
                    itemY[i] = openY;
                }
                i++;
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            }
            // Only the last offset is checked, so itemY must be non-empty and its last
            // entry must reach the target last.
            if (isAtMost(itemY[itemY.length
                    - constants[3]],
                    openY)) {
                animationStep = constants[1];
                "".length();
                if ((0xb7 ^ 0xbd ^ (0x81 ^ 0x8f)) == "   ".length()) {
                    return;
                }
            }
        } else {
            animationStep += constants[3];
            int i = constants[1];
            while (isLess(i,
                    itemY.length)) {
                if (isLess(itemY[i],
                        Controller.height)) {
                    itemY[i] = Controller.height;
                    // lastSlideTime is stamped whenever any offset is clamped to the screen height.
                    lastSlideTime = System.currentTimeMillis();
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            if (isAtLeast(itemY[itemY.length
                    - constants[3]],
                    Controller.height)) {
                animationStep = constants[1];
                closing = constants[1]
                        != 0;
                visible = constants[1]
                        != 0;
                Controller.clearKeyPressed();
                // dismissed takes precedence over itemChosen, and activation also needs
                // a non-negative selectedIndex.
                if (isNonZero(dismissed
                        ? 1 : 0)) {
                    Controller.currentDialog = null;
                    if (isNotNull(Controller.currentScreen)
                            && isNotNull(SpeechBubble.shared)) {
                        SpeechBubble.shared = null;
                        "".length();
                        if (-(0xa9 ^ 0xad) > 0) {
                            return;
                        }
                    }
                } else if (isNonZero(itemChosen
                        ? 1 : 0)
                        && isNonNegative(selectedIndex)) {
                    ((SpriteFrame) items.elementAt(selectedIndex))
                            .performAction();
                }
            }
        }
        // The right shift keeps the sign, so a negative level would never reach zero and is reset.
        if (isNonZero(flashLevel)
                && isNegative(flashLevel >>= constants[3])) {
            flashLevel = constants[1];
        }
        // Handle a pending key press on the selected item.
        if (isZero(isSliding()
                ? 1 : 0)
                && isPositive(pendingAction)) {
            pendingAction -= constants[3];
            if (isZero(pendingAction)) {
                // selectedIndex must be a valid index into activatesInPlace here.
                if (isZero(activatesInPlace[selectedIndex]
                        ? 1 : 0)) {
                    // Items that do not activate directly close the slide first and activate when
                    // it finishes.
                    closing = constants[3]
                            != 0;
                    itemChosen = constants[3]
                            != 0;
                    "".length();
                    if ((0xa6 ^ 0xa2) < 0) {
                        return;
                    }
                } else {
                    Controller.clearKeyPressed();
                    if (isNonNegative(selectedIndex)) {
                        ((SpriteFrame) items.elementAt(selectedIndex))
                                .performAction();
                    }
                }
            }
        }
    }

    private static boolean isOff(int value) {
        return value == 0;
    }

    private static boolean hasReached(int y, int target) {
        return y <= target;
    }

    private static boolean isOn(int value) {
        return value != 0;
    }

    private static boolean isAbove(int y, int limit) {
        return y < limit;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    private static boolean isNotEqual(int i, int j) {
        return i != j;
    }

    private static boolean isGreater(int i, int j) {
        return i > j;
    }

    private static boolean isGreaterOrEqual(int i, int j) {
        return i >= j;
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    private static boolean isLessOrEqual(int i, int j) {
        return i <= j;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static boolean isAtMost(int i, int j) {
        return i <= j;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
