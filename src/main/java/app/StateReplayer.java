package app;

/**
 * Draws a horizontally scrolled row of items, then the soft keys in fixed screen positions.
 */
public final class StateReplayer {

    private static int[] constants28;

    /**
     * The translation is reset again before the soft keys; without that they would move with the
     * scrolled row.
     */
    public final void apply(Context context) {
        // Reset the translation, then shift the view by the horizontal scroll offset.
        context.apply(-context.readOffset(), -context.readLength());
        context.apply(-scrollX, constants28[1]);

        // Draw every item with its background image and its text lines.
        for (int i = constants28[1]; isLessThan(i, items.size()); i++) {
            if (isEqualInt(i, selectedIndex)) {
                context.drawImage(Resources.selectedItemImage, startX + i * itemWidth - constants28[3], itemY[i] + constants28[3] - constants28[24], constants28[20]);
            } else {
                context.drawImage(Resources.itemImage, startX + i * itemWidth - constants28[3], itemY[i] + constants28[3] - constants28[24], constants28[20]);
            }
            String[] lines;
            // An item without lines shows its label as its only line.
            if (isNull(lines = ((Entry) items.elementAt(i)).lines)) {
                String[] single = new String[constants28[3]];
                single[constants28[1]] = ((Entry) items.elementAt(i)).label;
                lines = single;
            }

            // Centre the block of lines vertically inside the item.
            int offset = itemY[i] + (itemHeight - lines.length * constants28[25]) / constants28[6] + constants28[3] - constants28[24];
            for (int lineIndex = constants28[1]; isLessThan(lineIndex, lines.length); lineIndex++) {
                // In simple mode the name list is never consulted and every line uses the regular
                // font.
                if (!isTrue(Resources.simpleMode ? 1 : 0)) {
                    // The scan restarts from the first name for every line of every item on each
                    // call.
                    NameList list = NameList.getInstance();
                    String line = lines[lineIndex];
                    NameList current = list;
                    int nameIndex = constants28[1];
                    int found;
                    // Look the line up in the name list by its hash code.
                    while (true) {
                        // Reaching the end of the list, including an empty list, means the line is
                        // not listed.
                        if (isAtLeast(nameIndex, current.names.size())) {
                            found = constants28[1];
                            break;
                        }
                        String name = (String) current.names.elementAt(nameIndex);
                        // Matching compares hash codes only, so any string with the same hash as a
                        // listed name counts as listed.
                        if (!isNonZero(Integer.valueOf(line.hashCode()).equals(name.hashCode()) ? 1 : 0)) {
                            nameIndex++;
                            continue;
                        }
                        found = constants28[3];
                        break;
                    }
                    if (isNonZero(found)) {
                        // Listed lines alternate between the two fonts as the frame count advances.
                        if (isSameValue(MainCanvas.frameCount % constants28[21], constants28[12])) {
                            Fonts.highlight.drawString(context, lines[lineIndex], startX + i * itemWidth + itemWidth / constants28[6] - constants28[6], offset + lineIndex * constants28[25], constants28[6]);
                        } else {
                            Fonts.regular.drawString(context, lines[lineIndex], startX + i * itemWidth + itemWidth / constants28[6] - constants28[6], offset + lineIndex * constants28[25], constants28[6]);
                        }
                    } else {
                        Fonts.regular.drawString(context, lines[lineIndex], startX + i * itemWidth + itemWidth / constants28[6] - constants28[6], offset + lineIndex * constants28[25], constants28[6]);
                    }
                } else {
                    Fonts.regular.drawString(context, lines[lineIndex], startX + i * itemWidth + itemWidth / constants28[6] - constants28[6], offset + lineIndex * constants28[25], constants28[6]);
                }
            }
        }

        // Reset the translation and draw the soft keys.
        context.apply(-context.readOffset(), -context.readLength());
        // The corner key is shown only when both showCornerKey and buttonsEnabled are set;
        // otherwise null is passed.
        Entry cornerKey;
        if (isTrue(showCornerKey ? 1 : 0)) {
            if (isTrue(MainCanvas.buttonsEnabled ? 1 : 0)) {
                cornerKey = new Entry(Labels.corner, constants28[1], MainCanvas.screenWidth - constants28[2], MainCanvas.screenHeight - StatusBar.height + constants28[3]);
            } else {
                cornerKey = null;
            }
        } else {
            cornerKey = null;
        }

        if (isTrue(MainCanvas.buttonsEnabled ? 1 : 0)) {
            // A new action key is built and stored in the field on every call while buttons are
            // enabled.
            actionKey = new Entry(Labels.action, constants28[1]);
            SoftKeys.draw(context, actionKey, null, cornerKey);
        } else {
            SoftKeys.draw(context, null, null, cornerKey);
        }
    }
}
