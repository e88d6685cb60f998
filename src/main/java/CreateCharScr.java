import javax.microedition.lcdui.Graphics;

public final class CreateCharScr extends ScreenLayer implements ActionHandler {
   private static int[] legIds;
   private static CreateCharScr instance;
   private SpriteFrame genderButton;
   private int selectedRow;
   private static int[]   bodyIds;
   private static int seed;
   private static InputBox nameBox;
   private static int[][] headIds;
   private static int limit;
   private SpriteFrame hairButton;
   private static int[] constants;
   private static int size;
   private int lastFocus;
   private int genderIndex;
   private int hairIndex;

   static {
      Static.regClass(41);
      cinitclone();
   }

   public static void cinitclone() {
      initTables();
      // Needs constants filled by initTables above; reordering throws NullPointerException.
      Placeholder.ignore(constants[47]);
      initState();
   }

   @Override
   public final void tick() {
      // % keeps the tick's sign, so negative ticks give negative values; a zero constant
      // throws ArithmeticException.
      seed = Controller.gameTick % constants[2];
      limit = Controller.gameTick % constants[19];
      super.tick();
   }

   @Override
   public final void handle(int keyCode) {
      nameBox.keyPressed(keyCode);
      "".length();
   }


    /**
     * Allocates a new array on every call, so calling it again replaces any earlier array. Slots 2
     * and 7 take the lengths of space-only strings, which are 2 and 1.
     */
    private static void initTables() {
        constants = new int[48];
        constants[0] = 128;
        constants[1] = 120;
        constants[2] = "  ".length();
        constants[3] = "".length();
        constants[4] = 170;
        constants[5] = 190;
        constants[6] = 220;
        constants[7] = " ".length();
        constants[8] = 100;
        constants[9] = 45;
        constants[10] = 62;
        constants[11] = 60;
        constants[12] = 26;
        constants[13] = 8000;
        constants[14] = 8001;
        constants[15] = 8002;
        constants[16] = 70;
        constants[17] = 30;
        constants[18] = 8003;
        constants[19] = 4;
        constants[20] = 3;
        constants[21] = 320;
        constants[22] = 160;
        constants[23] = 35;
        constants[24] = 88;
        constants[25] = 8;
        constants[26] = 6;
        constants[27] = 5;
        constants[28] = 65;
        constants[29] = 40;
        constants[30] = 20;
        constants[31] = 50;
        constants[32] = -5;
        constants[33] = 989;
        constants[34] = 10;
        constants[35] = 7;
        constants[36] = 76;
        constants[37] = 15;
        constants[38] = 85;
        constants[39] = 66;
        constants[40] = 11;
        constants[41] = 27;
        constants[42] = 28;
        constants[43] = 23;
        constants[44] = 24;
        constants[45] = 25;
        constants[46] = 9;
        constants[47] = 56;
    }

    // Builds the option table and the two fixed value pairs.
    public static void initState() {
        // initTables must have filled constants before this runs. Only rows firstRow and secondRow get entries;
        // any other row stays null.
        int[][] table = new int[constants[2]][];
        int firstRow = constants[3];
        int[] firstEntry = new int[constants[19]];
        firstEntry[constants[3]] = constants[40];
        firstEntry[constants[7]] = constants[12];
        firstEntry[constants[2]] = constants[41];
        firstEntry[constants[20]] = constants[42];
        table[firstRow] = firstEntry;
        int secondRow = constants[7];
        int[] secondEntry = new int[constants[19]];
        secondEntry[constants[3]] = constants[2];
        secondEntry[constants[7]] = constants[43];
        secondEntry[constants[2]] = constants[44];
        secondEntry[constants[20]] = constants[45];
        table[secondRow] = secondEntry;
        headIds = table;
        int[] primary = new int[constants[2]];
        primary[constants[3]] = constants[46];
        primary[constants[7]] = constants[3];
        legIds = primary;
        int[] secondary = new int[constants[2]];
        secondary[constants[3]] = constants[34];
        secondary[constants[7]] = constants[7];
        bodyIds = secondary;
    }


    // Clears the cached tables and resets the counters to a shared default value.
    public static void resetCaches() {
        legIds = null;
        bodyIds = null;
        // Needs constants set with at least four entries; otherwise this throws after clearing
        // only two caches.
        seed = constants[3];
        limit = constants[3];
        size = constants[3];
        headIds = null;
        nameBox = null;
        instance = null;
    }

    /**
     * Returns every static field to null or zero, constants included, so initTables must run
     * again before constants is read.
     */
    public static void clears() {
        legIds = null;
        instance = null;
        bodyIds = null;
        seed = 0;
        nameBox = null;
        headIds = null;
        limit = 0;
        constants = null;
        size = 0;
    }

    // Creates the shared instance on first use.
    public static CreateCharScr getInstance() {
        if (isNull(instance)) {
            instance = new CreateCharScr();
        }
        return instance;

    }

    @Override
    public final void onAction(final int actionId, final Object data) {
        if (notEqual(actionId, ~0x2015 & 0x3f55)) {
            if (notEqual(actionId, ~0x6000 & 0x7f41)) {
                if (notEqual(actionId, ~0x2014 & 0x3f56)) {
                    if (notEqual(actionId, ~0x2c & 0x1f6f)) {
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    } else {
                        // Move to the next column, wrapping back to the first one.
                        selectedRow = constants[2];
                        lastFocus = constants[2];
                        // selectedRow and lastFocus were just set equal, so this check always passes
                        // and hairIndex is always incremented before the wrap test.
                        if (isEqual(selectedRow, lastFocus)
                                && isGreater(hairIndex += constants[7],
                                        headIds[genderIndex].length - constants[7])) {
                            hairIndex = constants[3];
                        }
                    }
                } else {
                    // Move to the previous row, wrapping round to the last one.
                    selectedRow = constants[7];
                    lastFocus = constants[7];
                    // The same holds here: genderIndex is always decremented, and it is reset to the
                    // last row only once it drops below zero.
                    if (isEqual(selectedRow, lastFocus) && isNegative(genderIndex -= constants[7])) {
                        genderIndex = headIds.length - constants[7];
                        return;
                    }
                }
                return;
            }
            // A connection still being made shows the wait dialog; otherwise the connection is closed.
            if (isNonZero(Connection.getInstance().connecting ? 1 : 0)) {
                new AppState().reset();
                return;
            }
            Connection.getInstance().disconnect();
            return;
        }
        // Selection runs only for the first code. It needs initState to have run, genderIndex to
        // point at a filled row of headIds, and hairIndex to fall inside that row.
        Controller.service.createCharacter(nameBox.getText(), genderIndex, headIds[genderIndex][hairIndex]);
    }


    public CreateCharScr() {
        // The same Controller.width test picks both the panel layout here and the header width
        // further down.
        if (isEqual(Controller.width, constants[0])) {
            Controller.setPopupSize(constants[0], constants[1]);
            Controller.popupX = (Controller.width - constants[0]) / constants[2];
            Controller.popupY = constants[3];
            "".length();
            if (-" ".length() == "".length()) {
                throw null;
            }
        } else {
            Controller.setPopupSize(constants[4], constants[5]);
            Controller.popupX = (Controller.width - constants[4]) / constants[2];
            Controller.popupY = (Controller.height - constants[6]) / constants[2];
        }
        genderIndex = constants[7];
        (nameBox = new InputBox()).label = Texts.createTitle;
        nameBox.width = constants[8];
        nameBox.x = Controller.popupX + constants[9];
        // Centre the header horizontally within the panel
        nameBox.x = Controller.popupX
                + Controller.popupWidth / constants[2]
                - nameBox.width / constants[2];
        nameBox.y = Controller.popupY + constants[10];
        if (isEqual(Controller.width, constants[0])) {
            // The width changes after x was set, so the field's x still comes from the earlier
            // width.
            nameBox.width = constants[11];
        }
        nameBox.height = constants[12];
        // focused is true exactly when genderIndex, set from the same constant, is nonzero.
        nameBox.focused = constants[7] != 0;
        nameBox.setMode(constants[3]);
        genderIndex = constants[7];
        selectedRow = constants[3];
        leftSoftKey = new SpriteFrame(Texts.ok, this, constants[13], null);
        rightSoftKey = new SpriteFrame(Texts.back, this, constants[14], null);
        genderButton = new SpriteFrame("",
                this, constants[15], null,
                Controller.popupX
                + Controller.popupWidth
                / constants[2]
                - ScreenLayer.softKeyWidth
                / constants[2],
                Controller.popupY
                + constants[16] + constants[17]);
        // Shares genderButton's x and differs only in its vertical offset.
        hairButton = new SpriteFrame("",
                this, constants[18], null,
                Controller.popupX
                + Controller.popupWidth
                / constants[2]
                - ScreenLayer.softKeyWidth
                / constants[2],
                Controller.popupY
                + constants[16] + constants[16]);
    }

    @Override
    public final void runChecks() {
        // Up/down keys move the selection and wrap around the entry list
        if (isNonZero(Controller.keysPressed[constants[2]]
                ? 1 : 0)
                && isNegative(selectedRow -= constants[7])) {
            // The subtraction runs only while the key is held, since && short-circuits, and a
            // negative result wraps to the end of the list.
            selectedRow = Texts.createRows.length
                    - constants[7];
        }
        if (isNonZero(Controller.keysPressed[constants[25]]
                ? 1 : 0)
                && isGreaterOrEqual(selectedRow += constants[7],
                Texts.createRows.length)) {
            selectedRow = constants[3];
        }
        if (isZero(selectedRow)) {
            // This runs on every frame the first row stays selected, not only when it becomes
            // selected.
            rightSoftKey = nameBox.command;
            nameBox.update();
        }
        // Left/right keys change the value of the selected entry, wrapping at both ends
        if (isEqual(selectedRow,
                constants[7])) {
            if (isNonZero(Controller.keysPressed[constants[19]]
                    ? 1 : 0)
                    && isNegative(genderIndex -= constants[7])) {
                genderIndex = headIds.length
                        - constants[7];
            }
            if (isNonZero(Controller.keysPressed[constants[26]]
                    ? 1 : 0)
                    && isGreater(genderIndex += constants[7],
                    headIds.length
                    - constants[7])) {
                genderIndex = constants[3];
            }
            // Leaving the first row takes the field's command off the right soft key.
            rightSoftKey = null;
        }
        if (isEqual(selectedRow,
                constants[2])) {
            if (isNonZero(Controller.keysPressed[constants[19]]
                    ? 1 : 0)
                    && isNegative(hairIndex -= constants[7])) {
                // The hair bound comes from the row of the chosen gender.
                hairIndex = headIds[genderIndex].length
                        - constants[7];
            }
            if (isNonZero(Controller.keysPressed[constants[26]]
                    ? 1 : 0)
                    && isGreater(hairIndex += constants[7],
                    headIds[genderIndex].length
                    - constants[7])) {
                hairIndex = constants[3];
            }
        }
        // A click on the first row selects it
        if (isNonZero(Controller.pointerDown
                ? 1 : 0)
                && isNonZero(Controller.isPointerIn(Controller.popupX
                + constants[27],
                Controller.popupY
                + constants[28],
                Controller.popupWidth
                - constants[27],
                ScreenLayer.rowHeight)
                ? 1 : 0)) {
            selectedRow = constants[3];
        }
        // Input advances only after every key and click check above has read this frame's state.
        super.runChecks();
        Controller.clearKeyPressed();
        Controller.clearPointer();
    }

    // Advances the counter and repositions the buttons against the current screen size.
    public final void update() {
        // The counter wraps back to its start value once it runs past the scaled screen width.
        if (isGreater(Backdrop.offset += constants[7],
                Controller.width
                * constants[20] + constants[8])) {
            Backdrop.offset = constants[8];
        }
        // Buttons move only on a touch screen that is wide enough; otherwise they keep their last
        // positions.
        if (isZero(Controller.touchMode
                ? 0 : 1)
                && isGreaterOrEqual(Controller.width,
                constants[21])) {
            if (isNotNull(leftSoftKey)) {
                // All three buttons share one row above the bottom edge, with x offsets from the
                // same fraction of the width.
                leftSoftKey.x = Controller.width
                        / constants[2] - constants[22];
                leftSoftKey.y = Controller.height
                        - constants[12];
            }
            if (isNotNull(centerSoftKey)) {
                centerSoftKey.x = Controller.width
                        / constants[2] - constants[23];
                centerSoftKey.y = Controller.height
                        - constants[12];
            }
            if (isNotNull(rightSoftKey)) {
                rightSoftKey.x = Controller.width
                        / constants[2] + constants[24];
                rightSoftKey.y = Controller.height
                        - constants[12];
            }
        }
        // Widgets refresh on every update, even when the buttons were not moved.
        if (isNotNull(genderButton)) {
            genderButton.update();
        }
        if (isNotNull(hairButton)) {
            hairButton.update();
        }
    }


    /**
     * Draws one frame: the panel, the character preview, the class and gender choices, then the
     * title. Later draws cover earlier ones.
     */
    @Override
    public final void render(GraphicsHelper g) {
        int step = constants[3];
        try {
            Backdrop.draw(g);
            TextLayout.drawFrame(Controller.popupX, Controller.popupY, Controller.popupWidth, Controller.popupHeight, g);
            int rowSpacing = constants[29];
            if (isEqual(Controller.width, constants[0])) {
                rowSpacing = constants[30];
            }
            // The head depends on both gender and hair. The legs and body depend only on the
            // gender.
            int headId = headIds[genderIndex][hairIndex];
            int legsId = legIds[genderIndex];
            int bodyId = bodyIds[genderIndex];
            Animation head = GameData.animations[headId];
            Animation legs = GameData.animations[legsId];
            Animation body = GameData.animations[bodyId];
            int centerX = Controller.width / constants[2];
            int baseY = Controller.popupY + constants[31];
            // character layers, each placed by its part offsets
            Sprites.drawFrame(g,
                    legs.frames[Char.partOffsets[constants[3]][constants[7]][constants[3]]].imageId,
                    centerX + Char.partOffsets[constants[3]][constants[7]][constants[7]]
                            + legs.frames[Char.partOffsets[constants[3]][constants[7]][constants[3]]].offsetX,
                    baseY - Char.partOffsets[constants[3]][constants[7]][constants[2]]
                            + legs.frames[Char.partOffsets[constants[3]][constants[7]][constants[3]]].offsetY,
                    constants[3], constants[3]);
            // The body is drawn after the legs, and the head is drawn last, so each layer covers
            // the one below it.
            Sprites.drawFrame(g,
                    body.frames[Char.partOffsets[constants[3]][constants[2]][constants[3]]].imageId,
                    centerX + Char.partOffsets[constants[3]][constants[2]][constants[7]]
                            + body.frames[Char.partOffsets[constants[3]][constants[2]][constants[3]]].offsetX,
                    baseY - Char.partOffsets[constants[3]][constants[2]][constants[2]]
                            + body.frames[Char.partOffsets[constants[3]][constants[2]][constants[3]]].offsetY,
                    constants[3], constants[3]);
            Sprites.drawFrame(g,
                    head.frames[Char.partOffsets[constants[3]][constants[3]][constants[3]]].imageId,
                    centerX + Char.partOffsets[constants[3]][constants[3]][constants[7]]
                            + head.frames[Char.partOffsets[constants[3]][constants[3]][constants[3]]].offsetX,
                    baseY - Char.partOffsets[constants[3]][constants[3]][constants[2]]
                            + head.frames[Char.partOffsets[constants[3]][constants[3]][constants[3]]].offsetY,
                    constants[3], constants[3]);
            // Arrows are drawn only when touch is off. In touch mode the boxes below show the
            // choices instead.
            if (isZero(Controller.touchMode ? 1 : 0)) {
                int row = constants[3];
                while (isLess(row, Texts.createRows.length)) {
                    int rowShift;
                    // Only the first row has no extra vertical shift. Every later row moves down
                    // by the same fixed amount.
                    if (isNotPositive(row)) {
                        rowShift = constants[3];
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    } else {
                        rowShift = constants[32];
                    }
                    // blinking arrows on both sides of the focused row
                    if (isEqual(selectedRow, row)) {
                        int leftImage = constants[33];
                        int leftX = Controller.popupX + constants[34];
                        int leftBounce;
                        // The frame counter modulo a period switches the offset, so the arrows
                        // bounce. The left arrow moves right and the right arrow moves left.
                        if (isGreaterOrEqual(Controller.gameTick % constants[35], constants[20])) {
                            leftBounce = constants[3];
                            "".length();
                            if ("".length() > "   ".length()) {
                                return;
                            }
                        } else {
                            leftBounce = constants[7];
                        }
                        Sprites.drawFrame(g, leftImage, leftX + leftBounce,
                                Controller.popupY + constants[36] + row * rowSpacing + rowShift, constants[2],
                                Graphics.HCENTER | Graphics.VCENTER);
                        int rightImage = constants[33];
                        int rightX = Controller.popupX + Controller.popupWidth - constants[37];
                        int rightBounce;
                        if (isGreaterOrEqual(Controller.gameTick % constants[35], constants[20])) {
                            rightBounce = constants[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        } else {
                            rightBounce = constants[7];
                        }
                        Sprites.drawFrame(g, rightImage, rightX - rightBounce,
                                Controller.popupY + constants[36] + row * rowSpacing + rowShift, constants[3],
                                Graphics.HCENTER | Graphics.VCENTER);
                    }
                    row++;
                    "".length();
                    if ((0xbe ^ 0xba) < 0) {
                        return;
                    }
                }
            }
            if (isNonZero(Controller.touchMode ? 1 : 0)) {
                genderButton.text = Texts.genders[genderIndex];
                genderButton.draw(g);
                // Hair labels are indexed by gender as well, so each gender can word them
                // differently.
                hairButton.text = Texts.hairs[genderIndex][hairIndex];
                hairButton.draw(g);
                "".length();
                if ((0x74 ^ 0x15 ^ (0xdd ^ 0xb8)) <= "  ".length()) {
                    return;
                }
            } else {
                TextLayout.drawFrame(genderButton.x, genderButton.y, genderButton.width, genderButton.height, g);
                // The border is drawn again after the highlight fill, because the fill would
                // otherwise cover it.
                if (isEqual(selectedRow, constants[7])) {
                    g.setColor(TextLayout.accentColor);
                    g.fillRect(genderButton.x, genderButton.y, genderButton.width, genderButton.height);
                    TextLayout.drawFrame(genderButton.x, genderButton.y, genderButton.width, genderButton.height, g);
                }
                TextLayout.drawFrame(hairButton.x, hairButton.y, hairButton.width, hairButton.height, g);
                if (isEqual(selectedRow, constants[2])) {
                    g.setColor(TextLayout.accentColor);
                    g.fillRect(hairButton.x, hairButton.y, hairButton.width, hairButton.height);
                    TextLayout.drawFrame(hairButton.x, hairButton.y, hairButton.width, hairButton.height, g);
                }
                Fonts.regular.drawString(g, Texts.genders[genderIndex], Controller.popupX + constants[38],
                        Controller.popupY + constants[39] + rowSpacing, constants[2]);
                Fonts.regular.drawString(g, Texts.hairs[genderIndex][hairIndex],
                        Controller.popupX + constants[38],
                        Controller.popupY + constants[39] + constants[2] * rowSpacing, constants[2]);
            }
            // title centred over the panel
            nameBox.x = Controller.popupX + Controller.popupWidth / constants[2] - nameBox.width / constants[2];
            nameBox.y = Controller.popupY + constants[10];
            nameBox.label = Texts.createTitle;
            nameBox.paint(g);
            // The base screen draws after this screen, so its content sits on top.
            super.render(g);
            // This resets the colour so later drawing does not pick up the colour last set here.
            g.setColor(constants[3]);
        } catch (Exception e) {
            // Any exception, such as an out-of-range gender or hair index, ends the frame
            // part-drawn and logs step. Step is only set at the start of the method.
            System.out.println(String.valueOf(new StringBuilder().append("CreateCharScr.paint(): ").append(step)));
            return;
        }
        "".length();
        if (-" ".length() >= " ".length()) {
            return;
        }
    }


    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }
}
