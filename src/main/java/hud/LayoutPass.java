/*
 * Draws up to three HUD elements (left, right and top) into a render context, placing each one
 * from HudLayout anchors, the screen height and HudSettings.bottomMargin. The HudLayout.compact
 * flag picks the renderer and the vertical offset. It also picks between two layouts: plain text
 * drawing, or measured drawing with a background or frame behind the text. Every offset and last
 * draw argument is read from the shared static layoutConstants table, so that table must be filled
 * before placeChildren is called.
 */
package hud;

public final class LayoutPass {
    /**
     * Indexed table of pixel offsets and draw arguments. Some entries play more than one role:
     * index 3 is an x offset, a y offset, the non-compact text offset and the style threshold for
     * the right slot.
     */
    private static int[] layoutConstants;

    /**
     * Each of left, right and top may be null, and a null slot is skipped. Once the top slot is
     * handled the method ends, so the top slot is always drawn last.
     */
    public static void placeChildren(RenderContext target,
            HudElement left,
            HudElement right,
            HudElement top) {
        // The compact check picks ElementRenderer.primary for both measuring and drawing;
        // otherwise ElementRenderer.secondary is used.
        ElementRenderer first;
        if (isNonZero(HudLayout.compact ? 1 : 0)) {
            first = ElementRenderer.primary;
            "".length();
            if ("  ".length() >= "   ".length()) {
                return;
            }
        } else {
            first = ElementRenderer.secondary;
        }
        ElementRenderer second = first;
        int index;
        // Extra vertical shift added to every text baseline: layoutConstants[7] in compact mode
        // and layoutConstants[3] otherwise.
        if (isNonZero(HudLayout.compact ? 1 : 0)) {
            index = layoutConstants[7];
            "".length();
            if ("   ".length() == -" ".length()) {
                return;
            }
        } else {
            index = layoutConstants[3];
        }
        int offset = index;
        int measured;
        // The plain layout draws each slot's text directly and does no measuring or backing. For
        // example, with screenHeight 240 and bottomMargin 22, the text baseline is 218 +
        // layoutConstants[9] + offset.
        if (isZero(HudLayout.compact ? 1 : 0)) {
            if (notNull(left)) {
                second.draw(target,
                        left.content,
                        layoutConstants[11],
                        HudLayout.screenHeight
                        - HudSettings.bottomMargin
                        + layoutConstants[9] + offset, layoutConstants[1]);
            }
            if (notNull(right)) {
                second.draw(target,
                        right.content,
                        HudLayout.midX,
                        HudLayout.screenHeight
                        - HudSettings.bottomMargin
                        + layoutConstants[9] + offset, layoutConstants[5]);
            }
            if (notNull(top)) {
                // A top element with an icon shows only the icon. It is placed from the screen
                // bottom alone, not from bottomMargin, and its text is never drawn.
                if (notNull(top.icon)) {
                    target.blit(top.icon,
                            HudLayout.edgeX
                            - layoutConstants[11],
                            HudLayout.screenHeight
                            - layoutConstants[15], layoutConstants[16]);
                    return;
                }
                second.draw(target,
                        top.content,
                        HudLayout.edgeX
                        - layoutConstants[11],
                        HudLayout.screenHeight
                        - HudSettings.bottomMargin
                        + layoutConstants[9] + offset, layoutConstants[3]);
                return;
            }
        } else {
            // In compact mode a slot is drawn only when the renderer measures its content as
            // positive. Empty content therefore produces no background and no text.
            if (notNull(left)
                    && isPositive(measured = second.measure(left.content))) {
                // When both count and limit are positive, the element draws itself, and the
                // backing and text below are skipped for this slot.
                if (isPositive(left.count)
                        && isPositive(left.limit)) {
                    left.render(target);
                    "".length();
                    if ("".length() > 0) {
                        return;
                    }
                } else {
                    // The style setting decides between the background texture and the frame
                    // texture. The left slot uses background only when isZero accepts the style.
                    if (isZero(HudSettings.style)) {
                        target.blit(HudTextures.background,
                                layoutConstants[3],
                                HudLayout.screenHeight
                                - HudSettings.bottomMargin
                                + layoutConstants[3], layoutConstants[1]);
                        "".length();
                        if (-(0xc1 ^ 0xa2 ^ (0x44 ^ 0x23)) > 0) {
                            return;
                        }
                    } else {
                        target.blit(HudTextures.frame,
                                layoutConstants[3],
                                HudLayout.screenHeight
                                - HudSettings.bottomMargin
                                + layoutConstants[3], layoutConstants[1]);
                    }
                    // The text x (layoutConstants[17]) differs from the backing x
                    // (layoutConstants[3]), so the text sits inside the blitted backing.
                    second.draw(target,
                            left.content,
                            layoutConstants[17],
                            HudLayout.screenHeight
                            - HudSettings.bottomMargin
                            + layoutConstants[9] + offset, layoutConstants[5]);
                }
            }
            if (notNull(right)
                    && isPositive(measured = second.measure(right.content))) {
                if (isPositive(right.count)
                        && isPositive(right.limit)) {
                    right.render(target);
                    "".length();
                    if (-" ".length() >= (0xc6 ^ 0xc2)) {
                        return;
                    }
                } else {
                    // The right slot compares the style against layoutConstants[3] instead of
                    // testing it against zero. Its backing is shifted left of midX by
                    // layoutConstants[17], while its text starts at midX.
                    if (isLessThan(HudSettings.style,
                            layoutConstants[3])) {
                        target.blit(HudTextures.background,
                                HudLayout.midX
                                - layoutConstants[17],
                                HudLayout.screenHeight
                                - HudSettings.bottomMargin
                                + layoutConstants[3], layoutConstants[1]);
                        "".length();
                        if (" ".length() == (109 + 11 - 42 + 59 ^ 20 + 37 - -32 + 52)) {
                            return;
                        }
                    } else {
                        target.blit(HudTextures.frame,
                                HudLayout.midX
                                - layoutConstants[17],
                                HudLayout.screenHeight
                                - HudSettings.bottomMargin
                                + layoutConstants[3], layoutConstants[1]);
                    }
                    second.draw(target,
                            right.content,
                            HudLayout.midX,
                            HudLayout.screenHeight
                            - HudSettings.bottomMargin
                            + layoutConstants[9] + offset, layoutConstants[5]);
                }
            }
            if (notNull(top)
                    && isPositive(measured = second.measure(top.content))) {
                if (isPositive(top.count)
                        && isPositive(top.limit)) {
                    // Because the top slot is last, returning here only skips its own backing and
                    // text.
                    top.render(target);
                    return;
                }
                // The top slot uses its own threshold, layoutConstants[5]. Its backing is offset
                // from edgeX by layoutConstants[18], while its text is offset by
                // layoutConstants[17].
                if (isLessThan(HudSettings.style,
                        layoutConstants[5])) {
                    target.blit(HudTextures.background,
                            HudLayout.edgeX
                            - layoutConstants[18],
                            HudLayout.screenHeight
                            - HudSettings.bottomMargin
                            + layoutConstants[3], layoutConstants[1]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    target.blit(HudTextures.frame,
                            HudLayout.edgeX
                            - layoutConstants[18],
                            HudLayout.screenHeight
                            - HudSettings.bottomMargin
                            + layoutConstants[3], layoutConstants[1]);
                }
                second.draw(target,
                        top.content,
                        HudLayout.edgeX
                        - layoutConstants[17],
                        HudLayout.screenHeight
                        - HudSettings.bottomMargin
                        + layoutConstants[9] + offset, layoutConstants[5]);
            }
        }
    }
}
