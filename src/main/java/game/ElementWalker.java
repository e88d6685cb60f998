/*
 * Draws one element onto a Surface each time walk is called, using the static index table
 * constants43 for every frame id, threshold and size. When opened is false it chooses an animation
 * frame from GameClock.ticks and the element's kind and passes it to Sprites.drawFrame at x, y.
 * When opened is true it draws a region of Assets.sheet sized by stage and then has each child
 * render onto the same surface. The method reads fields and changes none of them, so repeated
 * calls within one tick draw the same frame.
 */
package game;

public final class ElementWalker extends Walker {
    /**
     * Shared lookup table indexed by fixed positions; every frame id, cycle length, phase
     * threshold and region size in walk comes from here, so it must be filled before walk runs.
     */
    private static int[] constants43;
    
    @Override
    public final void walk(final Surface input) {
        // isZero of 1 or 0 makes this the not-opened branch; opened elements skip the sprite
        // animation entirely.
        if (isZero(opened ? 1 : 0)) {
            // animated sprite, frame picked from the clock phase and the element kind
            final int period = ElementWalker.constants43[23];
            // Modulo of the global tick count folds time into one period, e.g. ticks 250 with a
            // period of 100 gives tick 50; a zero period would throw ArithmeticException, and
            // negative ticks would give a negative tick that falls below every threshold.
            final int tick = GameClock.ticks % period;
            if (equal(kind, ElementWalker.constants43[24])) {
                // Two-frame toggle: the first frame for the early part of the period, the second
                // for the rest.
                if (lessThan(tick, ElementWalker.constants43[13])) {
                    Sprites.drawFrame(input, ElementWalker.constants43[25], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                }
                else {
                    Sprites.drawFrame(input, ElementWalker.constants43[26], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                }
            }
            else if (equal(kind, ElementWalker.constants43[27])) {
                // Four-step cycle checked against rising thresholds 13, 30, 32 and 14; each step
                // draws and returns, and phases at or beyond entry 14 draw nothing, leaving a
                // blank gap in the cycle.
                final int cycle = ElementWalker.constants43[28];
                final int phase;
                // The phase is assigned inside the first comparison so the later checks reuse it
                // without reading the clock again; because the checks are ordered, each one only
                // sees phases that failed the previous bound.
                if (lessThan(phase = GameClock.ticks % cycle, ElementWalker.constants43[13])) {
                    Sprites.drawFrame(input, ElementWalker.constants43[29], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    return;
                }
                if (lessThan(phase, ElementWalker.constants43[30])) {
                    Sprites.drawFrame(input, ElementWalker.constants43[31], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    return;
                }
                if (lessThan(phase, ElementWalker.constants43[32])) {
                    Sprites.drawFrame(input, ElementWalker.constants43[29], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    return;
                }
                // Phases past the last threshold return without drawing, so for that part of the
                // cycle the element is invisible.
                if (atLeast(phase, ElementWalker.constants43[14])) {
                    return;
                }
                Sprites.drawFrame(input, ElementWalker.constants43[33], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                "".length();
                if (null != null) {
                    return;
                }
            }
            else if (equal(kind, ElementWalker.constants43[34])) {
                // Same threshold ladder as above but with its own cycle length, entry 35, and four
                // distinct frames, entries 36 to 39.
                final int cycle = ElementWalker.constants43[35];
                final int phase;
                if (lessThan(phase = GameClock.ticks % cycle, ElementWalker.constants43[13])) {
                    Sprites.drawFrame(input, ElementWalker.constants43[36], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    return;
                }
                if (lessThan(phase, ElementWalker.constants43[30])) {
                    Sprites.drawFrame(input, ElementWalker.constants43[37], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    return;
                }
                if (lessThan(phase, ElementWalker.constants43[32])) {
                    Sprites.drawFrame(input, ElementWalker.constants43[38], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    return;
                }
                if (atLeast(phase, ElementWalker.constants43[14])) {
                    return;
                }
                Sprites.drawFrame(input, ElementWalker.constants43[39], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                "".length();
                if (" ".length() == "  ".length()) {
                    return;
                }
            }
            else if (equal(kind, ElementWalker.constants43[40])) {
                // Uses the same cycle and second and fourth frames as the kind above, differing
                // only in the first and third frames, entries 41 and 42.
                final int cycle = ElementWalker.constants43[28];
                final int phase;
                if (lessThan(phase = GameClock.ticks % cycle, ElementWalker.constants43[13])) {
                    Sprites.drawFrame(input, ElementWalker.constants43[41], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    return;
                }
                if (lessThan(phase, ElementWalker.constants43[30])) {
                    Sprites.drawFrame(input, ElementWalker.constants43[31], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    return;
                }
                if (lessThan(phase, ElementWalker.constants43[32])) {
                    Sprites.drawFrame(input, ElementWalker.constants43[42], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    return;
                }
                if (atLeast(phase, ElementWalker.constants43[14])) {
                    return;
                }
                Sprites.drawFrame(input, ElementWalker.constants43[33], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            }
            else {
                // Only the two kinds at entries 43 and 44 are drawn here; any kind that matched no
                // branch returns without drawing.
                if (notEqual(kind, ElementWalker.constants43[43]) && notEqual(kind, ElementWalker.constants43[44])) {
                    return;
                }
                // Draws the same frame sequence as the kind at entry 40, so the three kinds at
                // entries 40, 43 and 44 look identical.
                final int cycle = ElementWalker.constants43[28];
                final int phase;
                if (lessThan(phase = GameClock.ticks % cycle, ElementWalker.constants43[13])) {
                    Sprites.drawFrame(input, ElementWalker.constants43[41], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    "".length();
                    if ("  ".length() < "".length()) {
                        return;
                    }
                }
                else if (lessThan(phase, ElementWalker.constants43[30])) {
                    Sprites.drawFrame(input, ElementWalker.constants43[31], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                }
                else {
                    // This branch is reached only once phase is past entry 30, so it splits the
                    // remainder into the fourth frame and the blank tail.
                    if (atLeast(phase, ElementWalker.constants43[32])) {
                        if (atLeast(phase, ElementWalker.constants43[14])) {
                            return;
                        }
                        Sprites.drawFrame(input, ElementWalker.constants43[33], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                        return;
                    }
                    Sprites.drawFrame(input, ElementWalker.constants43[42], x, y, ElementWalker.constants43[2], ElementWalker.constants43[4]);
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            // region of the sheet whose size depends on the current stage
            if (greaterThan(stage, ElementWalker.constants43[8])) {
                // row is multiplied by entry 45, the same value passed two positions later, so
                // each row steps the region by that amount.
                input.drawRegion(Assets.sheet, ElementWalker.constants43[2], row * ElementWalker.constants43[45], ElementWalker.constants43[46], ElementWalker.constants43[45], transform, x, y, ElementWalker.constants43[2]);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            }
            else if (greaterThan(stage, ElementWalker.constants43[10]) && atMost(stage, ElementWalker.constants43[8])) {
                // Middle stage range draws a square region of side entry 22 instead of the
                // row-based strip.
                input.drawRegion(Assets.sheet, ElementWalker.constants43[2], ElementWalker.constants43[2], ElementWalker.constants43[22], ElementWalker.constants43[22], transform, x, y, ElementWalker.constants43[2]);
                "".length();
                if ((0x7F ^ 0x7B) < -" ".length()) {
                    return;
                }
            }
            else if (greaterThan(stage, ElementWalker.constants43[12]) && atMost(stage, ElementWalker.constants43[10])) {
                input.drawRegion(Assets.sheet, ElementWalker.constants43[2], ElementWalker.constants43[2], ElementWalker.constants43[30], ElementWalker.constants43[30], transform, x, y, ElementWalker.constants43[2]);
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            }
            else if (isPositive(stage) && atMost(stage, ElementWalker.constants43[12])) {
                // Lowest positive range uses the same square of side entry 30 as the range above,
                // so those two stages look the same.
                input.drawRegion(Assets.sheet, ElementWalker.constants43[2], ElementWalker.constants43[2], ElementWalker.constants43[30], ElementWalker.constants43[30], transform, x, y, ElementWalker.constants43[2]);
            }
            // children draw themselves on the same surface
            int i = ElementWalker.constants43[2];
            // Children are drawn after the region so they appear over it; size is re-read on every
            // pass, each element is cast to Node, and a non-Node element would throw
            // ClassCastException.
            while (lessThan(i, children.size())) {
                ((Node) children.elementAt(i)).render(input);
                i++;
                "".length();
                if ("".length() != "".length()) {
                    return;
                }
            }
        }
    }
}
