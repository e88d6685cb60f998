/*
 * Runs a two-option selection screen: process lays out a centred panel and resets state, prepare
 * turns taps and direction keys into a selected row index, update applies the chosen row as the
 * language setting and opens the menu, write paints the panel and rows, and finish advances a
 * wrapping scroll counter. The selected row lives in bufferOffset, where -1 means nothing is
 * chosen yet.
 */
package app.codec16;

public final class TextCodec extends BaseCodec implements CodecHandler {

    private int cursorPosition;
    private int bufferLength;
    /**
     * Starts at -1 (no row), which relies on the static table being filled before any instance is
     * built.
     */
    private int bufferOffset = constants32[0];
    private int cachedTextX;
    private static int[] constants32;
    private int cachedTextI2;

    static {
        Static.regClass(53);
        // Fills constants32; this must happen here, because instance field initialisers and every
        // method index the table.
        cinitclone();
    }

    public static void setIndLanguage(int n) {
        CodecState.setState("indLanguage", n);
    }

    @Override
    public final void prepare() {
        // The hit area starts 45 px below the panel top, is 10 px in from the panel's left edge
        // and is 70 px tall, which covers two 35 px rows.
        if (MainCanvas.pointerClicked
                && MainCanvas.inRect(bufferLength + constants32[11], cachedTextI2 + constants32[28],
                        cachedTextX - constants32[11], constants32[29])) {
            if (MainCanvas.pointerPressed) {
                // Row index is the pixel offset divided by the 35 px row pitch, e.g. a press 40 px
                // into the area gives row 1 and one 20 px in gives row 0.
                bufferOffset = (MainCanvas.pointerY - (cachedTextI2 + constants32[28])) / constants32[15];
            }
            // Guards against confirming while no row has been chosen (-1).
            if (isNonNegative(bufferOffset)) {
                update(constants32[12], null);
            }
        }
        // any direction key switches between the two options
        if (MainCanvas.keys[constants32[1]] || MainCanvas.keys[constants32[30]]
                || MainCanvas.keys[constants32[5]] || MainCanvas.keys[constants32[4]]) {
            MainCanvas.keys[constants32[4]] = false;
            MainCanvas.keys[constants32[5]] = false;
            MainCanvas.keys[constants32[30]] = false;
            MainCanvas.keys[constants32[1]] = false;
            int next;
            // Flips 1 or -1 to 0 and 0 to 1, so from the unselected state the first key press
            // lands on row 0.
            if (notZero(bufferOffset)) {
                next = constants32[2];
            } else {
                next = constants32[6];
            }
            bufferOffset = next;
        }

        super.prepare();
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    @Override
    public final void process() {
        ScreenManager.viewHeight = MainCanvas.height;
        if (equal(MainCanvas.backgroundMode, constants32[1])) {
            MainCanvas.setBackground(constants32[2]);
        } else {
            MainCanvas.setBackground(Backdrop.variant);
        }
        super.process();
        if (notNull(ScreenManager.overlay)) {
            ScreenManager.overlay = null;
        }
        // pick a pseudo-random backdrop, replacing variants 5 and 6 by 4
        if (!notEqual(Backdrop.variant = (byte) (System.currentTimeMillis() % 9L), constants32[3])
                || equal(Backdrop.variant, constants32[4])) {
            Backdrop.variant = (byte) constants32[5];
        }
        ScreenManager.setActive(constants32[6] != 0);
        ScreenManager.scrollOffset = constants32[7];
        cachedTextX = constants32[8];
        cursorPosition = constants32[9];
        // Centres the 170 px wide panel, e.g. a 240 px screen gives a left edge of 120 - 85 = 35.
        bufferLength = MainCanvas.width / constants32[1] - cachedTextX / constants32[1];
        // Centres the 175 px tall panel using integer halves (175 / 2 = 87).
        cachedTextI2 = MainCanvas.height / constants32[1] - cursorPosition / constants32[1];
        if (lessOrEqual(MainCanvas.height, constants32[10])) {
            // Short screens of 250 px or less shift the panel 10 px up.
            cachedTextI2 -= constants32[11];
        }
        String s;
        if (!MainCanvas.touchMode) {
            s = Texts.okLabel;
        } else {
            s = "";
        }
        // Command id 1000 is routed back to this object's update, which confirms the choice.
        leftCommand = new Command(s, this, constants32[12], null);
        rightCommand = new Command(Texts.backLabel, MainCanvas.instance, constants32[13], null);
        // Touch mode starts with no highlighted row; key mode starts on row 0 so there is always
        // something to confirm.
        bufferOffset = constants32[0];
        if (!MainCanvas.touchMode) {
            bufferOffset = constants32[2];
        }
        if (MainCanvas.touchMode && greaterOrEqual(MainCanvas.width, constants32[14])) {
            // On touch screens at least 320 px wide, the two commands are placed 35 px left and 88
            // px right of centre, 26 px above the bottom.
            leftCommand.x = MainCanvas.width / constants32[1] - constants32[15];
            rightCommand.x = MainCanvas.width / constants32[1] + constants32[16];
            leftCommand.y = rightCommand.y = MainCanvas.height - constants32[17];
        }
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    @Override
    public final void update(int n, Object obj) {
        // Only command id 1000 is handled; other ids are ignored.
        if (equal(n, constants32[12])) {
            MainCanvas.currentPopup = null;
            // The state key is written before CodecState.reset() runs, and the text reload follows
            // both steps.
            setIndLanguage(bufferOffset);
            CodecState.reset();
            int selected;
            if (notZero(bufferOffset)) {
                selected = constants32[6];
            } else {
                selected = constants32[2];
            }
            // altLanguage is true exactly when the stored row is non-zero.
            Config.altLanguage = (selected & 1) != 0;
            MainCanvas.reloadTexts();
            MainCanvas.menuScreen.show();
        }
    }

    @Override
    public final void finish() {
        // Advances the scroll counter by 1 per call and wraps it back to 100 once it passes width
        // * 3 + 100, e.g. 820 on a 240 px wide screen.
        if (greaterThan(ScreenManager.scrollOffset += constants32[6],
                MainCanvas.width * constants32[27] + constants32[7])) {
            ScreenManager.scrollOffset = constants32[7];
        }

        super.finish();
    }

    @Override
    public final void write(Header header) {
        header.write(constants32[2]);
        // Clears the whole screen with colour 0 before the background and panel are layered on
        // top.
        header.fillRect(constants32[2], constants32[2], MainCanvas.width, MainCanvas.height);
        MainCanvas.paintBackground(header);
        Skin skin = MainCanvas.skin;
        skin.drawPanel(bufferLength, cachedTextI2, cachedTextX, cursorPosition, header);
        header.write(Skin.baseColor);
        // The heading badge is the title width plus 22 px wide, starts 12 px left of half the
        // title width from centre, and is 24 px tall with 6 px corner arcs.
        header.fillRoundRect(
                MainCanvas.centerX - Fonts.titleFont.stringWidth(Texts.heading) / constants32[1] - constants32[18],
                cachedTextI2 + constants32[19],
                Fonts.titleFont.stringWidth(Texts.heading) + constants32[20],
                constants32[21], constants32[4], constants32[4]);
        header.write(Skin.accentColor);
        header.drawRoundRect(
                MainCanvas.centerX - Fonts.titleFont.stringWidth(Texts.heading) / constants32[1] - constants32[18],
                cachedTextI2 + constants32[19],
                Fonts.titleFont.stringWidth(Texts.heading) + constants32[20],
                constants32[21], constants32[4], constants32[4]);
        Fonts.titleFont.drawString(header, Texts.heading, MainCanvas.centerX,
                cachedTextI2 + constants32[11], constants32[1]);
        // Rows start 50 px below the panel top, 5 px below where the tap area in prepare begins.
        int top = cachedTextI2 + constants32[22];
        String[] options = Texts.options;
        int i = constants32[2];
        while (lessThan(i, options.length)) {
            header.write(Skin.baseColor);
            // Each row is 150 px wide (panel width minus 20) and 28 px tall, repeating every 35
            // px.
            header.fillRect(bufferLength + constants32[11], top + i * constants32[15],
                    cachedTextX - constants32[23], constants32[24]);
            header.write(constants32[25]);
            header.drawRect(bufferLength + constants32[11], top + i * constants32[15],
                    cachedTextX - constants32[23], constants32[24]);
            // The selected row is repainted over the plain one with the accent fill and a lighter
            // outline; a -1 selection matches no row.
            if (equal(i, bufferOffset)) {
                header.write(Skin.accentColor);
                header.fillRect(bufferLength + constants32[11], top + i * constants32[15],
                        cachedTextX - constants32[23], constants32[24]);
                header.write(constants32[26]);
                header.drawRect(bufferLength + constants32[11], top + i * constants32[15],
                        cachedTextX - constants32[23], constants32[24]);
            }
            // Labels are centred horizontally on the panel and drawn 5 px below the row top.
            Fonts.itemFont.drawString(header, options[i], bufferLength + cachedTextX / constants32[1],
                    top + i * constants32[15] + constants32[3], constants32[1]);
            i++;
        }
        // The base class draws before the command bar, so the commands end up on top.
        super.write(header);
        Skin commandSkin = MainCanvas.skin;
        commandSkin.drawCommands(header, centerCommand, leftCommand, rightCommand);
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static void initConstants() {
        // Holds every layout size, colour, key index and command id the screen uses, indexed by
        // the other methods.
        constants32 = new int[31];
        constants32[0] = -1;
        constants32[1] = 2;
        constants32[2] = 0;
        constants32[3] = 5;
        constants32[4] = 6;
        constants32[5] = 4;
        constants32[6] = 1;
        constants32[7] = 100;
        constants32[8] = 170;
        constants32[9] = 175;
        constants32[10] = 250;
        constants32[11] = 10;
        constants32[12] = 1000;
        constants32[13] = 8885;
        constants32[14] = 320;
        constants32[15] = 35;
        constants32[16] = 88;
        constants32[17] = 26;
        constants32[18] = 12;
        constants32[19] = 7;
        constants32[20] = 22;
        constants32[21] = 24;
        constants32[22] = 50;
        constants32[23] = 20;
        constants32[24] = 28;
        constants32[25] = 0x574949;
        constants32[26] = 0xa8a8a8;
        constants32[27] = 3;
        constants32[28] = 45;
        constants32[29] = 70;
        constants32[30] = 8;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean notZero(int a) {
        return a != 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Drops the shared table; every method here indexes it, so this must only run once no instance
     * will be prepared, processed or drawn again.
     */
    public static void clears() {
        constants32 = null;
    }
}
