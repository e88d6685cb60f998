/*
 * Renders one node onto a Surface in one of two modes, chosen by alternateMode. In one mode, the
 * node's kind picks a group of tile indices. Engine.tickCount, taken modulo a period from
 * constants43, then picks which tile of that group Renderer.drawTile paints at posX, posY. In the
 * other mode, a region of Assets.sheet is drawn according to stage, using frameIndex and
 * transform, and then each entry of children is painted onto the same Surface. All sizes,
 * thresholds and tile indices come from fixed positions in constants43, so visit depends on that
 * table being filled first.
 */
package app.net;

public final class NodeVisitor
        extends BaseVisitor {
    /**
     * Shared lookup table read at fixed positions on every visit; a null table throws
     * NullPointerException, and an array shorter than the highest index used, 46, throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] constants43;

    @Override
    public final void visit(Surface nodeVisitor) {
        // isZero receives 1 when alternateMode is set and 0 otherwise, so the tile branch runs
        // under one setting of alternateMode and the sheet-and-children branch under the other.
        if (isZero(alternateMode ? 1 : 0)) {
            // The tile shown depends on the element kind and on the current tick.
            int wrongHash = constants43[23];
            // The remainder keeps the sign of Engine.tickCount, and a zero entry at index 23
            // throws ArithmeticException; with a period of 4, tick 10 would give 2.
            int hash = Engine.tickCount % wrongHash;
            // This kind has just two frames: a hash matching the index-13 entry draws tile index
            // 25, and any other remainder draws index 26, so this kind always draws something.
            if (hasIndex(kind, constants43[24])) {
                if (sameAs(hash, constants43[13])) {
                    Renderer.drawTile(nodeVisitor,
                            constants43[25],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                } else {
                    Renderer.drawTile(nodeVisitor,
                            constants43[26],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                }
            } else if (hasIndex(kind, constants43[27])) {
                // Shared by the kind at index 40 and the fallback kinds, which all use the period
                // at index 28 and the tiles at indices 31 and 33 for phases matching indices 30
                // and 14.
                int period = constants43[28];
                int phase;
                // The assignment inside the test stores the remainder once, so every later
                // comparison in this branch sees the same phase.
                if (sameAs(phase = Engine.tickCount % period, constants43[13])) {
                    Renderer.drawTile(nodeVisitor,
                            constants43[29],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    return;
                }
                if (sameAs(phase, constants43[30])) {
                    Renderer.drawTile(nodeVisitor,
                            constants43[31],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    return;
                }
                if (sameAs(phase, constants43[32])) {
                    Renderer.drawTile(nodeVisitor,
                            constants43[29],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    return;
                }
                // A phase matching none of the four tested entries draws nothing for this node on
                // this tick.
                if (differsFrom(phase, constants43[14])) {
                    return;
                }
                Renderer.drawTile(nodeVisitor,
                        constants43[33],
                        posX,
                        posY,
                        constants43[2], constants43[4]);
                "".length();
                if (null != null) {
                    return;
                }
            } else if (hasIndex(kind, constants43[34])) {
                // This kind runs on its own period at index 35 and draws a different tile for each
                // matched phase, indices 36 through 39.
                int period = constants43[35];
                int phase;
                if (sameAs(phase = Engine.tickCount % period, constants43[13])) {
                    Renderer.drawTile(nodeVisitor,
                            constants43[36],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    return;
                }
                if (sameAs(phase, constants43[30])) {
                    Renderer.drawTile(nodeVisitor,
                            constants43[37],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    return;
                }
                if (sameAs(phase, constants43[32])) {
                    Renderer.drawTile(nodeVisitor,
                            constants43[38],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    return;
                }
                if (differsFrom(phase, constants43[14])) {
                    return;
                }
                Renderer.drawTile(nodeVisitor,
                        constants43[39],
                        posX,
                        posY,
                        constants43[2], constants43[4]);
                "".length();
                if (" ".length() == "  ".length()) {
                    return;
                }
            } else if (hasIndex(kind, constants43[40])) {
                // Same period and phase order as the index-27 kind, but the first and third frames
                // come from indices 41 and 42 instead of 29.
                int period = constants43[28];
                int phase;
                if (sameAs(phase = Engine.tickCount % period, constants43[13])) {
                    Renderer.drawTile(nodeVisitor,
                            constants43[41],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    return;
                }
                if (sameAs(phase, constants43[30])) {
                    Renderer.drawTile(nodeVisitor,
                            constants43[31],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    return;
                }
                if (sameAs(phase, constants43[32])) {
                    Renderer.drawTile(nodeVisitor,
                            constants43[42],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    return;
                }
                if (differsFrom(phase, constants43[14])) {
                    return;
                }
                Renderer.drawTile(nodeVisitor,
                        constants43[33],
                        posX,
                        posY,
                        constants43[2], constants43[4]);
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            } else {
                // Kinds matching neither index 43 nor index 44 fall through every test and are not
                // drawn at all.
                if (lacksIndex(kind, constants43[43])
                        && lacksIndex(kind, constants43[44])) {
                    return;
                }
                // These remaining kinds animate exactly like the index-40 kind, with tiles 41, 31,
                // 42 and 33; only the last two phases are tested in a nested order.
                int period = constants43[28];
                int phase;
                if (sameAs(phase = Engine.tickCount % period, constants43[13])) {
                    Renderer.drawTile(nodeVisitor,
                            constants43[41],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    "".length();
                    if ("  ".length() < "".length()) {
                        return;
                    }
                } else if (sameAs(phase, constants43[30])) {
                    Renderer.drawTile(nodeVisitor,
                            constants43[31],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } else {
                    // A phase matching index 32 skips both inner tests and draws tile 42, a phase
                    // matching index 14 draws tile 33, and anything else returns without drawing.
                    if (differsFrom(phase, constants43[32])) {
                        if (differsFrom(phase, constants43[14])) {
                            return;
                        }
                        Renderer.drawTile(nodeVisitor,
                                constants43[33],
                                posX,
                                posY,
                                constants43[2], constants43[4]);
                        return;
                    }
                    Renderer.drawTile(nodeVisitor,
                            constants43[42],
                            posX,
                            posY,
                            constants43[2], constants43[4]);
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // The body is drawn from the sheet according to the stage, then every child is visited.
            if (isPositive(stage, constants43[8])) {
                // The third argument advances by the index-45 entry per frame, so frame 3 reads
                // three times that entry; the same entry is passed again two arguments later.
                nodeVisitor.drawRegion(Assets.sheet,
                        constants43[2],
                        frameIndex * constants43[45], constants43[46], constants43[45],
                        transform,
                        posX,
                        posY,
                        constants43[2]);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            } else if (isPositive(stage, constants43[10])
                    && reaches(stage, constants43[8])) {
                // Each lower stage band also requires reaches against the previous threshold, so
                // at most one drawRegion runs per visit; a stage in no band draws no body but
                // still paints children.
                nodeVisitor.drawRegion(Assets.sheet,
                        constants43[2], constants43[2], constants43[22], constants43[22],
                        transform,
                        posX,
                        posY,
                        constants43[2]);
                "".length();
                if ((0x7f ^ 0x7b) < -" ".length()) {
                    return;
                }
            } else if (isPositive(stage, constants43[12])
                    && reaches(stage, constants43[10])) {
                nodeVisitor.drawRegion(Assets.sheet,
                        constants43[2], constants43[2], constants43[30], constants43[30],
                        transform,
                        posX,
                        posY,
                        constants43[2]);
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            } else if (isSet(stage)
                    && reaches(stage, constants43[12])) {
                // The lowest band draws the same fixed region as the band above it, passing the
                // index-30 entry twice.
                nodeVisitor.drawRegion(Assets.sheet,
                        constants43[2], constants43[2], constants43[30], constants43[30],
                        transform,
                        posX,
                        posY,
                        constants43[2]);
            }
            // Children are painted after the body on the same Surface, in index order starting
            // from the index-2 entry; size() is read on every pass, so the loop follows the list's
            // current length.
            int i = constants43[2];
            // Each element is cast to ChildNode, so an element of any other type throws
            // ClassCastException and the children after it are not painted.
            while (i < children.size()) {
                ((ChildNode) children.elementAt(i))
                        .paint(nodeVisitor);
                i++;
                "".length();
                if ("".length() != "".length()) {
                    return;
                }
            }
        }
    }
}
