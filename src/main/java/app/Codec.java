/*
 * Runs one update step over shared instance state. A pending amount is added to position and
 * decays, lastPosition follows position through a fixed-point accumulator, and entries are clamped
 * toward marker or Config.minEntry depending on active. Then bits and countdown are stepped down,
 * and ending a phase can refresh Screen or trigger the selected item.
 */
package app;

public final class Codec {
    /**
     * Supplies every divisor, shift, mask and reset value used by run, so it must be filled before
     * run is first called.
     */
    private static int[] constants28;

    public final void run() {
        // Apply the pending amount to the position, clamped to [0, maxPosition], then let it decay.
        if (isNonZero(pendingAmount) && isSet(acc ? 1 : 0)) {
            // The pending amount is scaled down before it is added. A result below zero or above
            // maxPosition is clamped, and only an in-range result is copied into lastPosition.
            if (isNegative(position += pendingAmount / constants28[23])) {
                position = constants28[1];
                "".length();
                if (-" ".length() >= " ".length()) {
                    return;
                }
            } else if (isGreater(position, maxPosition)) {
                position = maxPosition;
                "".length();
                if ((0x19 ^ 0x1d) <= "".length()) {
                    return;
                }
            } else {
                lastPosition = position;
            }
            // Multiplying before dividing truncates once per step. Values strictly between the two
            // table bounds are then replaced by the reset entry.
            pendingAmount = pendingAmount * constants28[26] / constants28[21];
            if (isLess(pendingAmount, constants28[23]) && isGreater(pendingAmount, constants28[27])) {
                pendingAmount = constants28[1];
            }
        }
        // Fixed-point step from the last position towards the current one.
        if (isNotEqual(lastPosition, position) && isSet(acc ? 1 : 0)) {
            // The gap goes into fixed point and accumulates in fraction. The whole part moves
            // lastPosition and the mask keeps the remainder, so sub-unit steps carry into later
            // calls.
            counter = position - lastPosition << constants28[6];
            fraction += counter;
            lastPosition += fraction >> constants28[10];
            fraction &= constants28[28];
        }
        if (isSet(active ? 1 : 0)) {
            tally += constants28[3];
            int i = constants28[1];
            // Each entry is capped at marker, and tally resets once the last entry has reached it.
            while (isLess(i, entries.length)) {
                if (isGreater(entries[i], marker)) {
                    entries[i] = marker;
                }
                i++;
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            }
            if (isAtLeast(entries[entries.length - constants28[3]], marker)) {
                tally = constants28[1];
                "".length();
                if ((0xb7 ^ 0xbd ^ (0x81 ^ 0x8f)) == "   ".length()) {
                    return;
                }
            }
        } else {
            tally += constants28[3];
            int i = constants28[1];
            while (isLess(i, entries.length)) {
                // Each entry raised to Config.minEntry updates stamp. When the last entry is at or
                // below that minimum, the phase ends and its flags are reassigned.
                if (isLess(entries[i], Config.minEntry)) {
                    entries[i] = Config.minEntry;
                    stamp = System.currentTimeMillis();
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            if (isAtMost(entries[entries.length - constants28[3]], Config.minEntry)) {
                tally = constants28[1];
                active = constants28[1] != 0;
                pendingUpdate = constants28[1] != 0;
                Screen.refresh();
                // Primary mode clears the current target. Secondary mode triggers the selected
                // item, and the cast requires items to hold Entity objects.
                if (isNonZero(primaryMode ? 1 : 0)) {
                    Overlay.shown = constants28[1] != 0;
                    if (isNotNull(Game.getInstance().current)
                            && isNotNull(Game.getInstance().current.target)) {
                        Game.getInstance().current.target = null;
                        "".length();
                        if (-(0xa9 ^ 0xad) > 0) {
                            return;
                        }
                    }
                } else if (isNonZero(secondaryMode ? 1 : 0) && isNonNegative(selectedIndex)) {
                    ((Entity) items.elementAt(selectedIndex)).trigger();
                }
            }
        }
        // An arithmetic right shift stays negative only if bits was already negative.
        if (isNonZero(bits) && isNegative(bits >>= constants28[3])) {
            bits = constants28[1];
        }
        if (isSet(hasAcc() ? 1 : 0) && isPositive(countdown)) {
            countdown -= constants28[3];
            if (isSet(countdown)) {
                // selectedIndex must be a valid index into marks here.
                if (isSet(marks[selectedIndex] ? 1 : 0)) {
                    active = constants28[3] != 0;
                    secondaryMode = constants28[3] != 0;
                    "".length();
                    if ((0xa6 ^ 0xa2) < 0) {
                        return;
                    }
                } else {
                    Screen.refresh();
                    if (isNonNegative(selectedIndex)) {
                        ((Entity) items.elementAt(selectedIndex)).trigger();
                    }
                }
            }
        }
    }
}
