/*
 * Draws up to three nodes (left, right, inner) at the left edge, the centre and the right edge of
 * the bottom of the display. Whether Display.alternateMode passes checkFlag picks both the
 * TextRenderer and the extra vertical gap for every text line. checkMode on the same flag then
 * picks one of two layouts. The first draws plain text, except that an inner node passing hasValue
 * on its icon gets only that icon. The second lets a node draw itself when it carries a position,
 * and otherwise draws an icon followed by its text.
 */
package state;

public final class NodeLayout {
    // Shared integer constants used for offsets and sizes.
    private static int[] layoutConstants;

    /**
     * Draws the text and icons of up to three nodes along the bottom of the display.
     */
    public static void layoutNode(Canvas parent, Node left, Node right, Node inner) {
        TextRenderer chosen;
        if (checkFlag(Display.alternateMode ? 1 : 0)) {
            chosen = TextRenderer.alternate;
            "".length();
            if ("  ".length() >= "   ".length()) {
                return;
            }
        } else {
            chosen = TextRenderer.standard;
        }
        // The same checkFlag test runs again below, so the renderer and the gap always come from
        // the same mode.
        TextRenderer renderer = chosen;
        int shift;
        if (checkFlag(Display.alternateMode ? 1 : 0)) {
            // The gap is index 7 of layoutConstants in one mode and index 3 in the other; it is
            // added to the y of every text line but to no icon.
            shift = layoutConstants[7];
            "".length();
            if ("   ".length() == -" ".length()) {
                return;
            }
        } else {
            shift = layoutConstants[3];
        }
        int gap = shift;
        // Each node is tested with hasValue on its own, so a missing left or right node does not
        // stop the others from drawing.
        if (checkMode(Display.alternateMode ? 1 : 0)) {
            if (hasValue(left)) {
                // Text y is height minus verticalOffset plus constant 9 plus gap; for example,
                // with height 600, offset 40, constant 10 and gap 5, this gives 575.
                renderer.drawText(parent, left.text, layoutConstants[11],
                        Display.height - HudSettings.verticalOffset + layoutConstants[9] + gap, layoutConstants[1]);
            }
            if (hasValue(right)) {
                renderer.drawText(parent, right.text, Display.centerX,
                        Display.height - HudSettings.verticalOffset + layoutConstants[9] + gap, layoutConstants[5]);
            }
            if (hasValue(inner)) {
                // An inner icon replaces the text entirely, and its y uses constant 15 measured
                // from the bottom, ignoring verticalOffset.
                if (hasValue(inner.icon)) {
                    parent.drawIcon(inner.icon, Display.width - layoutConstants[11],
                            Display.height - layoutConstants[15], layoutConstants[16]);
                    return;
                }
                renderer.drawText(parent, inner.text, Display.width - layoutConstants[11],
                        Display.height - HudSettings.verticalOffset + layoutConstants[9] + gap, layoutConstants[3]);
                return;
            }
        } else {
            int textWidth;
            // The text is measured with the chosen renderer, and a node is drawn only if that
            // width passes checkValue.
            if (hasValue(left) && checkValue(textWidth = renderer.getWidth(left.text))) {
                // A node with its own position draws itself.
                if (checkValue(left.posX) && checkValue(left.posY)) {
                    left.render(parent);
                    "".length();
                    if ("".length() > 0) {
                        return;
                    }
                } else {
                    // In the left slot, checkMode on iconStyle picks the primary or secondary
                    // icon.
                    if (checkMode(HudSettings.iconStyle)) {
                        parent.drawIcon(Icons.primary, layoutConstants[3],
                                Display.height - HudSettings.verticalOffset + layoutConstants[3], layoutConstants[1]);
                        "".length();
                        if (-(0xc1 ^ 0xa2 ^ (0x44 ^ 0x23)) > 0) {
                            return;
                        }
                    } else {
                        parent.drawIcon(Icons.secondary, layoutConstants[3],
                                Display.height - HudSettings.verticalOffset + layoutConstants[3], layoutConstants[1]);
                    }
                    // The icon's x is constant 3, while the text's x is constant 17. The icon's y
                    // uses constant 3 without the gap.
                    renderer.drawText(parent, left.text, layoutConstants[17],
                            Display.height - HudSettings.verticalOffset + layoutConstants[9] + gap, layoutConstants[5]);
                }
            }
            if (hasValue(right) && checkValue(textWidth = renderer.getWidth(right.text))) {
                if (checkValue(right.posX) && checkValue(right.posY)) {
                    right.render(parent);
                    "".length();
                    if (-" ".length() >= (0xc6 ^ 0xc2)) {
                        return;
                    }
                } else {
                    // In the right slot, the icon is chosen by comparing iconStyle with constant 3
                    // instead of calling checkMode.
                    if (compareValues(HudSettings.iconStyle, layoutConstants[3])) {
                        parent.drawIcon(Icons.primary, Display.centerX - layoutConstants[17],
                                Display.height - HudSettings.verticalOffset + layoutConstants[3], layoutConstants[1]);
                        "".length();
                        if (" ".length() == (109 + 11 - 42 + 59 ^ 20 + 37 - -32 + 52)) {
                            return;
                        }
                    } else {
                        parent.drawIcon(Icons.secondary, Display.centerX - layoutConstants[17],
                                Display.height - HudSettings.verticalOffset + layoutConstants[3], layoutConstants[1]);
                    }
                    renderer.drawText(parent, right.text, Display.centerX,
                            Display.height - HudSettings.verticalOffset + layoutConstants[9] + gap, layoutConstants[5]);
                }
            }
            if (hasValue(inner) && checkValue(textWidth = renderer.getWidth(inner.text))) {
                if (checkValue(inner.posX) && checkValue(inner.posY)) {
                    // Returning here skips only the inner node's icon-and-text fallback, because
                    // inner is the last node handled.
                    inner.render(parent);
                    return;
                }
                // In the inner slot, iconStyle is compared with constant 5.
                if (compareValues(HudSettings.iconStyle, layoutConstants[5])) {
                    parent.drawIcon(Icons.primary, Display.width - layoutConstants[18],
                            Display.height - HudSettings.verticalOffset + layoutConstants[3], layoutConstants[1]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    parent.drawIcon(Icons.secondary, Display.width - layoutConstants[18],
                            Display.height - HudSettings.verticalOffset + layoutConstants[3], layoutConstants[1]);
                }
                // The inner text's x is width minus constant 17, while its icon's x above is width
                // minus constant 18.
                renderer.drawText(parent, inner.text, Display.width - layoutConstants[17],
                        Display.height - HudSettings.verticalOffset + layoutConstants[9] + gap, layoutConstants[5]);
            }
        }
    }
}
