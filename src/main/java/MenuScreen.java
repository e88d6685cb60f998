/**
 * Language selection screen: lists Texts.languages, lets the player pick one by tap or keys, and
 * on confirm stores whether a nonzero entry was picked in Texts.altLanguage.
 */
public final class MenuScreen extends ScreenLayer implements ActionHandler {
    private int height;
    private int x;
    /**
     * Index of the highlighted row in Texts.languages, or -1 (constants133[0]) when nothing is
     * highlighted; it also becomes the index stored by saveLanguage. This initialiser reads
     * constants133, so the table must be filled during class initialisation before any instance is
     * built.
     */
    private int selected = MenuScreen.constants133[0];
    private int width;
    /**
     * Lookup table of every number the class uses, filled once by initConstants and released by
     * clears.
     */
    private static int[] constants133;
    private int y;

    static {
        Static.regClass(53);
        // Fills constants133 while the class initialises, so field initialisers and all methods
        // can index it.
        cinitclone();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    /**
     * Only records the index under the key "indLanguage"; onAction calls Settings.save right after
     * it.
     */
    public static void saveLanguage(int index) {
        Settings.putInt("indLanguage",
                index);
    }

    /**
     * Per-frame input handling: a tap is handled first, then direction keys, then the inherited
     * checks run.
     */
    @Override
    public final void runChecks() {
        // a tap inside the option list selects the touched entry and confirms it
        if (isNonZero(Controller.pointerReleased
                ? 1 : 0)
                && isNonZero(Controller.isPointerIn(x
                + constants133[11],
                y
                + constants133[28],
                width
                - constants133[11], constants133[29]) ? 1 : 0)) {
            if (isNonZero(Controller.pointerDown
                    ? 1 : 0)) {
                // Converts the tap height into a row index by integer division by the row height.
                // With a row height of 30 and a tap 65 pixels below the list top, 65 / 30 = 2. The
                // index only changes while the pointer is still down, so otherwise the previous
                // selection is kept.
                selected = (Controller.pointerY
                        - (y
                        + constants133[28])) / constants133[15];
            }
            // A -1 selection, which is the touch-mode start value, is not confirmed, so tapping
            // without a highlighted row does nothing.
            if (isNonNegative(selected)) {
                onAction(constants133[12],
                        null);
            }
        }
        // any direction key switches between the two entries
        if (!isZero(Controller.keysPressed[constants133[1]]
                ? 1 : 0)
                || !isZero(Controller.keysPressed[constants133[30]]
                ? 1 : 0)
                || !isZero(Controller.keysPressed[constants133[5]]
                ? 1 : 0)
                || isNonZero(Controller.keysPressed[constants133[4]]
                ? 1 : 0)) {
            // All four keys are reset to false (constants133[2] is 0), so one press switches the
            // row once rather than on every frame.
            boolean[] upKeys = Controller.keysPressed;
            int up = constants133[1];
            boolean[] downKeys = Controller.keysPressed;
            int down = constants133[30];
            boolean[] leftKeys = Controller.keysPressed;
            int left = constants133[5];
            boolean[] rightKeys = Controller.keysPressed;
            int right = constants133[4];
            int cleared = constants133[2];
            rightKeys[right] = cleared != 0;
            leftKeys[left] = cleared != 0;
            downKeys[down] = cleared != 0;
            upKeys[up] = cleared != 0;
            int nextSelected;
            // Switches between rows 0 and 1 whichever direction was pressed, and any nonzero
            // index, including -1, goes back to 0.
            if (isNonZero(selected)) {
                nextSelected = constants133[2];
                "".length();
                if ((0x93 ^ 0x83 ^ (0x29 ^ 0x3d)) < (0xbd ^ 0xb3 ^ (0x63 ^ 0x69))) {
                    return;
                }
            } else {
                nextSelected = constants133[6];
            }
            selected = nextSelected;
        }
        super.runChecks();
    }

    @Override
    public final void activate() {
        // Gives the backdrop the full screen height before a backdrop image is picked.
        Backdrop.viewHeight = Controller.height;
        if (isEqual(MainMidlet.screenMode,
                constants133[1])) {
            Backdrop.select(constants133[2]);
            "".length();
            if (null != null) {
                return;
            }
        } else {
            // Reuses the index that the previous activation picked at random.
            Backdrop.select(Backdrop.index);
        }
        super.activate();
        // The cached backdrop image is dropped only after super.activate has run.
        if (isNotNull(Backdrop.cache)) {
            Backdrop.cache = null;
        }
        // pick a random backdrop for the next time, replacing 5 and 6 with 4
        if (!isNotEqual(Backdrop.index = (byte) (int) (System.currentTimeMillis()
                % 9L), constants133[3])
                || isEqual(Backdrop.index,
                constants133[4])) {
            Backdrop.index = (byte) constants133[5];
        }
        Backdrop.setEnabled(constants133[6]
                != 0);
        Backdrop.offset = constants133[7];
        // The frame has a fixed size from the table, and x and y below centre it on the screen.
        width = constants133[8];
        height = constants133[9];
        // Centres the frame by halving each size separately. With Controller.width 241 and width 100, x
        // = 120 - 50 = 70.
        x = Controller.width
                / constants133[1]
                - width
                / constants133[1];
        y = Controller.height
                / constants133[1]
                - height
                / constants133[1];
        // Screens no taller than constants133[10] get the frame moved up by the list's side
        // margin.
        if (isLessOrEqual(Controller.height,
                constants133[10])) {
            y -= constants133[11];
        }
        String selectLabel;
        if (isZero(Controller.touchMode
                ? 1 : 0)) {
            selectLabel = Texts.select;
            "".length();
            if (" ".length() != " ".length()) {
                return;
            }
        } else {
            // In touch mode the left soft key has an empty label, because selection happens by
            // tapping rows.
            selectLabel = "";
        }
        // Sends the same command id as a confirming tap, so onAction handles both.
        leftSoftKey = new SpriteFrame(selectLabel,
                this, constants133[12], null);
        rightSoftKey = new SpriteFrame(Texts.back,
                Controller.actionHandler,
                constants133[13], null);
        // Touch mode starts with no row highlighted (-1), while key mode starts on row 0 so the
        // select key has a target.
        selected = constants133[0];
        if (isZero(Controller.touchMode
                ? 1 : 0)) {
            selected = constants133[2];
        }
        // on wide touch screens the soft keys are moved towards the middle
        if (isNonZero(Controller.touchMode
                ? 1 : 0)
                && isGreaterOrEqual(Controller.width,
                constants133[14])) {
            // The two soft keys are placed relative to half the screen width and share one y near
            // the bottom edge.
            leftSoftKey.x = Controller.width
                    / constants133[1] - constants133[15];
            rightSoftKey.x = Controller.width
                    / constants133[1] + constants133[16];
            leftSoftKey.y = rightSoftKey.y = Controller.height
                    - constants133[17];
        }
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Handles only the confirm command. It saves the index, writes the settings, sets altLanguage,
     * reloads the texts and returns to the main menu, in that order, so altLanguage is already set
     * when Texts.reload runs.
     */
    @Override
    public final void onAction(int actionId,
            Object data) {
        if (isEqual(actionId, constants133[12])) {
            // Clears any open dialog before the language switch.
            Controller.currentDialog = null;
            saveLanguage(selected);
            Settings.save();
            int altFlag;
            if (isNonZero(selected)) {
                altFlag = constants133[6];
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            } else {
                altFlag = constants133[2];
            }
            // altFlag is 1 for any nonzero selection and 0 for row 0, so altLanguage is true
            // exactly when a row other than the first was confirmed.
            Texts.altLanguage = (altFlag
                    & 1) != 0;
            Texts.reload();
            Controller.mainMenu.activate();
        }
    }

    /**
     * Runs every frame, advancing the backdrop scroll by one unit per tick.
     */
    @Override
    public final void tick() {
        // scroll the background and wrap around after three screen widths
        if (isGreater(Backdrop.offset += constants133[6],
                Controller.width
                * constants133[27] + constants133[7])) {
            // Resets to the start offset instead of growing without bound.
            Backdrop.offset = constants133[7];
        }
        super.tick();
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    @Override
    public final void render(GraphicsHelper g) {
        // Painting order is back to front: clear to colour 0, backdrop, frame, title plate, option
        // rows, inherited layers, then soft keys.
        g.setColor(constants133[2]);
        g.fillRect(constants133[2],
                constants133[2],
                Controller.width,
                Controller.height);
        Backdrop.draw(g);
        TextLayout.drawFrame(x,
                y,
                width,
                height,
                g);
        g.setColor(TextLayout.fillColor);
        // The fill and the outline share the same geometry and must change together. The width is
        // the title's text width plus padding, centred on Controller.halfWidth.
        g.fillRoundRect(Controller.halfWidth
                - Fonts.title.stringWidth(Texts.languageTitle)
                / constants133[1] - constants133[18],
                y
                + constants133[19],
                Fonts.title.stringWidth(Texts.languageTitle)
                + constants133[20], constants133[21], constants133[4], constants133[4]);
        g.setColor(TextLayout.accentColor);
        g.drawRoundRect(Controller.halfWidth
                - Fonts.title.stringWidth(Texts.languageTitle)
                / constants133[1] - constants133[18],
                y
                + constants133[19],
                Fonts.title.stringWidth(Texts.languageTitle)
                + constants133[20], constants133[21], constants133[4], constants133[4]);
        Fonts.title.drawString(g,
                Texts.languageTitle,
                Controller.halfWidth,
                y
                + constants133[11], constants133[1]);
        // Row height constants133[15] is shared with the tap mapping in runChecks, so keep the two
        // in step.
        int listTop = y
                + constants133[22];
        String[] names = Texts.languages;
        int i = constants133[2];
        // Draws one row per entry of Texts.languages, so the list grows with the number of
        // languages.
        while (isLess(i, names.length)) {
            g.setColor(TextLayout.fillColor);
            g.fillRect(x
                    + constants133[11], listTop + i * constants133[15],
                    width
                    - constants133[23], constants133[24]);
            g.setColor(constants133[25]);
            g.drawRect(x
                    + constants133[11], listTop + i * constants133[15],
                    width
                    - constants133[23], constants133[24]);
            // The highlighted row is painted over with the accent fill and a different outline, on
            // top of its normal look.
            if (isEqual(i,
                    selected)) {
                g.setColor(TextLayout.accentColor);
                g.fillRect(x
                        + constants133[11], listTop + i * constants133[15],
                        width
                        - constants133[23], constants133[24]);
                g.setColor(constants133[26]);
                g.drawRect(x
                        + constants133[11], listTop + i * constants133[15],
                        width
                        - constants133[23], constants133[24]);
            }
            // Each name is drawn at the frame's horizontal centre, offset down inside its row.
            Fonts.regular.drawString(g,
                    names[i],
                    x
                    + width
                    / constants133[1], listTop + i * constants133[15] + constants133[3], constants133[1]);
            i++;
            "".length();
            if ("".length() != 0) {
                return;
            }
        }
        super.render(g);
        // Drawn after super.render so the soft keys sit on top.
        TextLayout.drawSoftKeys(g,
                leftSoftKey,
                centerSoftKey,
                rightSoftKey);
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Assigns all 31 slots, 0 to 30. Slots are used by role across the class, for example 12 is
     * the confirm command id shared by the left soft key and a tap.
     */
    private static void initConstants() {
        constants133 = new int[31];
        constants133[0] = -" ".length();
        constants133[1] = "  ".length();
        constants133[2] = "".length();
        constants133[3] = 12 + 106 - 10 + 28 ^ 70 + 40 - 75 + 106;
        constants133[4] = 0x2d ^ 0x2b;
        constants133[5] = 0x20 ^ 0x17 ^ (0xbd ^ 0x8e);
        constants133[6] = " ".length();
        constants133[7] = 165 + 200 - 231 + 89 ^ 23 + 96 - 65 + 133;
        constants133[8] = 161 + 62 - 149 + 96;
        constants133[9] = 16 + 28 - -68 + 20 + (0xf8 ^ 0xc5) - (0x25 ^ 0x7d) + (0x2b ^ 0x6d);
        constants133[10] = 97 + 76 - -12 + 65;
        constants133[11] = 0xfb ^ 0xbe ^ (0xcc ^ 0x83);
        constants133[12] = -(~0x4078 & 0x4c79) & (~0x1003 & 0x1feb);
        constants133[13] = -(~0x20d4 & 0x3ddf) & (~0x4040 & 0x7fff);
        constants133[14] = -(~0x313c & 0x373f) & (~0x5899 & 0x5fdb);
        constants133[15] = 0x32 ^ 0x10 ^ " ".length();
        constants133[16] = 0xd0 ^ 0x88;
        constants133[17] = 0x4f ^ 0x61 ^ (0x8c ^ 0xb8);
        constants133[18] = 0x99 ^ 0xa8 ^ (0x60 ^ 0x5d);
        constants133[19] = 0x80 ^ 0x87;
        constants133[20] = 0xaa ^ 0xbc;
        constants133[21] = 89 + 114 - 60 + 48 ^ 159 + 121 - 243 + 130;
        constants133[22] = 0x80 ^ 0xb2;
        constants133[23] = 0x30 ^ 0x29 ^ (0x41 ^ 0x4c);
        constants133[24] = 0x5d ^ 0xe ^ (0x75 ^ 0x3a);
        constants133[25] = -(0x62 ^ 0x57) & (~0x3480 & 0x577dfd);
        constants133[26] = -(~0x6289 & 0x76db) & (~0x304 & 0xa8bffd);
        constants133[27] = "   ".length();
        constants133[28] = 4 ^ 0x29;
        constants133[29] = 0xcb ^ 0x9a ^ (0xba ^ 0xad);
        constants133[30] = 0x35 ^ 0x17 ^ (0xa3 ^ 0x89);
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * Releases the table. After this, constructing the screen or calling runChecks, activate,
     * onAction, tick or render throws NullPointerException, because each of them indexes
     * constants133.
     */
    public static void clears() {
        constants133 = null;
    }
}
