/*
 * Paints the character creation screen each frame: a background and layout box, a three-layer
 * character preview chosen by typeIndex and variantIndex, then either the menu arrows and plain
 * panels or two text info boxes depending on Game.textBoxMode, and a title on top. All positions,
 * indices and colours come from the shared constants17 table and the static Layout, Poses and
 * Texts data, so paint only reads state that input handling elsewhere has set.
 */
package game;

public final class CreateCharScr extends Screen implements ScreenListener {
    /**
     * Table of int values that paint reads by fixed position for every offset, index, divisor and
     * colour; changing one entry changes every use of that position at once.
     */
    private static int[] constants17;

    /**
     * Draws in a fixed back-to-front order (background, layout box, preview, arrows or panels,
     * title, then the base Screen), so later steps cover earlier ones; any exception is caught and
     * reported instead of reaching the caller.
     */
    @Override
    public final void paint(Graphics g) {
        // This value is never updated below, so the failure message in the catch block always
        // reports the same step whatever part of paint failed.
        int debugStep = constants17[3];
        try {
            Game.drawBackground(g);
            int startMarker = constants17[7];
            Box screenBox = Game.box;
            Box.draw(Layout.x, Layout.y, Layout.width, Layout.height, g);
            // Row spacing has a default and a second value used only when the screen width equals
            // the constant at index 0; arrows and the plain-mode text lines both scale by it.
            int rowHeight = constants17[29];
            if (isEqual(Game.screenWidth, constants17[0])) {
                rowHeight = constants17[30];
            }
            int layerMarker = constants17[7];
            // Only the top layer depends on variantIndex; the other two layers change with
            // typeIndex alone, and an out-of-range index here throws and lands in the catch block.
            int topSpriteId = topLayerIds[typeIndex][variantIndex];
            int firstSpriteId = firstLayerIds[typeIndex];
            int secondSpriteId = secondLayerIds[typeIndex];
            int spriteMarker = constants17[7];
            SpriteSet topLayer = Layout.sprites[topSpriteId];
            SpriteSet firstLayer = Layout.sprites[firstSpriteId];
            SpriteSet secondLayer = Layout.sprites[secondSpriteId];
            // centerX is the horizontal anchor for all three layers; baseY is a fixed drop below
            // the layout top, and pose heights are subtracted from it so larger pose values raise
            // a layer.
            int centerX = Game.screenWidth / constants17[2];
            int baseY = Layout.y + constants17[31];
            int drawMarker = constants17[7];
            // Character preview: three sprite layers placed by the pose table
            ImageUtil.drawImage(g,
                    firstLayer.frames[Poses.data[constants17[3]][constants17[7]][constants17[3]]].image,
                    centerX
                    + Poses.data[constants17[3]][constants17[7]][constants17[7]]
                    + firstLayer.frames[Poses.data[constants17[3]][constants17[7]][constants17[3]]].offsetX,
                    baseY
                    - Poses.data[constants17[3]][constants17[7]][constants17[2]]
                    + firstLayer.frames[Poses.data[constants17[3]][constants17[7]][constants17[3]]].offsetY,
                    constants17[3], constants17[3]);
            // Each layer reads its own row of the pose table for a frame index and an x/y offset,
            // then adds that frame's own offsets; drawing first, second, then top puts the top
            // layer in front.
            ImageUtil.drawImage(g,
                    secondLayer.frames[Poses.data[constants17[3]][constants17[2]][constants17[3]]].image,
                    centerX
                    + Poses.data[constants17[3]][constants17[2]][constants17[7]]
                    + secondLayer.frames[Poses.data[constants17[3]][constants17[2]][constants17[3]]].offsetX,
                    baseY
                    - Poses.data[constants17[3]][constants17[2]][constants17[2]]
                    + secondLayer.frames[Poses.data[constants17[3]][constants17[2]][constants17[3]]].offsetY,
                    constants17[3], constants17[3]);
            ImageUtil.drawImage(g,
                    topLayer.frames[Poses.data[constants17[3]][constants17[3]][constants17[3]]].image,
                    centerX
                    + Poses.data[constants17[3]][constants17[3]][constants17[7]]
                    + topLayer.frames[Poses.data[constants17[3]][constants17[3]][constants17[3]]].offsetX,
                    baseY
                    - Poses.data[constants17[3]][constants17[3]][constants17[2]]
                    + topLayer.frames[Poses.data[constants17[3]][constants17[3]][constants17[3]]].offsetY,
                    constants17[3], constants17[3]);
            int arrowMarker = constants17[7];
            // Arrows are drawn only outside text-box mode; every menu row is visited, but only the
            // one matching selectedRow gets arrows.
            if (isFalse(Game.textBoxMode ? 1 : 0)) {
                int row = constants17[3];
                while (isLess(row, Texts.menuItems.length)) {
                    int gap;
                    // The first row gets one gap value and every later row another, so rows below
                    // the first are pushed down by an extra offset on top of row times rowHeight.
                    if (isZero(row)) {
                        gap = constants17[3];
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    } else {
                        gap = constants17[32];
                    }
                    int rowOffset = gap;
                    // Arrows beside the selected row, shifting with the frame counter
                    if (isEqual(selectedRow, row)) {
                        int leftArrowId = constants17[33];
                        int leftArrowX = Layout.x + constants17[34];
                        int leftShift;
                        // The frame counter's remainder picks one of two shifts, so the arrows
                        // jump between two positions over time; the left arrow moves right by the
                        // shift and the right arrow left, giving a matched inward and outward
                        // pulse.
                        if (isGreaterOrEqual(Game.frameCount % constants17[35], constants17[20])) {
                            leftShift = constants17[3];
                            "".length();
                            if ("".length() > "   ".length()) {
                                return;
                            }
                        } else {
                            leftShift = constants17[7];
                        }
                        ImageUtil.drawImageById(g,
                                leftArrowId, leftArrowX + leftShift,
                                Layout.y + constants17[36] + row * rowHeight + rowOffset, constants17[2],
                                Anchors.standard);
                        int rightArrowId = constants17[33];
                        int rightArrowX = Layout.x + Layout.width - constants17[37];
                        int rightShift;
                        if (isGreaterOrEqual(Game.frameCount % constants17[35], constants17[20])) {
                            rightShift = constants17[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        } else {
                            rightShift = constants17[7];
                        }
                        ImageUtil.drawImageById(g,
                                rightArrowId, rightArrowX - rightShift,
                                Layout.y + constants17[36] + row * rowHeight + rowOffset, constants17[3],
                                Anchors.standard);
                    }
                    row++;
                    "".length();
                    if ((0xbe ^ 0xba) < 0) {
                        return;
                    }
                }
            }
            int panelMarker = constants17[7];
            int textMarker = constants17[7];
            // In text-box mode the two info boxes take the current type and variant names and draw
            // themselves, so the plain panels and name lines below are skipped.
            if (isTrue(Game.textBoxMode ? 1 : 0)) {
                TypeInfoBox.text = Texts.typeNames[typeIndex];
                TypeInfoBox.draw(g);
                VariantInfoBox.text = Texts.variantNames[typeIndex][variantIndex];
                VariantInfoBox.draw(g);
                "".length();
                if ((0x74 ^ 0x15 ^ (0xdd ^ 0xb8)) <= "  ".length()) {
                    return;
                }
            } else {
                // Plain mode frames both panels; the highlighted one is filled and then framed
                // again because fillRect would otherwise paint over its border.
                Box typeBox = Game.box;
                Box.draw(TypeInfoBox.x, TypeInfoBox.y, TypeInfoBox.width, TypeInfoBox.height, g);
                // The selected panel is filled before its frame is drawn again
                if (isEqual(selectedRow, constants17[7])) {
                    g.setColor(Box.fillColor);
                    g.fillRect(TypeInfoBox.x, TypeInfoBox.y, TypeInfoBox.width, TypeInfoBox.height);
                    Box typeHighlightBox = Game.box;
                    Box.draw(TypeInfoBox.x, TypeInfoBox.y, TypeInfoBox.width, TypeInfoBox.height, g);
                }
                Box variantBox = Game.box;
                Box.draw(VariantInfoBox.x, VariantInfoBox.y, VariantInfoBox.width, VariantInfoBox.height, g);
                if (isEqual(selectedRow, constants17[2])) {
                    g.setColor(Box.fillColor);
                    g.fillRect(VariantInfoBox.x, VariantInfoBox.y, VariantInfoBox.width, VariantInfoBox.height);
                    Box variantHighlightBox = Game.box;
                    Box.draw(VariantInfoBox.x, VariantInfoBox.y, VariantInfoBox.width, VariantInfoBox.height, g);
                }
                // Names are drawn at fixed rows below the layout top: the type name one rowHeight
                // down and the variant name at a multiple of rowHeight given by the same constant
                // used as the centring divisor.
                Fonts.regular.drawString(g,
                        Texts.typeNames[typeIndex],
                        Layout.x + constants17[38],
                        Layout.y + constants17[39] + rowHeight, constants17[2]);
                Fonts.regular.drawString(g,
                        Texts.variantNames[typeIndex][variantIndex],
                        Layout.x + constants17[38],
                        Layout.y + constants17[39] + constants17[2] * rowHeight, constants17[2]);
            }
            // Title centred over the layout
            titleLabel.x = Layout.x
                    + Layout.width / constants17[2]
                    - titleLabel.width / constants17[2];
            titleLabel.y = Layout.y + constants17[10];
            titleLabel.text = Texts.title;
            titleLabel.draw(g);
            // The base Screen paints last, so anything it draws sits over this screen's content.
            super.paint(g);
            // Resets the colour after drawing so the highlight fill colour does not carry into
            // later painting with the same Graphics.
            g.setColor(constants17[3]);
        } catch (Exception e) {
            // The message names the method and the step value so a failed frame can be seen in the
            // console; paint then returns quietly and the next repaint tries again.
            System.out.println(String.valueOf(new StringBuilder().append("CreateCharScr.paint(): ").append(debugStep)));
            return;
        }
        "".length();
        if (-" ".length() >= " ".length()) {
            return;
        }
    }

    /**
     * Plain null test on any reference, returning true only for null.
     */
    private static boolean isNull(Object o) {
        return o == null;
    }
}
