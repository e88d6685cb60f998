/*
 * Draws a horizontally scrolled row of tabs, then the soft key bar beneath them. Each tab gets its
 * background image, which differs for the selected tab, and its text lines are centred vertically
 * inside it. When highlighting is on, any line whose hash code matches an entry in NoticeList's
 * items alternates between the highlight and regular fonts as the frame counter advances. The
 * translation is reset before the soft keys are drawn, so they stay fixed on screen while the tabs
 * scroll.
 */
package p;

public final class StringListCodec {
    /**
     * Every index, offset and size in paint is read from this table, so it must be filled before
     * paint runs or the first access throws.
     */
    private static int[] constants;

    public final void paint(GraphicsContext g) {
        // Drop any translation left over from earlier drawing
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        // Shifting the origin left by scrollOffset moves every tab together, so the per-tab
        // coordinates below stay unscrolled.
        g.translate(-scrollOffset,
                constants[1]);
        int i = constants[1];
        while (isBefore(i,
                tabs.size())) {
            // Both branches place the image at the same point, so being selected changes only
            // which image is drawn.
            if (isSame(i,
                    selectedTab)) {
                g.drawImage(Resources.selectedTabImage,
                        tabsX
                        + i
                        * tabWidth
                        - constants[3],
                        tabOffsets[i]
                        + constants[3] - constants[24], constants[20]);
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                g.drawImage(Resources.tabImage,
                        tabsX
                        + i
                        * tabWidth
                        - constants[3],
                        tabOffsets[i]
                        + constants[3] - constants[24], constants[20]);
            }
            String[] lines;
            // A tab without its own lines shows its title on a single line
            if (isNull(lines = ((MenuEntry) tabs.elementAt(i)).lines)) {
                // The one-slot array is sized by constants[3], and the title is stored at index
                // constants[1].
                String[] single = new String[constants[3]];
                single[constants[1]] = ((MenuEntry) tabs.elementAt(i)).title;
                lines = single;
            }
            // Centre the lines vertically inside the tab
            int textY = tabOffsets[i]
                    + (tabHeight
                    - lines.length * constants[25]) / constants[6] + constants[3] - constants[24];
            // Each line is drawn constants[25] below the previous one, so the block starts at
            // textY and grows downward.
            int line = constants[1];
            while (isBefore(line, lines.length)) {
                // With highlighting off, every line uses the regular font and the notice list is
                // never consulted.
                if (!isZero(Resources.highlightEnabled
                        ? 1 : 0)) {
                    NoticeList notices = NoticeList.getInstance();
                    String text = lines[line];
                    NoticeList list = notices;
                    int index = constants[1];
                    int found;
                    // Look for the line among the listed entries by hash code
                    while (true) {
                        if (isPastEnd(index,
                                list.items.size())) {
                            found = constants[1];
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                            break;
                        }
                        String entry = (String) list.items.elementAt(index);
                        // Only hash codes are compared, so a different string with the same hash
                        // also counts as listed.
                        if (!isNonZero(Integer.valueOf(text.hashCode()).equals(entry.hashCode()) ? 1 : 0)) {
                            index++;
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
                        // Listed lines blink between the two fonts
                        if (isBlinkPhase(App.frameCounter
                                % constants[21], constants[12])) {
                            // Text is anchored at tabsX + i * tabWidth + tabWidth / constants[6] -
                            // constants[6], and all three drawString calls share the same
                            // position.
                            BitmapFont.highlightFont.drawString(g,
                                    lines[line],
                                    tabsX
                                    + i
                                    * tabWidth
                                    + tabWidth
                                    / constants[6] - constants[6], textY + line * constants[25], constants[6]);
                            "".length();
                            if ("".length() > "   ".length()) {
                                return;
                            }
                        } else {
                            BitmapFont.regularFont.drawString(g,
                                    lines[line],
                                    tabsX
                                    + i
                                    * tabWidth
                                    + tabWidth
                                    / constants[6] - constants[6], textY + line * constants[25], constants[6]);
                            "".length();
                            if ((0x55 ^ 0x51) != (0xc5 ^ 0xc1)) {
                                return;
                            }
                        }
                    } else {
                        BitmapFont.regularFont.drawString(g,
                                lines[line],
                                tabsX
                                + i
                                * tabWidth
                                + tabWidth
                                / constants[6] - constants[6], textY + line * constants[25], constants[6]);
                    }
                } else {
                    BitmapFont.regularFont.drawString(g,
                            lines[line],
                            tabsX
                            + i
                            * tabWidth
                            + tabWidth
                            / constants[6] - constants[6], textY + line * constants[25], constants[6]);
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
        // Clearing the translation again keeps the soft key bar out of the tab scroll.
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        MenuEntry rightKey;
        // The right key exists only when it is not hidden and soft keys are enabled; otherwise
        // null is passed to the bar.
        if (isZero(hideRightKey
                ? 1 : 0)) {
            if (isZero(App.softKeysDisabled
                    ? 1 : 0)) {
                // It is positioned from the screen's bottom-right corner, raised by the soft key
                // bar's height.
                rightKey = new MenuEntry(SoftKeyLabels.rightKeyLabel,
                        constants[1],
                        App.screenWidth
                        - constants[2],
                        App.screenHeight
                        - Layout.softKeyBarHeight
                        + constants[3]);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            } else {
                rightKey = null;
                "".length();
                if ("   ".length() > "   ".length()) {
                    return;
                }
            }
        } else {
            rightKey = null;
        }
        MenuEntry right = rightKey;
        if (isZero(App.softKeysDisabled
                ? 1 : 0)) {
            // The field is replaced with a new entry on every paint while soft keys are enabled.
            leftSoftKey = new MenuEntry(SoftKeyLabels.leftKeyLabel,
                    constants[1]);
            SoftKeyBar bar = App.softKeyBar;
            // The middle slot is always null, so at most the left and right keys are shown.
            SoftKeyBar.draw(g,
                    leftSoftKey,
                    (MenuEntry) null,
                    right);
            "".length();
            if (" ".length() < -" ".length()) {
                return;
            }
        } else {
            SoftKeyBar bar = App.softKeyBar;
            // Soft keys are disabled on this path, so right is null too, and all three slots are
            // empty.
            SoftKeyBar.draw(g,
                    (MenuEntry) null,
                    (MenuEntry) null,
                    right);
        }
    }
}
