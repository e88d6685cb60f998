/*
 * Paints one on-screen element in one of two modes, chosen by the inherited animating flag. In
 * animated mode, kind picks a frame list and Clock.ticks modulo a per-kind period picks the frame,
 * which SpriteSheet.draw renders at x, y. Otherwise one region of Images.gauge is drawn, picked by
 * level and drawn with transform, and then each child element is painted onto the same Renderer.
 * Every numeric argument is read from the static table constants43.
 */
package game;

public final class ConstantDispatcher extends DrawableBase {
    /**
     * Shared lookup table that every branch indexes, from entry 2 to entry 46. Nothing here
     * assigns it, so it must be filled before paint runs, or the first read throws
     * NullPointerException.
     */
    private static int[] constants43;

    @Override
    public final void paint(final Renderer target) {
        // animated sprite, frame chosen by kind and the current tick
        if (isNonZero(animating ? 1 : 0)) {
            final int index = ConstantDispatcher.constants43[23];
            // Java's % keeps the sign of the dividend, so a negative Clock.ticks gives a phase of
            // zero or below. A zero in entry 23 throws ArithmeticException.
            final int mask = Clock.ticks % index;
            // This kind has two frames. A phase below entry 13 selects frame 25, and any other
            // phase selects frame 26.
            if (isEqual(kind, ConstantDispatcher.constants43[24])) {
                if (isLess(mask, ConstantDispatcher.constants43[13])) {
                    // Every SpriteSheet.draw call in this method passes entries 2 and 4 as its
                    // last two arguments, so only the first table argument differs between calls.
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[25], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                } else {
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[26], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                }
            }
            else if (isEqual(kind, ConstantDispatcher.constants43[27])) {
                // This kind uses a four-step chain over the phase. Each frame that is drawn ends
                // paint at once, so the first threshold the phase stays under decides the frame.
                final int opcode = ConstantDispatcher.constants43[28];
                int value;
                // The assignment inside the test stores the phase in value, and the later tests in
                // this chain reuse it.
                if (isLess(value = Clock.ticks % opcode, ConstantDispatcher.constants43[13])) {
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[29], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    return;
                }
                // The phase is at least entry 13 here, so this band covers entry 13 up to, but not
                // including, entry 30.
                if (isLess(value, ConstantDispatcher.constants43[30])) {
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[31], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    return;
                }
                // Frame 29 is used again here, so the sequence returns to its first image before
                // reaching frame 33.
                if (isLess(value, ConstantDispatcher.constants43[32])) {
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[29], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    return;
                }
                // A phase at or past entry 14 draws nothing, which leaves the element blank for
                // that part of the cycle.
                if (isGreaterOrEqual(value, ConstantDispatcher.constants43[14])) {
                    return;
                }
                SpriteSheet.draw(target, ConstantDispatcher.constants43[33], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                "".length();
                if (null != null) {
                    return;
                }
            }
            else if (isEqual(kind, ConstantDispatcher.constants43[34])) {
                // This kind has its own period in entry 35 and four frames of its own, 36 to 39.
                // Its thresholds are the same entries as the other kinds.
                final int opcode = ConstantDispatcher.constants43[35];
                int value;
                if (isLess(value = Clock.ticks % opcode, ConstantDispatcher.constants43[13])) {
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[36], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    return;
                }
                if (isLess(value, ConstantDispatcher.constants43[30])) {
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[37], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    return;
                }
                if (isLess(value, ConstantDispatcher.constants43[32])) {
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[38], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    return;
                }
                if (isGreaterOrEqual(value, ConstantDispatcher.constants43[14])) {
                    return;
                }
                SpriteSheet.draw(target, ConstantDispatcher.constants43[39], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                "".length();
                if (" ".length() == "  ".length()) {
                    return;
                }
            }
            else if (isEqual(kind, ConstantDispatcher.constants43[40])) {
                // This kind shares period 28 and frames 31 and 33 with the earlier kind that uses
                // entry 27. It draws frame 41 first and frame 42 third.
                final int opcode = ConstantDispatcher.constants43[28];
                int value;
                if (isLess(value = Clock.ticks % opcode, ConstantDispatcher.constants43[13])) {
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[41], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    return;
                }
                if (isLess(value, ConstantDispatcher.constants43[30])) {
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[31], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    return;
                }
                if (isLess(value, ConstantDispatcher.constants43[32])) {
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[42], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    return;
                }
                if (isGreaterOrEqual(value, ConstantDispatcher.constants43[14])) {
                    return;
                }
                SpriteSheet.draw(target, ConstantDispatcher.constants43[33], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            }
            else {
                // Any kind that matches neither entry 43 nor entry 44 draws nothing. Both of those
                // kinds use the same frames and thresholds as the kind above.
                if (isNotEqual(kind, ConstantDispatcher.constants43[43]) && isNotEqual(kind, ConstantDispatcher.constants43[44])) {
                    return;
                }
                final int opcode = ConstantDispatcher.constants43[28];
                int value;
                // Unlike the earlier chains, this one uses if/else instead of returns, and it ends
                // at the shared check after the block.
                if (isLess(value = Clock.ticks % opcode, ConstantDispatcher.constants43[13])) {
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[41], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    "".length();
                    if ("  ".length() < "".length()) {
                        return;
                    }
                }
                else if (isLess(value, ConstantDispatcher.constants43[30])) {
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[31], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                }
                else {
                    // Once the phase is at least entry 32, a phase at or past entry 14 is left
                    // blank. Any phase below that draws frame 33. Phases between entry 30 and
                    // entry 32 fall through and draw frame 42.
                    if (isGreaterOrEqual(value, ConstantDispatcher.constants43[32])) {
                        if (isGreaterOrEqual(value, ConstantDispatcher.constants43[14])) {
                            return;
                        }
                        SpriteSheet.draw(target, ConstantDispatcher.constants43[33], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                        return;
                    }
                    SpriteSheet.draw(target, ConstantDispatcher.constants43[42], x, y, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[4]);
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            // gauge region picked by the level, then the child elements
            if (isGreater(level, ConstantDispatcher.constants43[8])) {
                // This is the only band whose third argument depends on frameRow, which is scaled
                // by entry 45. The other bands pass fixed entries in that place.
                target.drawRegion(Images.gauge, ConstantDispatcher.constants43[2], frameRow * ConstantDispatcher.constants43[45], ConstantDispatcher.constants43[46], ConstantDispatcher.constants43[45], transform, x, y, ConstantDispatcher.constants43[2]);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            }
            else if (isGreater(level, ConstantDispatcher.constants43[10]) && isLessOrEqual(level, ConstantDispatcher.constants43[8])) {
                // The middle band passes entry 22 for both the fourth and fifth arguments.
                target.drawRegion(Images.gauge, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[22], ConstantDispatcher.constants43[22], transform, x, y, ConstantDispatcher.constants43[2]);
                "".length();
                if ((0x7F ^ 0x7B) < -" ".length()) {
                    return;
                }
            }
            else if (isGreater(level, ConstantDispatcher.constants43[12]) && isLessOrEqual(level, ConstantDispatcher.constants43[10])) {
                // This band and the lowest band, which takes a level that passes isPositive and is
                // at most entry 12, pass identical arguments, so both draw the same region.
                target.drawRegion(Images.gauge, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[30], ConstantDispatcher.constants43[30], transform, x, y, ConstantDispatcher.constants43[2]);
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            }
            else if (isPositive(level) && isLessOrEqual(level, ConstantDispatcher.constants43[12])) {
                target.drawRegion(Images.gauge, ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[2], ConstantDispatcher.constants43[30], ConstantDispatcher.constants43[30], transform, x, y, ConstantDispatcher.constants43[2]);
            }
            // The count starts at the index stored in entry 2. children.size() is read again on
            // every pass, so a change to the list made while painting changes how many children
            // are drawn.
            int i = ConstantDispatcher.constants43[2];
            while (isLess(i, children.size())) {
                ((Drawable) children.elementAt(i)).paint(target);
                ++i;
                "".length();
                if ("".length() != "".length()) {
                    return;
                }
            }
        }
    }
}
