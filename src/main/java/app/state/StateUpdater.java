/*
 * Advances one tick of a scrolling menu's animation. Velocity moves a clamped target offset and
 * decays, and the rendered offset eases toward that target. Bar heights grow during a transition
 * or shrink back outside one. A finished transition either drops the screen overlay or selects the
 * chosen entry. It also fades a flash intensity and counts down a hold timer that starts a
 * transition or selects an entry directly. Every amount comes from the shared static table
 * constants28, and all state carries between calls in fields.
 */
package app.state;

public final class StateUpdater
{
    /**
     * Integer table indexed throughout updateState for step sizes, shifts, masks and bounds; it
     * must be filled before updateState first runs, since every path reads from it.
     */
    private static int[] constants28;
    
    public final void updateState() {
        // Momentum applies only while not dragging: velocity divided by entry 23 is added to the
        // target offset, which is then held between entry 1 and maxScrollOffset.
        if (isNonZero(scrollVelocity)
                && isZero(dragging
                ? 1 : 0)) {
            if (isNegative(scrollOffset += scrollVelocity
                    / constants28[23])) {
                scrollOffset = constants28[1];
                "".length();
                if (-" ".length() >= " ".length()) {
                    return;
                }
            }
            else if (isGreater(scrollOffset,
                    maxScrollOffset)) {
                scrollOffset = maxScrollOffset;
                "".length();
                if ((0x19 ^ 0x1d) <= "".length()) {
                    return;
                }
            }
            else {
                // Only an offset that needed no clamping is copied straight to the rendered
                // offset; after clamping, the easing step below closes the gap instead.
                renderedScrollOffset = scrollOffset;
            }
            // Velocity is scaled by entry 26 over entry 21 each tick, and once it lies strictly
            // between entries 27 and 23 it is set to entry 1 so a tiny residue cannot drift
            // forever.
            scrollVelocity = scrollVelocity
                    * constants28[26] / constants28[21];
            if (isLess(scrollVelocity,
                    constants28[23])
                    && isGreater(scrollVelocity,
                    constants28[27])) {
                scrollVelocity = constants28[1];
            }
        }
        if (isNotEqual(renderedScrollOffset,
                scrollOffset)
                && isZero(dragging
                ? 1 : 0)) {
            // Fixed-point step toward the target offset; the low bits are kept as a remainder.
            scrollStep = scrollOffset
                    - renderedScrollOffset
                    << constants28[6];
            scrollFraction += scrollStep;
            // The accumulator shifted right by entry 10 moves the rendered offset, and masking
            // with entry 28 keeps a remainder so small steps add up over later ticks.
            renderedScrollOffset += scrollFraction
                    >> constants28[10];
            scrollFraction &= constants28[28];
        }
        // With no transition, every bar is clamped down to baseHeight, and the tick count restarts
        // once the last bar has reached baseHeight.
        if (isZero(transitioning
                ? 1 : 0)) {
            transitionTicks += constants28[3];
            int i = constants28[1];
            while (isLess(i,
                    barHeights.length)) {
                if (isGreater(barHeights[i],
                        baseHeight)) {
                    barHeights[i] = baseHeight;
                }
                ++i;
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            }
            if (isGreaterOrEqual(barHeights[barHeights.length
                    - constants28[3]],
                    baseHeight)) {
                transitionTicks = constants28[1];
                "".length();
                if ((0xb7 ^ 0xbd ^ (0x81 ^ 0x8f)) == "   ".length()) {
                    return;
                }
            }
        }
        else {
            // During a transition, each bar below Display.height is raised to it and the raise
            // time is recorded; the transition ends when the last bar is at most Display.height.
            transitionTicks += constants28[3];
            int i = constants28[1];
            while (isLess(i,
                    barHeights.length)) {
                if (isLess(barHeights[i],
                        Display.height)) {
                    barHeights[i] = Display.height;
                    lastBarGrowthTime = System.currentTimeMillis();
                }
                ++i;
                "".length();
                if (null != null) {
                    return;
                }
            }
            if (isLessOrEqual(barHeights[barHeights.length
                    - constants28[3]],
                    Display.height)) {
                transitionTicks = constants28[1];
                transitioning = constants28[1]
                        != 0;
                flashVisible = constants28[1]
                        != 0;
                Effects.reset();
                // releaseOnFinish takes precedence: it sets Controls.locked and clears any overlay
                // on the current screen; otherwise a pending activation selects the entry at
                // selectedIndex if that index is not negative.
                if (isNonZero(releaseOnFinish
                        ? 1 : 0)) {
                    Controls.locked = constants28[1]
                            != 0;
                    if (isNotNull(Engine.getInstance().screen)
                            && isNotNull(Engine.getInstance().screen.overlay)) {
                        Engine.getInstance().screen.overlay = null;
                        "".length();
                        if (-(0xa9 ^ 0xad) > 0) {
                            return;
                        }
                    }
                }
                else if (isNonZero(pendingActivation
                        ? 1 : 0)
                        && isNonNegative(selectedIndex)) {
                    ((MenuEntry) menuEntries.elementAt(selectedIndex))
                            .select();
                }
            }
        }
        // Flash intensity is shifted right by entry 3 each tick, and a negative result is replaced
        // by entry 1.
        if (isNonZero(flashIntensity)
                && isNegative(flashIntensity >>= constants28[3])) {
            flashIntensity = constants28[1];
        }
        // The hold countdown runs only while nothing is touching. At zero, a non-instant entry
        // starts a transition with activation pending, finished later by the transition branch,
        // while an instant entry is selected at once after effects are reset.
        if (isZero(isTouching()
                ? 1 : 0)
                && isPositive(holdCountdown)) {
            holdCountdown -= constants28[3];
            if (isZero(holdCountdown)) {
                if (isZero(instantEntries[selectedIndex]
                        ? 1 : 0)) {
                    transitioning = constants28[3]
                            != 0;
                    pendingActivation = constants28[3]
                            != 0;
                    "".length();
                    if ((0xa6 ^ 0xa2) < 0) {
                        return;
                    }
                }
                else {
                    Effects.reset();
                    if (isNonNegative(selectedIndex)) {
                        ((MenuEntry) menuEntries.elementAt(selectedIndex))
                                .select();
                    }
                }
            }
        }
    }
}
