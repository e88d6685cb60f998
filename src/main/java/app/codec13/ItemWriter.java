/*
 * Draws one element onto a Surface in one of two modes, chosen by the inherited enabled flag. When
 * enabled, a sprite id is picked by matching kind against fixed ids and by where the current
 * Clock.ticks value falls within a repeating period, and it is drawn through Sprites.draw at x, y.
 * Otherwise a region of Assets.sheet, chosen by the band that level falls in, is drawn through the
 * sink, and then each child, cast to Decoration, writes itself to the same sink. Every id, period,
 * threshold and size comes from the shared static constants43 table.
 */
package app.codec13;

public final class ItemWriter
        extends Element {
    /**
     * Has no initializer here, so it must be assigned before write runs, or the first lookup in
     * either branch throws NullPointerException; its indexes are fixed, so reordering the table
     * changes every sprite, period and threshold below.
     */
    private static int[] constants43;

    @Override
    public final void write(final Surface sink) {
        if (isNonZero(enabled
                ? 1 : 0)) {
            int i = constants43[23];
            // The remainder keeps the phase in 0 to i-1 when both values are positive; for
            // example, tick 1003 with a period of 100 gives phase 3, so the picture repeats every
            // i ticks, while a negative tick count would give a negative phase.
            int i1 = Clock.ticks
                    % i;
            // This kind only toggles between two sprites, split at the constants43[13] threshold,
            // and it draws something on every tick.
            if (isEqual(kind,
                    constants43[24])) {
                if (isLess(i1, constants43[13])) {
                    Sprites.draw(sink,
                            constants43[25],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                } else {
                    Sprites.draw(sink,
                            constants43[26],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                }
            } else if (isEqual(kind,
                    constants43[27])) {
                // This kind runs a four-step cycle, tested in order against thresholds [13], [30]
                // and [32]; because each test returns after drawing, only the first threshold the
                // phase is below takes effect.
                int i2 = constants43[28];
                int i3;
                if (isLess(i3 = Clock.ticks
                        % i2, constants43[13])) {
                    Sprites.draw(sink,
                            constants43[29],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    return;
                }
                if (isLess(i3, constants43[30])) {
                    Sprites.draw(sink,
                            constants43[31],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    return;
                }
                // The third step reuses sprite [29] from the first step, so the cycle goes back to
                // its opening picture before the last step.
                if (isLess(i3, constants43[32])) {
                    Sprites.draw(sink,
                            constants43[29],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    return;
                }
                // Phases at or past constants43[14] return without drawing, so that tail of the
                // cycle shows nothing.
                if (isAtLeast(i3, constants43[14])) {
                    return;
                }
                Sprites.draw(sink,
                        constants43[33],
                        x,
                        y,
                        constants43[2], constants43[4]);
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isEqual(kind,
                    constants43[34])) {
                // This has the same four-step layout, but it uses its own period from
                // constants43[35] and four sprites that no other kind shares.
                int i2 = constants43[35];
                int i3;
                if (isLess(i3 = Clock.ticks
                        % i2, constants43[13])) {
                    Sprites.draw(sink,
                            constants43[36],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    return;
                }
                if (isLess(i3, constants43[30])) {
                    Sprites.draw(sink,
                            constants43[37],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    return;
                }
                if (isLess(i3, constants43[32])) {
                    Sprites.draw(sink,
                            constants43[38],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    return;
                }
                if (isAtLeast(i3, constants43[14])) {
                    return;
                }
                Sprites.draw(sink,
                        constants43[39],
                        x,
                        y,
                        constants43[2], constants43[4]);
                "".length();
                if (" ".length() == "  ".length()) {
                    return;
                }
            } else if (isEqual(kind,
                    constants43[40])) {
                // Uses the same period as the constants43[27] kind and shares its second and
                // fourth sprites; only the first and third steps differ.
                int i2 = constants43[28];
                int i3;
                if (isLess(i3 = Clock.ticks
                        % i2, constants43[13])) {
                    Sprites.draw(sink,
                            constants43[41],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    return;
                }
                if (isLess(i3, constants43[30])) {
                    Sprites.draw(sink,
                            constants43[31],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    return;
                }
                if (isLess(i3, constants43[32])) {
                    Sprites.draw(sink,
                            constants43[42],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    return;
                }
                if (isAtLeast(i3, constants43[14])) {
                    return;
                }
                Sprites.draw(sink,
                        constants43[33],
                        x,
                        y,
                        constants43[2], constants43[4]);
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            } else {
                // Any kind not matched above, other than the two ids [43] and [44], returns here
                // and draws nothing.
                if (isNotEqual(kind,
                        constants43[43])
                        && isNotEqual(kind,
                        constants43[44])) {
                    return;
                }
                // These two kinds follow the same period, thresholds and sprites as the
                // constants43[40] kind, written as nested branches instead of early returns.
                int i2 = constants43[28];
                int i3;
                if (isLess(i3 = Clock.ticks
                        % i2, constants43[13])) {
                    Sprites.draw(sink,
                            constants43[41],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    "".length();
                    if ("  ".length() < "".length()) {
                        return;
                    }
                } else if (isLess(i3, constants43[30])) {
                    Sprites.draw(sink,
                            constants43[31],
                            x,
                            y,
                            constants43[2], constants43[4]);
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } else {
                    // Phases from [32] up to just below [14] draw sprite [33]; phases from [30] up
                    // to just below [32] fall to the else and draw sprite [42].
                    if (isAtLeast(i3, constants43[32])) {
                        if (isAtLeast(i3, constants43[14])) {
                            return;
                        }
                        Sprites.draw(sink,
                                constants43[33],
                                x,
                                y,
                                constants43[2], constants43[4]);
                        return;
                    }
                    Sprites.draw(sink,
                            constants43[42],
                            x,
                            y,
                            constants43[2], constants43[4]);
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // The level ranges are checked from the highest down, so each range ends just below the
            // bound of the one before it.
            if (isAtLeast(level,
                    constants43[8])) {
                // The source position steps with frame: frame 3 starts three times constants43[45]
                // into the sheet, so each frame is a fixed-width slice of Assets.sheet.
                sink.drawRegion(Assets.sheet,
                        constants43[2],
                        frame
                        * constants43[45], constants43[46], constants43[45],
                        shade,
                        x,
                        y,
                        constants43[2]);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            } else if (isAtLeast(level,
                    constants43[10])
                    && isLess(level,
                    constants43[8])) {
                sink.drawRegion(Assets.sheet,
                        constants43[2], constants43[2], constants43[22], constants43[22],
                        shade,
                        x,
                        y,
                        constants43[2]);
                "".length();
                if ((0x7f ^ 0x7b) < -" ".length()) {
                    return;
                }
            } else if (isAtLeast(level,
                    constants43[12])
                    && isLess(level,
                    constants43[10])) {
                // This band and the lowest positive band below draw the same fixed region, so
                // moving level between them changes nothing on screen.
                sink.drawRegion(Assets.sheet,
                        constants43[2], constants43[2], constants43[30], constants43[30],
                        shade,
                        x,
                        y,
                        constants43[2]);
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            } else if (isPositive(level)
                    && isLess(level,
                    constants43[12])) {
                // A level of zero or below matches no band, so no region is drawn, but the
                // children below are still written.
                sink.drawRegion(Assets.sheet,
                        constants43[2], constants43[2], constants43[30], constants43[30],
                        shade,
                        x,
                        y,
                        constants43[2]);
            }
            // The loop starts at constants43[2], the same table entry passed to every draw call,
            // not at a literal index.
            int i = constants43[2];
            while (isLess(i,
                    children.size())) {
                ((Decoration) children.elementAt(i))
                        .write(sink);
                // children.size() is read again on each pass, so a child added while the loop runs
                // is also written, and a removal cannot push the index past the end.
                i++;
                "".length();
                if ("".length() != "".length()) {
                    return;
                }
            }
        }
    }
}
