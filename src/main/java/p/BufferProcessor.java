package p;

/**
 * Per-frame update of scrolling, the slide animation, the flash level and pending key presses. The
 * static constants table must be filled before process() runs.
 */
public final class BufferProcessor {
    private static int[] constants;

    public final void process() {
        // Apply the scroll velocity while nothing is being dragged, then let it decay.
        if (isNonZero(scrollVelocity)
                && isZero(dragging
                ? 1 : 0)) {
            // Integer division truncates toward zero. The result is clamped to constants[1] below
            // and to maxScroll above, and lastScrollPosition is recorded only when the position
            // stays in range.
            if (isNegative(scrollPosition += scrollVelocity
                    / constants[23])) {
                scrollPosition = constants[1];
                "".length();
                if (-" ".length() >= " ".length()) {
                    return;
                }
            } else if (isGreater(scrollPosition,
                    maxScroll)) {
                scrollPosition = maxScroll;
                "".length();
                if ((0x19 ^ 0x1d) <= "".length()) {
                    return;
                }
            } else {
                lastScrollPosition = scrollPosition;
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
            scrollVelocity = constants[1];
        }
        // Carry the position change into the fixed-point accumulator.
        if (isNotEqual(lastScrollPosition,
                scrollPosition)
                && isZero(dragging
                ? 1 : 0)) {
            // The step is shifted into fixed point. The whole part (>> constants[10]) is carried
            // into lastScrollPosition, then the mask keeps only the remainder, so add, carry and
            // mask must stay in this order.
            scrollDelta = scrollPosition
                    - lastScrollPosition
                    << constants[6];
            scrollAccumulator += scrollDelta;
            lastScrollPosition += scrollAccumulator
                    >> constants[10];
            scrollAccumulator &= constants[28];
            lastScrollPosition = scrollPosition;
        }
        // Slide animation: while not closing the offsets are held at the target,
        // while closing they move out and the pending action runs at the end.
        if (isZero(closing
                ? 1 : 0)) {
            animationFrame += constants[3];
            int i = constants[1];
            while (isLess(i,
                    slideOffsets.length)) {
                if (isGreater(slideOffsets[i],
                        slideTarget)) {
                    slideOffsets[i] = slideTarget;
                }
                i++;
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            }
            // Only the last offset is checked, so slideOffsets must be non-empty and its last
            // entry must reach the target last.
            if (isAtMost(slideOffsets[slideOffsets.length
                    - constants[3]],
                    slideTarget)) {
                animationFrame = constants[1];
                "".length();
                if ((0xb7 ^ 0xbd ^ (0x81 ^ 0x8f)) == "   ".length()) {
                    return;
                }
            }
        } else {
            animationFrame += constants[3];
            int i = constants[1];
            while (isLess(i,
                    slideOffsets.length)) {
                if (isLess(slideOffsets[i],
                        Layout.openOffset)) {
                    slideOffsets[i] = Layout.openOffset;
                    // lastSlideTime is stamped whenever any offset is clamped to openOffset.
                    lastSlideTime = System.currentTimeMillis();
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            if (isAtLeast(slideOffsets[slideOffsets.length
                    - constants[3]],
                    Layout.openOffset)) {
                animationFrame = constants[1];
                closing = constants[1]
                        != 0;
                flashing = constants[1]
                        != 0;
                Controls.reset();
                // dismissOnClose takes precedence over activateOnClose, and activation also needs
                // a non-negative selectedIndex.
                if (isNonZero(dismissOnClose
                        ? 1 : 0)) {
                    AppState.overlayShown = constants[1]
                            != 0;
                    if (isNotNull(Host.current().activeView)
                            && isNotNull(Host.current().activeView.popup)) {
                        Host.current().activeView.popup = null;
                        "".length();
                        if (-(0xa9 ^ 0xad) > 0) {
                            return;
                        }
                    }
                } else if (isNonZero(activateOnClose
                        ? 1 : 0)
                        && isNonNegative(selectedIndex)) {
                    ((MenuItem) items.elementAt(selectedIndex))
                            .activate();
                }
            }
        }
        // The right shift keeps the sign, so a negative level would never reach zero and is reset.
        if (isNonZero(flashLevel)
                && isNegative(flashLevel >>= constants[3])) {
            flashLevel = constants[1];
        }
        // Handle a pending key press on the selected item.
        if (isZero(isKeyDown()
                ? 1 : 0)
                && isPositive(keyDelay)) {
            keyDelay -= constants[3];
            keyDelay = constants[1];
            if (isZero(keyDelay)) {
                // selectedIndex must be a valid index into activatesDirectly here.
                if (isZero(activatesDirectly[selectedIndex]
                        ? 1 : 0)) {
                    // Items that do not activate directly close the slide first and activate when
                    // it finishes.
                    closing = constants[3]
                            != 0;
                    activateOnClose = constants[3]
                            != 0;
                    "".length();
                    if ((0xa6 ^ 0xa2) < 0) {
                        return;
                    }
                } else {
                    Controls.reset();
                    if (isNonNegative(selectedIndex)) {
                        ((MenuItem) items.elementAt(selectedIndex))
                                .activate();
                    }
                }
            }
        }
    }
}
