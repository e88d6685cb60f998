/*
 * A message screen that word-wraps text near the bottom of the display, with a helper box below it
 * and up to three widgets in a row at the bottom edge. The constructor sets the horizontal margin
 * and the helper's bounds. drawText wraps the text, places the widgets and makes this the current
 * screen. drawAt then paints the lines, the helper and the base screen's content in that order.
 * The static block fills the constants table, which every instance member reads.
 */
package ui;

import javax.microedition.lcdui.Image;

public final class GameScreen extends BaseScreen {
    
    private String[] labels;
    /**
     * Horizontal margin. This initializer runs after the static block, so the table is already
     * filled.
     */
    private int counter = GameScreen.constants10[0];
    
    public Helper   helper;
    
    public GameScreen() {
        super();
        // The test is inclusive, so a screen exactly at the limit also gets the narrower margin.
        if (isBelow(App.screenWidth, constants10[1])) {
            counter   = constants10[2];
        }
        
        helper = new Helper();
        helper.x = counter   + constants10[2];
        helper.y = App.screenHeight - Metrics.lineHeight - constants10[3];
        // The helper's width loses its left offset on both sides, so it sits centred.
        helper.width = App.screenWidth - constants10[4] * (counter + constants10[2]);
        helper.height = Metrics.lineHeight + constants10[4];
        helper.active = constants10[5] != 0;
        // The right slot is the helper's own widget, so drawText positions it with the others.
        rightWidget = helper.actionWidget;
    }
    
    @Override
    public final void onPause() {
        helper.pause();
        super.onPause();
    }
    
    @Override
    public final void onKeyEvent(int keys) {
        // The helper sees each key before the base screen does.
        helper.handleKey(keys);
        "".length();
        super.onKeyEvent(keys);
    }
    
    public final void drawText(String text, Widget widget, int maxWidth) {
        helper.setText("");
        helper.setMaxWidth(maxWidth);
        // Uses the same wrap width that drawAt passes when painting.
        labels = TextLayout.instance.wrapLines(text, App.screenWidth - (counter << constants10[5]));
        // A new left widget is built on every call, replacing the previous one.
        leftWidget = new Widget(Assets.panel, App.getContext(), constants10[6], null);
        middleWidget = widget;
        if (isSet(leftWidget)) {
            leftWidget.x = App.screenWidth / constants10[4] - constants10[7];
            leftWidget.y = App.screenHeight - constants10[8];
        }
        // The caller may pass null for the middle widget, and the right one comes from the helper.
        if (isSet(middleWidget)) {
            middleWidget.x = App.screenWidth / constants10[4] - constants10[9];
            middleWidget.y = App.screenHeight - constants10[8];
        }
        if (isSet(rightWidget)) {
            rightWidget.x = App.screenWidth / constants10[4] + constants10[10];
            rightWidget.y = App.screenHeight - constants10[8];
        }
        // Set only once layout is finished.
        App.currentScreen = this;
    }
    
    @Override
    public final void drawAt(Surface surface) {
        App.textPainter.drawLines(surface, counter, App.screenHeight - constants10[11] - Metrics.footerHeight,
                App.screenWidth - (counter << constants10[5]), constants10[12], labels, (Image) null);
        helper.draw(surface);
        super.drawAt(surface);
    }
    
    private static boolean isBelow(int i, int limit) {
        return i <= limit;
    }
    
    private static boolean isSet(Object obj) {
        return obj != null;
    }
    
    // --- init block ---
    
    static {
        // Registration and table setup run once, when the class loads.
        Static.regClass(37);
        cinitclone();
    }
    
    // --- constants block ---
    
    private static int[] constants10;
    
    private static void initConstants() {
        int[]       buf = new int[13];
        buf[0]  = 0x3f ^ 0x17;
        buf[1]  = 30 + 107 - 117 + 156;
        buf[2]  = 0xb3 ^ 0x8b ^ (0xa8 ^ 0x9a);
        buf[3]  = 0x1c ^ 0x37;
        buf[4]  = "  ".length();
        buf[5]  = " ".length();
        buf[6]  = ~0x4104 & 0x63b6;
        buf[7]  = 123 + 144 - 127 + 20;
        buf[8]  = 0x9c ^ 0xb1 ^ (0x46 ^ 0x71);
        buf[9]  = 0x31 ^ 0x65 ^ (0xfa ^ 0x8d);
        buf[10] = 0x41 ^ 0x32 ^ (0xab ^ 0x80);
        buf[11] = 0xe4 ^ 0xa9;
        buf[12] = 0x19 ^ 0x5c;
        constants10 = buf;
        return;
    }
    
    // --- cinitclone block ---
    
    public static void cinitclone() {
        initConstants();
        return;
    }
    
    // --- clears block ---
    
    public static void clears() {
        // After this, any constructor or drawText call throws NullPointerException when it indexes
        // the table.
        constants10 = null;
        return;
    }
}
