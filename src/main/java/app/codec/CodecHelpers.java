package app.codec;

// Scrollable list or grid that turns pointer drags into scrolling, flings and cell selection.
public final class CodecHelpers {
    private static int[] constants;

    // Handles one input tick and reports the selected cell, whether it was clicked and whether the pointer is held.
    public final ScrollResult update() {
        if (nonZero(vertical ? 1 : 0)) {
            CodecHelpers self = this;
            int left = x;
            int top = y;
            int w = width;
            int h = height;
            if (nonZero(MouseInput.buttonDown ? 1 : 0)) {
                if (isZero(pressed ? 1 : 0)
                        && nonZero(MouseInput.isHovering(left, top, w, h) ? 1 : 0)) {
                    int slot = constants[2];
                    // Fills the whole history with the press position so the first drag delta and
                    // any early fling sum start from the press point, not from an earlier gesture.
                    while (lessThan(slot, self.positionHistory.length)) {
                        self.positionHistory[slot] = MouseInput.mouseY;
                        slot++;
                        "".length();
                        if (-" ".length() >= (0x7a ^ 0x13 ^ (0xff ^ 0x92))) {
                            return null;
                        }
                    }
                    self.pressPosition = MouseInput.mouseY;
                    self.pressed = constants[1] != 0;
                    self.selectedIndex = constants[3];
                    int flinging;
                    if (nonZero(self.velocity)) {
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
                    self.stoppedFling = (flinging & 1) != 0;
                    self.velocity = constants[2];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (nonZero(pressed ? 1 : 0)) {
                    holdTicks += constants[1];
                    if (greaterThan(holdTicks, constants[4])
                            && equal(pressPosition, MouseInput.mouseY)
                            && isZero(stoppedFling ? 1 : 0)) {
                        // Overwriting pressPosition means the hold check above matches again only
                        // if the pointer sits exactly at that value.
                        pressPosition = constants[5];
                        int cell;
                        if (lessOrEqual(columns, constants[1])) {
                            // In a single column the cell is just the row. With cellSize 20,
                            // scrollY 30 and the pointer 50 below top, the row is (30 + 50) / 20 =
                            // 4.
                            cell = (scrollY + MouseInput.mouseY - top) / cellSize;
                            "".length();
                            if ("  ".length() <= "".length()) {
                                return null;
                            }
                        } else {
                            // Row times columns plus column. With cellSize 20, 3 columns, 80 down
                            // and 45 across after scroll, the index is 4 * 3 + 2 = 14.
                            cell = (scrollY + MouseInput.mouseY - top) / cellSize * columns
                                    + (scrollX + MouseInput.mouseX - left) / cellSize;
                        }
                        selectedIndex = cell;
                    }
                    int delta;
                    // Delta is taken against the last stored position before the history shifts.
                    // Any movement cancels a hold selection, since constants[3] marks no
                    // selection.
                    if (nonZero(delta = MouseInput.mouseY - positionHistory[constants[2]])
                            && notEqual(selectedIndex, constants[3])) {
                        selectedIndex = constants[3];
                    }
                    // Shift the pointer history by one slot.
                    int slot = positionHistory.length - constants[1];
                    while (positive(slot)) {
                        self.positionHistory[slot] = self.positionHistory[slot - constants[1]];
                        slot--;
                        "".length();
                        if (-"   ".length() >= 0) {
                            return null;
                        }
                    }
                    self.positionHistory[constants[2]] = MouseInput.mouseY;
                    // scrollY takes the full delta and is clamped to the range, while
                    // visualScrollY below takes a damped delta and is left unclamped so it can run
                    // past the edges.
                    self.scrollY -= delta;
                    if (negative(self.scrollY)) {
                        self.scrollY = constants[2];
                    }
                    if (greaterThan(self.scrollY, self.maxScrollY)) {
                        self.scrollY = self.maxScrollY;
                    }
                    // Beyond the scroll range the drag moves at a reduced rate.
                    if (!nonNegative(self.visualScrollY) || greaterThan(self.visualScrollY, self.maxScrollY)) {
                        delta /= constants[6];
                    }
                    self.visualScrollY -= delta;
                }
            }
            int clicked = constants[2];
            // A release counts only if this list saw the press. Clearing MouseInput.released hands
            // the release to this list alone.
            if (nonZero(MouseInput.released ? 1 : 0) && nonZero(self.pressed ? 1 : 0)) {
                int drift = MouseInput.mouseY - self.positionHistory[constants[2]];
                MouseInput.released = constants[2] != 0;
                // A tap needs small movement both in the last tick and since the press.
                if (lessThan(MathHelper.abs(drift), constants[7])
                        && lessThan(MathHelper.abs(MouseInput.mouseY - self.pressPosition), constants[7])
                        && isZero(self.stoppedFling ? 1 : 0)) {
                    self.velocity = constants[2];
                    // Brings the clamped scroll back in line with the visual position so the hit
                    // test below uses what is shown.
                    self.scrollY = self.visualScrollY;
                    self.pressPosition = constants[5];
                    int cell;
                    if (lessOrEqual(self.columns, constants[1])) {
                        cell = (self.scrollY + MouseInput.mouseY - top) / self.cellSize;
                        "".length();
                        if ((126 + 99 - 118 + 84 ^ 28 + 36 - -118 + 5) == 0) {
                            return null;
                        }
                    } else {
                        cell = (self.scrollY + MouseInput.mouseY - top) / self.cellSize * self.columns
                                + (self.scrollX + MouseInput.mouseX - left) / self.cellSize;
                    }
                    self.selectedIndex = cell;
                    self.holdTicks = constants[2];
                    clicked = constants[1];
                    "".length();
                    if (" ".length() < 0) {
                        return null;
                    }
                } else if (notEqual(self.selectedIndex, constants[3])
                        && greaterThan(self.holdTicks, constants[4])) {
                    self.holdTicks = constants[2];
                    clicked = constants[1];
                    "".length();
                    if ("  ".length() == "".length()) {
                        return null;
                    }
                } else if (equal(self.selectedIndex, constants[3])
                        && isZero(self.stoppedFling ? 1 : 0)) {
                    // When released past an edge, scrollY is set to that edge and no fling starts.
                    if (negative(self.visualScrollY)) {
                        self.scrollY = constants[2];
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    } else if (greaterThan(self.visualScrollY, self.maxScrollY)) {
                        self.scrollY = self.maxScrollY;
                        "".length();
                        if ("".length() > "".length()) {
                            return null;
                        }
                    } else {
                        // The three differences telescope to the pointer's current position minus
                        // positionHistory[constants[6]], so this is the travel over the last few
                        // ticks.
                        int recent = MouseInput.mouseY - self.positionHistory[constants[2]]
                                + (self.positionHistory[constants[2]] - self.positionHistory[constants[1]])
                                + (self.positionHistory[constants[1]] - self.positionHistory[constants[6]]);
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
                        // scrollY -= delta during the drag.
                        self.velocity = -speed * constants[10];
                    }
                }
                // Resets the gesture state so the next press starts fresh.
                self.pressed = constants[2] != 0;
                self.holdTicks = constants[2];
                MouseInput.released = constants[2] != 0;
            }
            ScrollResult result;
            (result = new ScrollResult()).index = self.selectedIndex;
            result.clicked = (clicked & 1) != 0;
            result.pressed = self.pressed;
            return result;
        }
        // Horizontal case: the same steps as above on mouseX, scrollX and visualScrollX. Each cell
        // here is one column wide.
        CodecHelpers self = this;
        int left = x;
        int top = y;
        int w = width;
        int h = height;
        if (nonZero(MouseInput.buttonDown ? 1 : 0)) {
            if (isZero(pressed ? 1 : 0)
                    && nonZero(MouseInput.isHovering(left, top, w, h) ? 1 : 0)) {
                int slot = constants[2];
                while (lessThan(slot, self.positionHistory.length)) {
                    self.positionHistory[slot] = MouseInput.mouseX;
                    slot++;
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return null;
                    }
                }
                self.pressPosition = MouseInput.mouseX;
                self.pressed = constants[1] != 0;
                self.selectedIndex = constants[3];
                int flinging;
                if (nonZero(self.velocity)) {
                    flinging = constants[1];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    flinging = constants[2];
                }
                self.stoppedFling = (flinging & 1) != 0;
                self.velocity = constants[2];
                "".length();
                if ("  ".length() < " ".length()) {
                    return null;
                }
            } else if (nonZero(pressed ? 1 : 0)) {
                holdTicks += constants[1];
                if (greaterThan(holdTicks, constants[4])
                        && equal(pressPosition, MouseInput.mouseX)
                        && isZero(stoppedFling ? 1 : 0)) {
                    pressPosition = constants[5];
                    // Only the column matters in horizontal mode, so the index is the scrolled x
                    // offset divided by cellSize.
                    selectedIndex = (scrollX + MouseInput.mouseX - left) / cellSize;
                }
                int delta;
                if (nonZero(delta = MouseInput.mouseX - positionHistory[constants[2]])
                        && notEqual(selectedIndex, constants[3])) {
                    selectedIndex = constants[3];
                }
                // Shift the pointer history by one slot.
                int slot = positionHistory.length - constants[1];
                while (positive(slot)) {
                    self.positionHistory[slot] = self.positionHistory[slot - constants[1]];
                    slot--;
                    "".length();
                    if ("   ".length() == 0) {
                        return null;
                    }
                }
                self.positionHistory[constants[2]] = MouseInput.mouseX;
                self.scrollX -= delta;
                if (negative(self.scrollX)) {
                    self.scrollX = constants[2];
                }
                if (greaterThan(self.scrollX, self.maxScrollX)) {
                    self.scrollX = self.maxScrollX;
                }
                // Beyond the scroll range the drag moves at a reduced rate.
                if (!nonNegative(self.visualScrollX) || greaterThan(self.visualScrollX, self.maxScrollX)) {
                    delta /= constants[6];
                }
                self.visualScrollX -= delta;
            }
        }
        int clicked = constants[2];
        if (nonZero(MouseInput.released ? 1 : 0) && nonZero(self.pressed ? 1 : 0)) {
            int drift = MouseInput.mouseX - self.positionHistory[constants[2]];
            MouseInput.released = constants[2] != 0;
            if (lessThan(MathHelper.abs(drift), constants[7])
                    && lessThan(MathHelper.abs(MouseInput.mouseX - self.pressPosition), constants[7])
                    && isZero(self.stoppedFling ? 1 : 0)) {
                self.velocity = constants[2];
                self.scrollX = self.visualScrollX;
                self.pressPosition = constants[5];
                self.selectedIndex = (self.scrollX + MouseInput.mouseX - left) / self.cellSize;
                self.holdTicks = constants[2];
                clicked = constants[1];
                "".length();
                if ((0x32 ^ 0x36) < 0) {
                    return null;
                }
            } else if (notEqual(self.selectedIndex, constants[3])
                    && greaterThan(self.holdTicks, constants[4])) {
                self.holdTicks = constants[2];
                clicked = constants[1];
                "".length();
                if ("   ".length() <= 0) {
                    return null;
                }
            } else if (equal(self.selectedIndex, constants[3])
                    && isZero(self.stoppedFling ? 1 : 0)) {
                if (negative(self.visualScrollX)) {
                    self.scrollX = constants[2];
                    "".length();
                    if ("   ".length() > (0xab ^ 0xaf)) {
                        return null;
                    }
                } else if (greaterThan(self.visualScrollX, self.maxScrollX)) {
                    self.scrollX = self.maxScrollX;
                    "".length();
                    if ("   ".length() <= "  ".length()) {
                        return null;
                    }
                } else {
                    // Telescopes to mouseX minus positionHistory[constants[6]], the same three-way
                    // speed choice as the vertical case.
                    int recent = MouseInput.mouseX - self.positionHistory[constants[2]]
                            + (self.positionHistory[constants[2]] - self.positionHistory[constants[1]])
                            + (self.positionHistory[constants[1]] - self.positionHistory[constants[6]]);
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
                    self.velocity = -speed * constants[10];
                }
            }
            self.pressed = constants[2] != 0;
            self.holdTicks = constants[2];
            MouseInput.released = constants[2] != 0;
        }
        ScrollResult result;
        (result = new ScrollResult()).index = self.selectedIndex;
        result.clicked = (clicked & 1) != 0;
        result.pressed = self.pressed;
        return result;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    /**
     * initConstants must run first. constants has no value until then, and Startup.prepare reads
     * constants[15].
     */
    public static void cinitclone() {
        initConstants();
        Startup.prepare(constants[15]);
        afterInit();
    }

    public static void afterInit() {}

    private static boolean nonZero(int value) {
        return value != 0;
    }

    private static boolean nonNegative(int value) {
        return value >= 0;
    }
}
