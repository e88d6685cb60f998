/*
 * Shows a centred panel listing Texts.languageNames as a two-row picker over a scrolling backdrop,
 * with OK and Exit buttons. init lays out the panel and buttons and sets the starting selection,
 * handleInput changes the selection from pointer taps or keys, and tick advances the shared
 * Scroller offset. Confirming through onAction stores the index in Settings, reloads the texts and
 * re-initialises the main menu. All layout numbers, key slots and action ids come from the static
 * constants table, which must be filled before any instance exists.
 */
package t;

public final class RecordWriter extends BaseScreen
        implements ButtonListener{

    private int panelHeight;
    private int panelX;
    /**
     * Uses the table during instance creation, so it starts at -1 (no row chosen); after clears()
     * has nulled the table, creating an instance throws NullPointerException.
     */
    private int selectedIndex =RecordWriter.constants[0];
    private int panelWidth;
    /**
     * Filled once by the static block through initConstants; every method here indexes it.
     */
    private static int[]constants;
    private int panelY;

    static{Static.regClass(53);
        RecordWriter.cinitclone();
    }

    public static void saveLanguage(int index) {
        Settings.setInt("indLanguage", index);
    }

    @Override
    public final void handleInput() {
        // The tap zone starts 10 px in and 45 px down from the panel corner and is 70 px tall,
        // covering two 35 px rows.
        if (App.pointerClicked
                && App.isPointerIn(panelX + constants[11], panelY + constants[28],
                        panelWidth - constants[11], constants[29])) {
            if (App.pointerActive) {
                // Row from tap height: a tap 90 px below the panel top gives (90 - 45) / 35 = 1,
                // the second row.
                selectedIndex = (App.pointerY - (panelY + constants[28])) / constants[15];
            }
            // If the pointer is no longer active, the earlier selection is confirmed as it stands.
            if (selectedIndex >= 0) {
                onAction(constants[12], null);
            }
        }
        // any direction key switches between the two entries
        if (App.keys[constants[1]] || App.keys[constants[30]] || App.keys[constants[5]]
                || App.keys[constants[4]]) {
            // Clears the four key flags so one press moves the selection only once.
            App.keys[constants[1]] = App.keys[constants[30]] = App.keys[constants[5]] = App.keys[constants[4]] = constants[2] != 0;
            int next;
            // Any nonzero index, including the first-launch -1, moves to row 0, and row 0 moves to
            // row 1.
            if (selectedIndex != 0) {
                next = constants[2];
            } else {
                next = constants[6];
            }
            selectedIndex = next;
        }
        super.handleInput();
    }

    @Override
    public final void init() {
        // Scroller gets the full screen height before super.init, and its buffer is dropped
        // afterwards.
        Scroller.height = App.screenHeight;
        if (App.mode == constants[1]) {
            App.selectBackdrop(constants[2]);
        } else {
            App.selectBackdrop(Backdrop.style);
        }
        super.init();
        if (Scroller.buffer != null) {
            Scroller.buffer = null;
        }
        // pick a random backdrop style, avoiding styles 5 and 6
        if ((Backdrop.style = (byte) (int) (System.currentTimeMillis() % 9L)) == constants[3]
                || Backdrop.style == constants[4]) {
            Backdrop.style = (byte) constants[5];
        }
        Scroller.setVisible(constants[6] != 0);
        Scroller.offset = constants[7];
        panelWidth = constants[8];
        panelHeight = constants[9];
        // Halving centres the 170 x 175 panel: on a 240 x 320 screen panelX = 120 - 85 = 35 and
        // panelY = 160 - 87 = 73.
        panelX = App.screenWidth / constants[1] - panelWidth / constants[1];
        panelY = App.screenHeight / constants[1] - panelHeight / constants[1];
        // Screens 250 px tall or less move the panel up 10 px.
        if (App.screenHeight <= constants[10]) {
            panelY -= constants[11];
        }
        String leftLabel;
        // On first launch the OK button has no label and nothing is selected (-1); later row 0
        // starts selected.
        if (!App.firstLaunch) {
            leftLabel = Texts.okLabel;
        } else {
            leftLabel = "";
        }
        leftButton = new Button(leftLabel, this, constants[12], null);
        rightButton = new Button(Texts.exitLabel, App.instance, constants[13], null);
        selectedIndex = constants[0];
        if (!App.firstLaunch) {
            selectedIndex = constants[2];
        }
        // Wide first-launch screens (320 px or more) spread the buttons: left at centre - 35,
        // right at centre + 88, both 26 px above the bottom.
        if (App.firstLaunch && App.screenWidth >= constants[14]) {
            leftButton.x = App.screenWidth / constants[1] - constants[15];
            rightButton.x = App.screenWidth / constants[1] + constants[16];
            leftButton.y = rightButton.y = App.screenHeight - constants[17];
        }
    }

    @Override
    public final void onAction(int id, Object data) {
        // Reached from the OK button and from a list tap, both using id 1000.
        if (id == constants[12]) {
            App.popup = null;
            int alternate;
            if (selectedIndex != 0) {
                alternate = constants[6];
            } else {
                alternate = constants[2];
            }
            // A nonzero index turns on the alternate language, row 0 turns it off.
            Lang.alternate = alternate != 0;
            // The index is stored and Settings saved before reloadTexts, so the reload sees the
            // new choice.
            saveLanguage(selectedIndex);
            Settings.save();
            App.reloadTexts();
            App.mainMenu.init();
        }
    }

    @Override
    public final void tick() {
        // Offset advances 1 per tick and wraps back to 100 once it passes three screen widths plus
        // 100, e.g. after 820 on a 240 px wide screen.
        if ((Scroller.offset += constants[6]) > App.screenWidth * constants[27] + constants[7]) {
            Scroller.offset = constants[7];
        }
        super.tick();
    }

    @Override
    public final void paint(Painter painter) {
        painter.setColor(constants[2]);
        painter.fillRect(constants[2], constants[2], App.screenWidth, App.screenHeight);
        App.drawBackground(painter);
        Theme.drawPanel(panelX, panelY, panelWidth, panelHeight, painter);
        painter.setColor(Theme.fillColor);
        // The title box is 22 px wider than the title text, starts 12 px left of the text, 7 px
        // below the panel top, and is 24 px tall.
        painter.fillRoundRect(App.centerX - Fonts.titleFont.stringWidth(Texts.title) / constants[1] - constants[18],
                panelY + constants[19],
                Fonts.titleFont.stringWidth(Texts.title) + constants[20], constants[21], constants[4], constants[4]);
        painter.setColor(Theme.accentColor);
        painter.drawRoundRect(App.centerX - Fonts.titleFont.stringWidth(Texts.title) / constants[1] - constants[18],
                panelY + constants[19],
                Fonts.titleFont.stringWidth(Texts.title) + constants[20], constants[21], constants[4], constants[4]);
        Fonts.titleFont.drawString(painter, Texts.title, App.centerX, panelY + constants[11], constants[1]);
        // Rows start 50 px below the panel top, are 28 px tall and 35 px apart, and are inset 10
        // px on each side.
        int listTop = panelY + constants[22];
        String[] names = Texts.languageNames;
        for (int i = constants[2]; i < names.length; i++) {
            painter.setColor(Theme.fillColor);
            painter.fillRect(panelX + constants[11], listTop + i * constants[15],
                    panelWidth - constants[23], constants[24]);
            painter.setColor(constants[25]);
            painter.drawRect(panelX + constants[11], listTop + i * constants[15],
                    panelWidth - constants[23], constants[24]);
            // The chosen row is repainted over the normal one in the accent colour with a
            // different outline.
            if (i == selectedIndex) {
                painter.setColor(Theme.accentColor);
                painter.fillRect(panelX + constants[11], listTop + i * constants[15],
                        panelWidth - constants[23], constants[24]);
                painter.setColor(constants[26]);
                painter.drawRect(panelX + constants[11], listTop + i * constants[15],
                        panelWidth - constants[23], constants[24]);
            }
            Fonts.itemFont.drawString(painter, names[i], panelX + panelWidth / constants[1],
                    listTop + i * constants[15] + constants[3], constants[1]);
        }
        super.paint(painter);
        Theme.drawButtons(painter, softKeyMode, leftButton, rightButton);
    }

    public static void cinitclone(){
        RecordWriter.initConstants();
    }

    /**
     * Entry 0 (-1) marks no selection, entry 1 (2) is the halving divisor, and entry 2 (0) doubles
     * as the false value for the key flags.
     */
    private static void initConstants() {
        RecordWriter.constants=new int[31];
        RecordWriter.constants[0] = -1;
        RecordWriter.constants[1] = 2;
        RecordWriter.constants[2] = 0;
        RecordWriter.constants[3] = 5;
        RecordWriter.constants[4] = 6;
        RecordWriter.constants[5] = 4;
        RecordWriter.constants[6] = 1;
        RecordWriter.constants[7] = 100;
        RecordWriter.constants[8] = 170;
        RecordWriter.constants[9] = 175;
        RecordWriter.constants[10] = 250;
        RecordWriter.constants[11] = 10;
        RecordWriter.constants[12] = 1000;
        RecordWriter.constants[13] = 8885;
        RecordWriter.constants[14] = 320;
        RecordWriter.constants[15] = 35;
        RecordWriter.constants[16] = 88;
        RecordWriter.constants[17] = 26;
        RecordWriter.constants[18] = 12;
        RecordWriter.constants[19] = 7;
        RecordWriter.constants[20] = 22;
        RecordWriter.constants[21] = 24;
        RecordWriter.constants[22] = 50;
        RecordWriter.constants[23] = 20;
        RecordWriter.constants[24] = 28;
        RecordWriter.constants[25] = 0x574949;
        RecordWriter.constants[26] = 0xA8A8A8;
        RecordWriter.constants[27] = 3;
        RecordWriter.constants[28] = 45;
        RecordWriter.constants[29] = 70;
        RecordWriter.constants[30] = 8;
    }

    public static void clears(){
        RecordWriter.constants=null;
    }

}
