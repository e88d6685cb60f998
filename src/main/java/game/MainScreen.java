/*
 * Lays out a Holder panel below the header, wraps a message into lines and places up to three soft
 * buttons along the bottom edge. It then paints the wrapped text above the footer, followed by the
 * holder, on each show. The constructor sizes the holder from App.width, App.height and
 * Layout.headerHeight. render supplies the lines that onShow draws, and key presses reach the
 * holder before the base screen. Layout numbers come from a static table that the static
 * initializer fills and clears releases.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MainScreen extends BaseScreen {
    public static void cinitclone() {
        MainScreen.initConstants();
        return;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static void initConstants() {
        constants10 = new int[13];
        constants10[0] = 40;
        constants10[1] = 176;
        constants10[2] = 10;
        constants10[3] = 43;
        constants10[4] = 2;
        constants10[5] = 1;
        constants10[6] = 8882;
        constants10[7] = 160;
        constants10[8] = 26;
        constants10[9] = 35;
        constants10[10] = 88;
        constants10[11] = 77;
        constants10[12] = 69;
    }

    public Holder holder;
    // Horizontal margin; narrower on small screens.
    private int baseValue = constants10[0];
    private String[] labels;
    private static int[] constants10;

    static {
        Static.regClass(37);
        MainScreen.cinitclone();
    }

    public MainScreen() {
        super();
        // On screens 176 pixels wide or narrower, the margin drops from 40 to 10.
        if (MainScreen.lessOrEqual(App.width, constants10[1])) {
            this.baseValue = constants10[2];
        }
        this.holder = new Holder();
        // The holder is inset by the margin plus 10 on each side; at width 240 this gives x 50 and
        // width 240 - 2 * 50 = 140.
        this.holder.x = this.baseValue + constants10[2];
        this.holder.height = App.height - Layout.headerHeight - constants10[3];
        this.holder.width = App.width - constants10[4] * (this.baseValue + constants10[2]);
        this.holder.y = Layout.headerHeight + constants10[4];
        this.holder.flag = constants10[5] != 0;
        // The right button is the holder's own button, so render positions it too.
        this.rightButton = this.holder.button;
    }

    @Override
    public final void onEnter() {
        this.holder.activate();
        super.onEnter();
    }

    @Override
    public final void onKey(int keyCode) {
        this.holder.keyPressed(keyCode);
        "".length();
        super.onKey(keyCode);
    }

    public final void render(String text, Button button, int index) {
        this.holder.setText("");
        this.holder.setIndex(index);
        // Wrap the text to the screen width minus both margins.
        this.labels = Fonts.main.wrap(text, App.width - (this.baseValue << constants10[5]));
        this.leftButton = new Button(Resources.buttonLabel, App.getFont(), constants10[6], null);
        this.centerButton = button;
        if (MainScreen.isNotNull(this.leftButton)) {
            // All three buttons sit 26 pixels above the bottom, offset from the horizontal centre
            // by -160, -35 and +88.
            this.leftButton.x = App.width / constants10[4] - constants10[7];
            this.leftButton.y = App.height - constants10[8];
        }
        if (MainScreen.isNotNull(this.centerButton)) {
            this.centerButton.x = App.width / constants10[4] - constants10[9];
            this.centerButton.y = App.height - constants10[8];
        }
        if (MainScreen.isNotNull(this.rightButton)) {
            this.rightButton.x = App.width / constants10[4] + constants10[10];
            this.rightButton.y = App.height - constants10[8];
        }
        App.currentScreen = this;
    }

    @Override
    public final void onShow(Surface surface) {
        // The text box starts at the margin, 77 pixels plus the footer above the bottom, and is 69
        // pixels tall.
        App.textPainter.drawText(surface,
                this.baseValue,
                App.height - constants10[11] - Layout.footerHeight,
                App.width - (this.baseValue << constants10[5]), constants10[12],
                this.labels,
                ((Image) null));
        this.holder.paint(surface);
        super.onShow(surface);
    }

    private static boolean isNotNull(Object value) {
        boolean result = value != null;
        return result;
    }

    /**
     * cinitclone refills the table.
     */
    public static void clears() {
        constants10 = null;
        return;
    }
}
