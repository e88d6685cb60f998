/*
 * Draws a horizontally scrolled row of menu cells and then the soft-key bar. Each item gets a cell
 * image, selected or plain, and its text lines are stacked inside the cell. A line whose hash code
 * matches an entry in the shared HighlightList can blink between the highlight and normal text
 * renderers as the global tick advances. After the cells, the translation is cleared again and the
 * soft keys are drawn. The select command is written to the selectCommand field rather than kept
 * local.
 */
package ui;

public final class MenuScreen {
    private static int[] constants;

    public final void paint(RenderContext g) {
        // Clears any translation left by the caller, so the offsets applied next are absolute
        // instead of stacking on earlier shifts.
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        // Shifting by -offsetX scrolls every column at once, so the cell positions below can be
        // computed in unscrolled coordinates.
        g.translate(-offsetX,
                constants[1]);
        int i = constants[1];
        while (lessThan(i,
                items.size())) {
            if (isEqual(i,
                    selectedIndex)) {
                // A cell's x is columnsLeft + i * columnWidth less constants[3]; for example, with
                // columnsLeft 10 and columnWidth 40, item 2 starts at 90 before that adjustment.
                g.drawImage(Images.selectedItem,
                        columnsLeft
                        + i
                        * columnWidth
                        - constants[3],
                        itemY[i]
                        + constants[3] - constants[24], constants[20]);
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                g.drawImage(Images.item,
                        columnsLeft
                        + i
                        * columnWidth
                        - constants[3],
                        itemY[i]
                        + constants[3] - constants[24], constants[20]);
            }
            String[] lines;
            // An item without a lines array gets a fresh array sized by constants[3] holding its
            // text, so single-text and multi-line items share one drawing loop.
            if (isNull(lines = ((MenuItem) items.elementAt(i)).lines)) {
                String[] single = new String[constants[3]];
                single[constants[1]] = ((MenuItem) items.elementAt(i)).text;
                lines = single;
            }
            // vertically centre the item's lines inside its cell
            int textTop = itemY[i]
                    + (itemHeight
                    - lines.length * constants[25]) / constants[6] + constants[3] - constants[24];
            int line = constants[1];
            // Line n is drawn at textTop + n * constants[25], the same per-line height used to
            // centre the block, so the centring and the spacing stay consistent.
            while (lessThan(line, lines.length)) {
                if (!isZero(Images.highlightEnabled
                        ? 1 : 0)) {
                    // With highlighting on, a linear search of the singleton list runs again for
                    // every line. found stays constants[1] if the list is exhausted and becomes
                    // constants[3] on the first match, so the cost grows with lines times entries.
                    HighlightList matches = HighlightList.getInstance();
                    String lineText = lines[line];
                    HighlightList list = matches;
                    int matchIndex = constants[1];
                    int found;
                    while (true) {
                        if (greaterOrEqual(matchIndex,
                                list.entries.size())) {
                            found = constants[1];
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                            break;
                        }
                        // Each entry is cast to String, so any other type in the list throws
                        // ClassCastException. Two different texts with equal hash codes also count
                        // as a match.
                        String candidate = (String) list.entries.elementAt(matchIndex);
                        // entries are matched by hash code, not by text
                        if (!isNonZero(Integer.valueOf(lineText.hashCode()).equals(candidate.hashCode()) ? 1 : 0)) {
                            matchIndex++;
                            "".length();
                            if (null != null) {
                                return;
                            }
                            continue;
                        }
                        found = constants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break;
                    }
                    if (isNonZero(found)) {
                        // A matched line alternates renderers: the part of the tick cycle (tick
                        // modulo constants[21]) that compares against constants[12] chooses
                        // highlight, the rest chooses normal, so the line blinks.
                        if (precedes(AppCanvas.tick
                                % constants[21], constants[12])) {
                            TextRenderer.highlight.drawString(g,
                                    lines[line],
                                    columnsLeft
                                    + i
                                    * columnWidth
                                    + columnWidth
                                    / constants[6] - constants[6], textTop + line * constants[25], constants[6]);
                            "".length();
                            if ("".length() > "   ".length()) {
                                return;
                            }
                        } else {
                            TextRenderer.normal.drawString(g,
                                    lines[line],
                                    columnsLeft
                                    + i
                                    * columnWidth
                                    + columnWidth
                                    / constants[6] - constants[6], textTop + line * constants[25], constants[6]);
                            "".length();
                            if ((0x55 ^ 0x51) != (0xc5 ^ 0xc1)) {
                                return;
                            }
                        }
                    } else {
                        // Unmatched lines, and every line when highlighting is off, use the same
                        // position formula with the normal renderer.
                        TextRenderer.normal.drawString(g,
                                lines[line],
                                columnsLeft
                                + i
                                * columnWidth
                                + columnWidth
                                / constants[6] - constants[6], textTop + line * constants[25], constants[6]);
                    }
                } else {
                    TextRenderer.normal.drawString(g,
                            lines[line],
                            columnsLeft
                            + i
                            * columnWidth
                            + columnWidth
                            / constants[6] - constants[6], textTop + line * constants[25], constants[6]);
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                }
                line++;
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            }
            i++;
            "".length();
            if (null != null) {
                return;
            }
        }
        // Resets the translation again so the soft keys sit in screen coordinates, unaffected by
        // the scroll offset.
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        MenuItem rightCommand;
        // The back command depends on both showBack and touchMode. When built, it is placed at
        // width - constants[2] and height - SoftKeys.barHeight + constants[3]; in every other case
        // the right slot is null.
        if (isZero(showBack
                ? 1 : 0)) {
            if (isZero(AppCanvas.touchMode
                    ? 1 : 0)) {
                rightCommand = new MenuItem(Texts.backLabel,
                        constants[1],
                        AppCanvas.width
                        - constants[2],
                        AppCanvas.height
                        - SoftKeys.barHeight
                        + constants[3]);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            } else {
                rightCommand = null;
                "".length();
                if ("   ".length() > "   ".length()) {
                    return;
                }
            }
        } else {
            rightCommand = null;
        }
        MenuItem rightItem = rightCommand;
        // In one touchMode branch, selectCommand is rebuilt on every paint. In the other, the left
        // slot is null and the field keeps whatever value it held before.
        if (isZero(AppCanvas.touchMode
                ? 1 : 0)) {
            selectCommand = new MenuItem(Texts.selectLabel,
                    constants[1]);
            SoftKeyRenderer renderer = AppCanvas.softKeyRenderer;
            // draw is called statically, so the renderer local read just above plays no part in
            // this call.
            SoftKeyRenderer.draw(g,
                    selectCommand,
                    (MenuItem) null,
                    rightItem);
            "".length();
            if (" ".length() < -" ".length()) {
                return;
            }
        } else {
            SoftKeyRenderer renderer = AppCanvas.softKeyRenderer;
            SoftKeyRenderer.draw(g,
                    (MenuItem) null,
                    (MenuItem) null,
                    rightItem);
        }
    }
}
