/*
 * Draws up to three slots (left, right, center) onto a parent widget, using a node and a vertical
 * border that are chosen once from the Screen.visible check. In the isActive branch, each present
 * slot's content is rendered straight by that node, and the center slot may use its anchor sprite
 * instead. In the other branch, each slot is measured first; it then either draws itself or gets a
 * primary or secondary background sprite with its content rendered on top. Both static fields are
 * shared across calls, and layoutConstants must be filled before drawLayout runs.
 */
package codec;

public final class LayoutBuilder
{
    /**
     * Read at indices up to 18, so it must be non-null and hold at least 19 entries, or drawLayout
     * throws.
     */
    private static int[] layoutConstants;
    /**
     * Overwritten for each present slot in the order left, right, center, so after a call it holds
     * the measure of the last present slot.
     */
    private static int measured;
    
    public static void drawLayout(final Widget parent, final Rect left, final Rect right, final Rect center) {
        Node anchor;
        if (isSet(Screen.visible ? 1 : 0)) {
            anchor = Node.left;
        }
        else {
            anchor = Node.top;
        }
        final Node mainNode = anchor;
        int visualBorder;
        if (isSet(Screen.visible ? 1 : 0)) {
            visualBorder = LayoutBuilder.layoutConstants[7];
        }
        else {
            visualBorder = LayoutBuilder.layoutConstants[3];
        }
        final int darkLine = visualBorder;
        if (isActive(Screen.visible ? 1 : 0)) {
            if (isPresent(left)) {
                // Every content render uses the baseline Screen.height - Offset.origin +
                // layoutConstants[9] + darkLine; for example, with a height of 500 and an origin
                // of 40, it starts from 460.
                mainNode.render(parent, left.content, LayoutBuilder.layoutConstants[11], Screen.height - Offset.origin + LayoutBuilder.layoutConstants[9] + darkLine, LayoutBuilder.layoutConstants[1]);
            }
            if (isPresent(right)) {
                mainNode.render(parent, right.content, Screen.rightX, Screen.height - Offset.origin + LayoutBuilder.layoutConstants[9] + darkLine, LayoutBuilder.layoutConstants[5]);
            }
            // Returning here keeps center.anchor from being read when the center slot is absent.
            if (!isPresent(center)) {
                return;
            }
            // An anchor sprite replaces the text render and is placed from Screen.height alone,
            // without Offset.origin.
            if (isPresent(center.anchor)) {
                parent.drawSprite(center.anchor, Screen.centerX - LayoutBuilder.layoutConstants[11], Screen.height - LayoutBuilder.layoutConstants[15], LayoutBuilder.layoutConstants[16]);
            }
            else {
                mainNode.render(parent, center.content, Screen.centerX - LayoutBuilder.layoutConstants[11], Screen.height - Offset.origin + LayoutBuilder.layoutConstants[9] + darkLine, LayoutBuilder.layoutConstants[3]);
            }
        }
        else {
            // Each slot either draws itself or gets a background sprite with its content on top.
            if (isPresent(left) && isEnabled(LayoutBuilder.measured = mainNode.measure(left.content))) {
                if (isEnabled(left.flags) && isEnabled(left.state)) {
                    left.draw(parent);
                }
                else {
                    // The left slot picks its sprite through isActive(Offset.mode), while right
                    // and center compare the mode with layoutConstants[3] and [5].
                    if (isActive(Offset.mode)) {
                        parent.drawSprite(Sprites.primary, LayoutBuilder.layoutConstants[3], Screen.height - Offset.origin + LayoutBuilder.layoutConstants[3], LayoutBuilder.layoutConstants[1]);
                    }
                    else {
                        parent.drawSprite(Sprites.secondary, LayoutBuilder.layoutConstants[3], Screen.height - Offset.origin + LayoutBuilder.layoutConstants[3], LayoutBuilder.layoutConstants[1]);
                    }
                    // The content goes at layoutConstants[17], while the background sprite sits at
                    // layoutConstants[3].
                    mainNode.render(parent, left.content, LayoutBuilder.layoutConstants[17], Screen.height - Offset.origin + LayoutBuilder.layoutConstants[9] + darkLine, LayoutBuilder.layoutConstants[5]);
                }
            }
            if (isPresent(right) && isEnabled(LayoutBuilder.measured = mainNode.measure(right.content))) {
                if (isEnabled(right.flags) && isEnabled(right.state)) {
                    right.draw(parent);
                }
                else {
                    if (isSame(Offset.mode, LayoutBuilder.layoutConstants[3])) {
                        // The background is offset left of Screen.rightX by layoutConstants[17],
                        // and the content starts at Screen.rightX itself.
                        parent.drawSprite(Sprites.primary, Screen.rightX - LayoutBuilder.layoutConstants[17], Screen.height - Offset.origin + LayoutBuilder.layoutConstants[3], LayoutBuilder.layoutConstants[1]);
                    }
                    else {
                        parent.drawSprite(Sprites.secondary, Screen.rightX - LayoutBuilder.layoutConstants[17], Screen.height - Offset.origin + LayoutBuilder.layoutConstants[3], LayoutBuilder.layoutConstants[1]);
                    }
                    mainNode.render(parent, right.content, Screen.rightX, Screen.height - Offset.origin + LayoutBuilder.layoutConstants[9] + darkLine, LayoutBuilder.layoutConstants[5]);
                }
            }
            if (isPresent(center) && isEnabled(LayoutBuilder.measured = mainNode.measure(center.content))) {
                if (isEnabled(center.flags) && isEnabled(center.state)) {
                    center.draw(parent);
                }
                else {
                    if (isSame(Offset.mode, LayoutBuilder.layoutConstants[5])) {
                        parent.drawSprite(Sprites.primary, Screen.centerX - LayoutBuilder.layoutConstants[18], Screen.height - Offset.origin + LayoutBuilder.layoutConstants[3], LayoutBuilder.layoutConstants[1]);
                    }
                    else {
                        parent.drawSprite(Sprites.secondary, Screen.centerX - LayoutBuilder.layoutConstants[18], Screen.height - Offset.origin + LayoutBuilder.layoutConstants[3], LayoutBuilder.layoutConstants[1]);
                    }
                    mainNode.render(parent, center.content, Screen.centerX - LayoutBuilder.layoutConstants[17], Screen.height - Offset.origin + LayoutBuilder.layoutConstants[9] + darkLine, LayoutBuilder.layoutConstants[5]);
                }
            }
        }
    }
    
}
