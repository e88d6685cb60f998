import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TextLayout {
   public static int fillColor;
   public static int accentColor;
   public static int labelGap;
   /**
    * Every draw call indexes this array up to 26, so it must hold at least 27 entries before
    * drawLabel runs.
    */
   private static int[] layoutConstants;
   public static int pad;
   public static int margin;
   public static int barHeight;
   private static int keyTextWidth;

   static {
      Static.regClass(4);
      cinitclone();
   }

   public static void drawLabel(GraphicsHelper canvas, boolean highlighted, int x, int y, int width, int height, int textX, int textY, String text) {
      canvas.setColor(layoutConstants[1]);
      int tile;
      // left cap, right cap, then the middle filled with tiles
      if (isSet(highlighted ? 1 : 0)) {
         canvas.drawRegion(Resources.buttonStrip, layoutConstants[1], layoutConstants[20], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
         canvas.drawRegion(Resources.buttonStrip, layoutConstants[1], layoutConstants[23], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[21], y, layoutConstants[1]);
         canvas.drawRegion(Resources.buttonStrip, layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[25], y, layoutConstants[1]);
         tile = layoutConstants[1];

         // Integer division drops any width left over from the last whole tile; with width 100, a
         // tile width of 8 at index 21 and 16 at index 25, ten tiles cover x+8 through x+80.
         while (lessThan(tile, (width - layoutConstants[25]) / layoutConstants[21])) {
            canvas.drawRegion(Resources.buttonStrip, layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + tile * layoutConstants[21], y, layoutConstants[1]);
            tile++;
            "".length();
            if (" ".length() == "   ".length()) {
               return;
            }
         }
      } else {
         canvas.drawRegion(Resources.buttonStrip, layoutConstants[1], layoutConstants[1], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
         canvas.drawRegion(Resources.buttonStrip, layoutConstants[1], layoutConstants[26], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[21], y, layoutConstants[1]);
         canvas.drawRegion(Resources.buttonStrip, layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[25], y, layoutConstants[1]);
         tile = layoutConstants[1];

         while (lessThan(tile, (width - layoutConstants[25]) / layoutConstants[21])) {
            canvas.drawRegion(Resources.buttonStrip, layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + tile * layoutConstants[21], y, layoutConstants[1]);
            tile++;
            "".length();
            if ((0x23 ^ 0x27) == 0) {
               return;
            }
         }
      }

      // Text is limited to the frame inset by indexes 7 and 3, and shrunk by index 9 in each
      // dimension.
      canvas.setClip(x + layoutConstants[7], y + layoutConstants[3], width - layoutConstants[9], height - layoutConstants[9]);
      Fonts.regular.drawString(canvas, text, textX, textY, layoutConstants[1]);
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

    // Draws the left cap, the right cap and the tiled middle of the background, then the text.
    public static void drawLabel(GraphicsHelper target, boolean highlight, int x, int y, int width, int textX, int textY, String text) {
        target.setColor(layoutConstants[1]);
        // highlight only changes the source offsets of the pieces; the destination positions are
        // the same in both branches.
        if (isSet(highlight ? 1 : 0)) {
            target.drawRegion(Resources.buttonStrip,
                    layoutConstants[1], layoutConstants[20], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
            target.drawRegion(Resources.buttonStrip,
                    layoutConstants[1], layoutConstants[23], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[21], y, layoutConstants[1]);
            // This piece takes the same source region as the middle tiles and sits a fixed
            // distance in from the right edge.
            target.drawRegion(Resources.buttonStrip,
                    layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[25], y, layoutConstants[1]);
            int index = layoutConstants[1];
            // The tile count is (width - layoutConstants[25]) / layoutConstants[21], truncated
            // toward zero, so a width at or below layoutConstants[25] draws no tiles. Tile i lands
            // at x + layoutConstants[21] * (i + 1), one step right of the left cap at x.
            while (lessThan(index, (width - layoutConstants[25]) / layoutConstants[21])) {
                target.drawRegion(Resources.buttonStrip,
                        layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + index * layoutConstants[21], y, layoutConstants[1]);
                index++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            target.drawRegion(Resources.buttonStrip,
                    layoutConstants[1], layoutConstants[1], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
            target.drawRegion(Resources.buttonStrip,
                    layoutConstants[1], layoutConstants[26], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[21], y, layoutConstants[1]);
            target.drawRegion(Resources.buttonStrip,
                    layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[25], y, layoutConstants[1]);
            int index = layoutConstants[1];
            // The tiling matches the highlight branch, with the normal source offset.
            while (lessThan(index, (width - layoutConstants[25]) / layoutConstants[21])) {
                target.drawRegion(Resources.buttonStrip,
                        layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + index * layoutConstants[21], y, layoutConstants[1]);
                index++;
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }
        }
        // The text is drawn last so it lies over the background.
        Fonts.regular.drawString(target,
            text, textX, textY, layoutConstants[1]);
    }

    public static void drawFrame(
            int x, int y, int width, int height,
            GraphicsHelper gc) {

        // -----------------------------------------------------------
        // draw basic shape: filled background and nested frame lines

        gc.setColor(fillColor);
        // The background is filled first so the frame lines drawn after it stay on top.
        gc.fillRect(x, y, width, height);

        gc.setColor(layoutConstants[1]);
        gc.drawRect(x - layoutConstants[5], y - layoutConstants[5],
                width + layoutConstants[7], height + layoutConstants[7]);

        gc.setColor(layoutConstants[29]);
        // Equal offset and growth move the left and top edges out while the right and bottom edges
        // stay at x + width and y + height.
        gc.drawRect(x - layoutConstants[3], y - layoutConstants[3],
                width + layoutConstants[3], height + layoutConstants[3]);

        gc.setColor(layoutConstants[30]);
        gc.drawRect(x, y, width - layoutConstants[3], height - layoutConstants[3]);

        // -----------------------------------------------------------
        // corner ornaments, the same image mirrored into each corner,
        // plus one centered on the top edge

        if (isSet(Resources.decorationsEnabled ? 1 : 0)) {
            gc.drawImage(Resources.frameImages[layoutConstants[1]],
                    x - layoutConstants[9], y - layoutConstants[7], layoutConstants[27]);
            // Every corner uses the same source region. Only the argument before the position and
            // the anchor change, so each copy is pinned at its own corner point.
            gc.drawRegion(Resources.frameImages[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    layoutConstants[5], x + width + layoutConstants[9], y - layoutConstants[7],
                    Graphics.TOP | Graphics.RIGHT);
            gc.drawRegion(Resources.frameImages[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    layoutConstants[3], x - layoutConstants[9], y + height + layoutConstants[7],
                    Graphics.BOTTOM | Graphics.LEFT);
            gc.drawRegion(Resources.frameImages[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    layoutConstants[7], x + width + layoutConstants[9], y + height + layoutConstants[7],
                    Graphics.BOTTOM | Graphics.RIGHT);
            // This is integer division, so layoutConstants[5] must be nonzero and the quotient
            // truncates.
            gc.drawImage(Resources.frameImages[layoutConstants[3]],
                    x + width / layoutConstants[5], y - layoutConstants[9],
                    Graphics.TOP | Graphics.HCENTER);
        }
    }


    /**
     * initLayoutConstants must run first, since Placeholder.ignore reads layoutConstants[37]; with the array
     * still null this throws NullPointerException.
     */
    public static void cinitclone() {
        initLayoutConstants();
        Placeholder.ignore(layoutConstants[37]);
        loadTables();
    }

    // Draws a box with the given lines of text centred in it; when an image is given,
    // the box grows upwards by the image's height and the image is drawn above the text.
    public void drawImageText(GraphicsHelper target, int x, int y, int width, int height, String[] lines, Image image) {
        if (isNull(image)) {
            drawFrame(x, y, width, height, target);
            y += layoutConstants[27] - Fonts.regular.getHeight();
            int index = layoutConstants[1];

            // An empty lines array draws only the box; a null array throws after the box is drawn.
            while (isLess(index, lines.length)) {
                Fonts.regular.drawString(target, lines[index], x + width / layoutConstants[5], y, layoutConstants[5]);
                ++index;
                y += Fonts.regular.getHeight();
                "".length();
                if ("".length() != 0) {
                    return;
                }
            }
        } else {
            // The box top moves up by the image height while its bottom stays at y + height:
            // y=100, height=40, image 16 tall gives a box spanning 84 to 140.
            drawFrame(x, y - image.getHeight(), width, height + image.getHeight(), target);
            target.drawImage(image, x + width / layoutConstants[5], y + height / layoutConstants[5] - layoutConstants[9], layoutConstants[28]);
            y += layoutConstants[27] - Fonts.regular.getHeight();
            int index = layoutConstants[1];

            while (isLess(index, lines.length)) {
                // Text shifts up by the same image height as the box top.
                Fonts.regular.drawString(target, lines[index], x + width / layoutConstants[5], y - image.getHeight(), layoutConstants[5]);
                ++index;
                y += Fonts.regular.getHeight();
                "".length();
                if (null != null) {
                    return;
                }
            }
        }

    }


    // Draws up to three softkey labels (left, centre, right) along the bottom bar of the screen.
    public static void drawSoftKeys(GraphicsHelper g, SpriteFrame leftKey, SpriteFrame centreKey, SpriteFrame rightKey) {
        BitmapFont font;
        // High-res screens use the primary font and every other screen uses the secondary one. The
        // chosen font both measures and draws all three labels.
        if (isNonZero(Controller.touchMode ? 1 : 0)) {
            font = Fonts.title;
            "".length();
            if ("  ".length() >= "   ".length()) {
                return;
            }
        } else {
            font = Fonts.regular;
        }

        // The vertical offset added to each text baseline also depends on resolution, so the two
        // resolutions can position text differently within the bar.
        int textOffset;
        if (isNonZero(Controller.touchMode ? 1 : 0)) {
            textOffset = layoutConstants[7];
            "".length();
            if ("   ".length() == -" ".length()) {
                return;
            }
        } else {
            textOffset = layoutConstants[3];
        }

        // Low-res screens draw bare text with no button background, and a label is drawn whenever
        // it is present.
        if (isZero(Controller.touchMode ? 1 : 0)) {
            if (isPresent(leftKey)) {
                font.drawString(g,
                        leftKey.text,
                        layoutConstants[11],
                        Controller.height
                                - ScreenLayer.softKeyHeight
                                + layoutConstants[9] + textOffset, layoutConstants[1]);
            }

            if (isPresent(centreKey)) {
                font.drawString(g,
                        centreKey.text,
                        Controller.halfWidth,
                        Controller.height
                                - ScreenLayer.softKeyHeight
                                + layoutConstants[9] + textOffset, layoutConstants[5]);
            }

            if (isPresent(rightKey)) {
                // A right key with an icon shows only the icon, at a height measured from the
                // screen bottom rather than from the bar top. Its text is not drawn.
                if (isPresent(rightKey.icon)) {
                    g.drawImage(rightKey.icon,
                            Controller.width
                                    - layoutConstants[11],
                            Controller.height
                                    - layoutConstants[15], layoutConstants[16]);
                    return;
                }
                font.drawString(g,
                        rightKey.text,
                        Controller.width
                                - layoutConstants[11],
                        Controller.height
                                - ScreenLayer.softKeyHeight
                                + layoutConstants[9] + textOffset, layoutConstants[3]);
                return;
            }
        } else {
            // High-res keys are skipped entirely when their text measures zero width or less, so
            // no background is drawn for them either.
            if (isPresent(leftKey)
                    && isPositive(keyTextWidth = font.stringWidth(leftKey.text))) {
                // A key placed on the screen (x and y both positive) paints itself, replacing the default
                // background and text.
                if (isPositive(leftKey.x)
                        && isPositive(leftKey.y)) {
                    leftKey.draw(g);
                    "".length();
                    if ("".length() > 0) {
                        return;
                    }
                } else {
                    // The left key looks pressed only when the selected index is 0. The centre and
                    // right keys compare against layoutConstants[3] and layoutConstants[5].
                    if (isZero(ScreenLayer.hoveredSoftKey)) {
                        g.drawImage(Resources.softkeyPressed,
                                layoutConstants[3],
                                Controller.height
                                        - ScreenLayer.softKeyHeight
                                        + layoutConstants[3], layoutConstants[1]);
                        "".length();
                        if (-(0xc1 ^ 0xa2 ^ (0x44 ^ 0x23)) > 0) {
                            return;
                        }
                    } else {
                        g.drawImage(Resources.softkeyNormal,
                                layoutConstants[3],
                                Controller.height
                                        - ScreenLayer.softKeyHeight
                                        + layoutConstants[3], layoutConstants[1]);
                    }
                    // The text baseline is the top of the softkey bar plus layoutConstants[9] plus
                    // the resolution offset, and it is the same for all three keys.
                    font.drawString(g,
                            leftKey.text,
                            layoutConstants[17],
                            Controller.height
                                    - ScreenLayer.softKeyHeight
                                    + layoutConstants[9] + textOffset, layoutConstants[5]);
                }
            }

            if (isPresent(centreKey)
                    && isPositive(keyTextWidth = font.stringWidth(centreKey.text))) {
                if (isPositive(centreKey.x)
                        && isPositive(centreKey.y)) {
                    centreKey.draw(g);
                    "".length();
                    if (-" ".length() >= (0xc6 ^ 0xc2)) {
                        return;
                    }
                } else {
                    if (isEqual(ScreenLayer.hoveredSoftKey,
                            layoutConstants[3])) {
                        // The centre background starts layoutConstants[17] left of centre, while
                        // its text is drawn at the exact centre.
                        g.drawImage(Resources.softkeyPressed,
                                Controller.halfWidth
                                        - layoutConstants[17],
                                Controller.height
                                        - ScreenLayer.softKeyHeight
                                        + layoutConstants[3], layoutConstants[1]);
                        "".length();
                        if (" ".length() == (109 + 11 - 42 + 59 ^ 20 + 37 - -32 + 52)) {
                            return;
                        }
                    } else {
                        g.drawImage(Resources.softkeyNormal,
                                Controller.halfWidth
                                        - layoutConstants[17],
                                Controller.height
                                        - ScreenLayer.softKeyHeight
                                        + layoutConstants[3], layoutConstants[1]);
                    }
                    font.drawString(g,
                            centreKey.text,
                            Controller.halfWidth,
                            Controller.height
                                    - ScreenLayer.softKeyHeight
                                    + layoutConstants[9] + textOffset, layoutConstants[5]);
                }
            }

            if (isPresent(rightKey)
                    && isPositive(keyTextWidth = font.stringWidth(rightKey.text))) {
                if (isPositive(rightKey.x)
                        && isPositive(rightKey.y)) {
                    rightKey.draw(g);
                    // The right key is drawn last, so returning here skips nothing.
                    return;
                }
                if (isEqual(ScreenLayer.hoveredSoftKey,
                        layoutConstants[5])) {
                    // The right background is inset by layoutConstants[18], but its text is inset
                    // by layoutConstants[17]. The text mirrors the left key's text position, not
                    // the right background's.
                    g.drawImage(Resources.softkeyPressed,
                            Controller.width
                                    - layoutConstants[18],
                            Controller.height
                                    - ScreenLayer.softKeyHeight
                                    + layoutConstants[3], layoutConstants[1]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    g.drawImage(Resources.softkeyNormal,
                            Controller.width
                                    - layoutConstants[18],
                            Controller.height
                                    - ScreenLayer.softKeyHeight
                                    + layoutConstants[3], layoutConstants[1]);
                }
                font.drawString(g,
                        rightKey.text,
                        Controller.width
                                - layoutConstants[17],
                        Controller.height
                                - ScreenLayer.softKeyHeight
                                + layoutConstants[9] + textOffset, layoutConstants[5]);
            }
        }
    }

    public static void fillPrimary(
            int x,
            int y,
            int width,
            int height,
            GraphicsHelper painter
    ) {
        // fillColor is set by loadTables, so run that first for this to draw with the table value.
        painter.setColor(fillColor);
        painter.fillRect(
                x,
                y,
                width,
                height
        );
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void loadTables() {
        // Reads indices 31 to 36 and 1, so initLayoutConstants must run first; until then
        // layoutConstants is null and this throws NullPointerException.
        fillColor = layoutConstants[31];
        accentColor = layoutConstants[32];
        labelGap = layoutConstants[33];
        pad = layoutConstants[34];
        margin = layoutConstants[35];
        barHeight = layoutConstants[36];
        keyTextWidth = layoutConstants[1];
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    public static void fillSecondary(
            int x,
            int y,
            int width,
            int height,
            GraphicsHelper painter
    ) {
        painter.setColor(accentColor);
        painter.fillRect(
                x,
                y,
                width,
                height
        );
    }

    private static void initLayoutConstants() {
        // Length 38 covers every index read here, in loadTables and in draw. Reading a higher
        // index needs a longer array.
        layoutConstants = new int[38];
        layoutConstants[0] = 0xf3 ^ 0x86 ^ (0x15 ^ 0x67);
        layoutConstants[1] = "".length();
        layoutConstants[2] = -(~0x2250 & 0x6fd6) & (~0x200 & 0xf3ffe5);
        layoutConstants[3] = " ".length();
        layoutConstants[4] = -(~0x24d8 & 0x32503cfd);
        layoutConstants[5] = "  ".length();
        layoutConstants[6] = ~0x2000 & 0x227544;
        layoutConstants[7] = "   ".length();
        layoutConstants[8] = ~8 & 0xf9db8b;
        layoutConstants[9] = 0x72 ^ 0x76;
        layoutConstants[10] = -(~0x1488 & 0x549b) & (~0x800 & 0xf2ff7f);
        layoutConstants[11] = 0x61 ^ 0x64;
        layoutConstants[12] = ~0x270a & 0xc5773f;
        layoutConstants[13] = 0xd4 ^ 0x83 ^ (0x1c ^ 0x4d);
        layoutConstants[14] = -(~0x71c8 & 0x7dee) & (~0x100 & 0x2f7d7f);
        layoutConstants[15] = 2 ^ 9;
        layoutConstants[16] = 140 + 166 - 300 + 194 ^ 42 + 153 - 183 + 182;
        layoutConstants[17] = 2 ^ 0x10 ^ (0x7f ^ 0x4e);
        layoutConstants[18] = 0xe6 ^ 0xa1;
        layoutConstants[19] = ~0x66 & 0x8888ee;
        layoutConstants[20] = 191 + 3 - 85 + 90 ^ 31 + 17 - -89 + 13;
        layoutConstants[21] = 0x5b ^ 0x46;
        layoutConstants[22] = 0xcd ^ 0x97 ^ (0x13 ^ 0x52);
        layoutConstants[23] = (0 ^ 0x36) + (0x38 ^ 0x29) - (0x72 ^ 0x37) + (108 + 45 - 132 + 112);
        layoutConstants[24] = 0x74 ^ 0x18;
        layoutConstants[25] = 0x7e ^ 0x44;
        layoutConstants[26] = 0x40 ^ 0x76;
        layoutConstants[27] = 0x44 ^ 0x5a ^ (0x37 ^ 0x3d);
        layoutConstants[28] = 0x7b ^ 0x56 ^ (0xbd ^ 0xb1);
        layoutConstants[29] = -(0x4f ^ 0x6c) & (~0x308 & 0xd4d7fe);
        layoutConstants[30] = ~0x2426 & 0x576d6f;
        layoutConstants[31] = ~0x58ed & 0x647aed;
        layoutConstants[32] = -(~0x1208 & 0x56fb) & (~0x900 & 0x927ff2);
        layoutConstants[33] = -(0x97 ^ 0x8b) & (~0x6b44 & 0x3c7f5f);
        layoutConstants[34] = -(~0xa10 & 0x2afc) & (~0x1004 & 0xe87fef);
        layoutConstants[35] = ~0 & 0xffffff;
        layoutConstants[36] = 0xd0 ^ 0xc7 ^ (5 ^ 0xa);
        layoutConstants[37] = 2 ^ 0x18 ^ (0x26 ^ 0x2e);
    }

    public TextLayout() {
        // The array is sized by entry 0, and the indices written below come from entries 1 to 13.
        // Each must stay below that size or an ArrayIndexOutOfBoundsException is thrown.
        int[] colors = new int[layoutConstants[0]];
        colors[layoutConstants[1]] = layoutConstants[2];
        colors[layoutConstants[3]] = layoutConstants[4];
        colors[layoutConstants[5]] = layoutConstants[6];
        colors[layoutConstants[7]] = layoutConstants[8];
        colors[layoutConstants[9]] = layoutConstants[10];
        colors[layoutConstants[11]] = layoutConstants[12];
        colors[layoutConstants[13]] = layoutConstants[14];
    }

    // Draws the bar along the bottom edge of the screen, topped by a one-pixel line.
    public static void drawBottomBar(GraphicsHelper painter) {
        if (isZero(Controller.touchMode ? 1 : 0)) {
            painter.setColor(layoutConstants[1]);
            painter.fillRect(
                    layoutConstants[1],
                    Controller.height - barHeight,
                    Controller.width,
                    barHeight + layoutConstants[3]
            );
            painter.setColor(layoutConstants[19]);
            painter.fillRect(
                    layoutConstants[1],
                    Controller.height - (barHeight - layoutConstants[3]),
                    Controller.width,
                    layoutConstants[3]
            );
        }
    }

    public static void clears() {
        fillColor = 0;
        accentColor = 0;
        labelGap = 0;
        // Left null, not empty, so readers must null-check it after a reset.
        layoutConstants = null;
        pad = 0;
        margin = 0;
        barHeight = 0;
        keyTextWidth = 0;
    }

    /**
     * Copies element 1 of layoutConstants into all seven layout values; the array must be non-null
     * and hold at least two elements, or this throws.
     */
    public static void applyLayoutDefaults() {
        fillColor = layoutConstants[1];
        accentColor = layoutConstants[1];
        labelGap = layoutConstants[1];
        pad = layoutConstants[1];
        margin = layoutConstants[1];
        barHeight = layoutConstants[1];
        keyTextWidth = layoutConstants[1];
    }


   private static boolean isSet(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isPresent(Object value) {
      return value != null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean lessThan(int a, int b) {
      return a < b;
   }
}
