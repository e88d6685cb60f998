package app.util;

public final class LayoutPlanner {

    private static int[] layoutConstants;

    // Draws up to three softkey labels (left, centre, right) along the bottom bar of the screen.
    public static void placeRows(Renderer rowCellType, SoftkeyLabel row1, SoftkeyLabel row2, SoftkeyLabel row3) {
        BitmapFont base;
        // High-res screens use the primary font and every other screen uses the secondary one. The
        // chosen font both measures and draws all three labels.
        if (isNonZero(Screen.highRes ? 1 : 0)) {
            base = BitmapFont.primary;
            "".length();
            if ("  ".length() >= "   ".length()) {
                return;
            }
        } else {
            base = BitmapFont.secondary;
        }

        // The vertical offset added to each text baseline also depends on resolution, so the two
        // resolutions can position text differently within the bar.
        int firstRowTop;
        if (isNonZero(Screen.highRes ? 1 : 0)) {
            firstRowTop = layoutConstants[7];
            "".length();
            if ("   ".length() == -" ".length()) {
                return;
            }
        } else {
            firstRowTop = layoutConstants[3];
        }

        // Low-res screens draw bare text with no button background, and a label is drawn whenever
        // it is present.
        if (isZero(Screen.highRes ? 1 : 0)) {
            if (isPresent(row1)) {
                base.drawString(rowCellType,
                        row1.text,
                        layoutConstants[11],
                        Screen.height
                                - SoftkeyBar.height
                                + layoutConstants[9] + firstRowTop, layoutConstants[1]);
            }

            if (isPresent(row2)) {
                base.drawString(rowCellType,
                        row2.text,
                        Screen.centerX,
                        Screen.height
                                - SoftkeyBar.height
                                + layoutConstants[9] + firstRowTop, layoutConstants[5]);
            }

            if (isPresent(row3)) {
                // A right key with an icon shows only the icon, at a height measured from the
                // screen bottom rather than from the bar top. Its text is not drawn.
                if (isPresent(row3.icon)) {
                    rowCellType.drawImage(row3.icon,
                            Screen.width
                                    - layoutConstants[11],
                            Screen.height
                                    - layoutConstants[15], layoutConstants[16]);
                    return;
                }
                base.drawString(rowCellType,
                        row3.text,
                        Screen.width
                                - layoutConstants[11],
                        Screen.height
                                - SoftkeyBar.height
                                + layoutConstants[9] + firstRowTop, layoutConstants[3]);
                return;
            }
        } else {
            // High-res keys are skipped entirely when their text measures zero width or less, so
            // no background is drawn for them either.
            if (isPresent(row1)
                    && isPositive(textWidth = base.stringWidth(row1.text))) {
                // A label with both width and height positive paints itself, replacing the default
                // background and text.
                if (isPositive(row1.width)
                        && isPositive(row1.height)) {
                    row1.paint(rowCellType);
                    "".length();
                    if ("".length() > 0) {
                        return;
                    }
                } else {
                    // The left key looks pressed only when the selected index is 0. The centre and
                    // right keys compare against layoutConstants[3] and layoutConstants[5].
                    if (isZero(SoftkeyBar.selectedIndex)) {
                        rowCellType.drawImage(Images.softkeyPressed,
                                layoutConstants[3],
                                Screen.height
                                        - SoftkeyBar.height
                                        + layoutConstants[3], layoutConstants[1]);
                        "".length();
                        if (-(0xc1 ^ 0xa2 ^ (0x44 ^ 0x23)) > 0) {
                            return;
                        }
                    } else {
                        rowCellType.drawImage(Images.softkeyNormal,
                                layoutConstants[3],
                                Screen.height
                                        - SoftkeyBar.height
                                        + layoutConstants[3], layoutConstants[1]);
                    }
                    // The text baseline is the top of the softkey bar plus layoutConstants[9] plus
                    // the resolution offset, and it is the same for all three keys.
                    base.drawString(rowCellType,
                            row1.text,
                            layoutConstants[17],
                            Screen.height
                                    - SoftkeyBar.height
                                    + layoutConstants[9] + firstRowTop, layoutConstants[5]);
                }
            }

            if (isPresent(row2)
                    && isPositive(textWidth = base.stringWidth(row2.text))) {
                if (isPositive(row2.width)
                        && isPositive(row2.height)) {
                    row2.paint(rowCellType);
                    "".length();
                    if (-" ".length() >= (0xc6 ^ 0xc2)) {
                        return;
                    }
                } else {
                    if (isEqual(SoftkeyBar.selectedIndex,
                            layoutConstants[3])) {
                        // The centre background starts layoutConstants[17] left of centre, while
                        // its text is drawn at the exact centre.
                        rowCellType.drawImage(Images.softkeyPressed,
                                Screen.centerX
                                        - layoutConstants[17],
                                Screen.height
                                        - SoftkeyBar.height
                                        + layoutConstants[3], layoutConstants[1]);
                        "".length();
                        if (" ".length() == (109 + 11 - 42 + 59 ^ 20 + 37 - -32 + 52)) {
                            return;
                        }
                    } else {
                        rowCellType.drawImage(Images.softkeyNormal,
                                Screen.centerX
                                        - layoutConstants[17],
                                Screen.height
                                        - SoftkeyBar.height
                                        + layoutConstants[3], layoutConstants[1]);
                    }
                    base.drawString(rowCellType,
                            row2.text,
                            Screen.centerX,
                            Screen.height
                                    - SoftkeyBar.height
                                    + layoutConstants[9] + firstRowTop, layoutConstants[5]);
                }
            }

            if (isPresent(row3)
                    && isPositive(textWidth = base.stringWidth(row3.text))) {
                if (isPositive(row3.width)
                        && isPositive(row3.height)) {
                    row3.paint(rowCellType);
                    // The right key is drawn last, so returning here skips nothing.
                    return;
                }
                if (isEqual(SoftkeyBar.selectedIndex,
                        layoutConstants[5])) {
                    // The right background is inset by layoutConstants[18], but its text is inset
                    // by layoutConstants[17]. The text mirrors the left key's text position, not
                    // the right background's.
                    rowCellType.drawImage(Images.softkeyPressed,
                            Screen.width
                                    - layoutConstants[18],
                            Screen.height
                                    - SoftkeyBar.height
                                    + layoutConstants[3], layoutConstants[1]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    rowCellType.drawImage(Images.softkeyNormal,
                            Screen.width
                                    - layoutConstants[18],
                            Screen.height
                                    - SoftkeyBar.height
                                    + layoutConstants[3], layoutConstants[1]);
                }
                base.drawString(rowCellType,
                        row3.text,
                        Screen.width
                                - layoutConstants[17],
                        Screen.height
                                - SoftkeyBar.height
                                + layoutConstants[9] + firstRowTop, layoutConstants[5]);
            }
        }
    }
}
