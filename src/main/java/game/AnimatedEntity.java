package game;

/**
 * An entity drawn either as a clock-driven animation chosen by its state or as a level-dependent
 * image with its children on top.
 */
public final class AnimatedEntity extends Entity {
    // Numeric constants used throughout the class.
    private static int[] constants;

    // Draws the frame for the current state, or else the level bar followed by every child.
    @Override
    public final void paint(Painter painter) {
        // When stateMode is set, only one animation frame chosen by state is drawn and children
        // are never painted; otherwise the level image and then the children are drawn.
        if (isSet(stateMode
                ? 1 : 0)) {
            int i = constants[23];
            // The phase is the clock tick modulo the period, for example tick 19 with period 8
            // gives 3; Java keeps the sign of the dividend, so a negative tick gives a negative
            // phase.
            int i1 = GameClock.tick
                    % i;
            if (isEqual(state,
                    constants[24])) {
                // Two-frame cycle: the first frame while the phase is below constants[13], the
                // second for the rest of the period.
                if (lessThan(i1, constants[13])) {
                    Sprites.drawFrame(painter,
                            constants[25],
                            x,
                            y,
                            constants[2], constants[4]);
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                } else {
                    Sprites.drawFrame(painter,
                            constants[26],
                            x,
                            y,
                            constants[2], constants[4]);
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                }
            } else if (isEqual(state,
                    constants[27])) {
                int i2 = constants[28];
                int i3;
                // The phase thresholds are tested in order and each frame returns at once, so the
                // first threshold the phase falls below picks the frame; a phase at or beyond
                // constants[14] draws nothing, leaving a blank gap in the cycle.
                if (lessThan(i3 = GameClock.tick
                        % i2, constants[13])) {
                    Sprites.drawFrame(painter,
                            constants[29],
                            x,
                            y,
                            constants[2], constants[4]);
                    return;
                }
                if (lessThan(i3, constants[30])) {
                    Sprites.drawFrame(painter,
                            constants[31],
                            x,
                            y,
                            constants[2], constants[4]);
                    return;
                }
                if (lessThan(i3, constants[32])) {
                    Sprites.drawFrame(painter,
                            constants[29],
                            x,
                            y,
                            constants[2], constants[4]);
                    return;
                }
                if (isAtLeast(i3, constants[14])) {
                    return;
                }
                Sprites.drawFrame(painter,
                        constants[33],
                        x,
                        y,
                        constants[2], constants[4]);
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isEqual(state,
                    constants[34])) {
                // This cycle has its own period, constants[35], and its own four frames.
                int i2 = constants[35];
                int i3;
                if (lessThan(i3 = GameClock.tick
                        % i2, constants[13])) {
                    Sprites.drawFrame(painter,
                            constants[36],
                            x,
                            y,
                            constants[2], constants[4]);
                    return;
                }
                if (lessThan(i3, constants[30])) {
                    Sprites.drawFrame(painter,
                            constants[37],
                            x,
                            y,
                            constants[2], constants[4]);
                    return;
                }
                if (lessThan(i3, constants[32])) {
                    Sprites.drawFrame(painter,
                            constants[38],
                            x,
                            y,
                            constants[2], constants[4]);
                    return;
                }
                if (isAtLeast(i3, constants[14])) {
                    return;
                }
                Sprites.drawFrame(painter,
                        constants[39],
                        x,
                        y,
                        constants[2], constants[4]);
                "".length();
                if (" ".length() == "  ".length()) {
                    return;
                }
            } else if (isEqual(state,
                    constants[40])) {
                // Same period and thresholds as the cycle above, and the same second and fourth
                // frames; only the first and third frames differ.
                int i2 = constants[28];
                int i3;
                if (lessThan(i3 = GameClock.tick
                        % i2, constants[13])) {
                    Sprites.drawFrame(painter,
                            constants[41],
                            x,
                            y,
                            constants[2], constants[4]);
                    return;
                }
                if (lessThan(i3, constants[30])) {
                    Sprites.drawFrame(painter,
                            constants[31],
                            x,
                            y,
                            constants[2], constants[4]);
                    return;
                }
                if (lessThan(i3, constants[32])) {
                    Sprites.drawFrame(painter,
                            constants[42],
                            x,
                            y,
                            constants[2], constants[4]);
                    return;
                }
                if (isAtLeast(i3, constants[14])) {
                    return;
                }
                Sprites.drawFrame(painter,
                        constants[33],
                        x,
                        y,
                        constants[2], constants[4]);
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            } else {
                // A state matching none of the handled values draws nothing.
                if (notEqual(state,
                        constants[43])
                        && notEqual(state,
                        constants[44])) {
                    return;
                }
                int i2 = constants[28];
                int i3;
                if (lessThan(i3 = GameClock.tick
                        % i2, constants[13])) {
                    Sprites.drawFrame(painter,
                            constants[41],
                            x,
                            y,
                            constants[2], constants[4]);
                    "".length();
                    if ("  ".length() < "".length()) {
                        return;
                    }
                } else if (lessThan(i3, constants[30])) {
                    Sprites.drawFrame(painter,
                            constants[31],
                            x,
                            y,
                            constants[2], constants[4]);
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } else {
                    // Same phase mapping as the other four-step cycles, with the last two checks
                    // written in reverse order.
                    if (isAtLeast(i3, constants[32])) {
                        if (isAtLeast(i3, constants[14])) {
                            return;
                        }
                        Sprites.drawFrame(painter,
                                constants[33],
                                x,
                                y,
                                constants[2], constants[4]);
                        return;
                    }
                    Sprites.drawFrame(painter,
                            constants[42],
                            x,
                            y,
                            constants[2], constants[4]);
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // Level ranges are checked from lowest to highest: up to constants[8], up to
            // constants[10], up to constants[12], then any positive level above that. The last two
            // ranges draw the same region. A level matching no range draws no level image, but the
            // children are still painted.
            if (isAtMost(level,
                    constants[8])) {
                // Only this range uses variant, which scales the region offset by constants[45] so
                // that each variant draws a different part of Resources.levelImage.
                painter.drawRegion(Resources.levelImage,
                        constants[2],
                        variant
                        * constants[45], constants[46], constants[45],
                        transform,
                        x,
                        y,
                        constants[2]);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            } else if (isAtMost(level,
                    constants[10])
                    && isAbove(level,
                    constants[8])) {
                painter.drawRegion(Resources.levelImage,
                        constants[2], constants[2], constants[22], constants[22],
                        transform,
                        x,
                        y,
                        constants[2]);
                "".length();
                if ((0x7f ^ 0x7b) < -" ".length()) {
                    return;
                }
            } else if (isAtMost(level,
                    constants[12])
                    && isAbove(level,
                    constants[10])) {
                painter.drawRegion(Resources.levelImage,
                        constants[2], constants[2], constants[30], constants[30],
                        transform,
                        x,
                        y,
                        constants[2]);
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            } else if (isPositive(level)
                    && isAbove(level,
                    constants[12])) {
                painter.drawRegion(Resources.levelImage,
                        constants[2], constants[2], constants[30], constants[30],
                        transform,
                        x,
                        y,
                        constants[2]);
            }
            // Children are painted after the level image in index order, so later children draw
            // over earlier ones. Each child must be a Drawable or the cast throws. The size is
            // read on every pass.
            int i = constants[2];
            while (lessThan(i,
                    children.size())) {
                ((Drawable) children.elementAt(i))
                        .paint(painter);
                i++;
                "".length();
                if ("".length() != "".length()) {
                    return;
                }
            }
        }
    }
}
