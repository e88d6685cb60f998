/*
 * A bottom-of-screen message dialog: configure wraps the text to the frame width, places up to
 * three soft buttons and picks a frame height, then draw paints the frame, an optional icon and
 * the centered lines, and update counts a dismissal timer down. Every layout number comes from the
 * static constants table, which the static block fills before any instance exists.
 */
package app.codec8;

public final class ButtonPainter extends DialogBase
{
    private int height;
    private String[] lines;
    public int countdown;
    public boolean showIcon;
    /**
     * Shared by all instances; index 11 holds 0 and serves as both the false flag and the loop
     * start.
     */
    private static int[] constants;
    /**
     * This initializer indexes the table, so construction needs cinitclone to have run since the
     * last clears.
     */
    private int margin = ButtonPainter.constants[0];

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    
    private static boolean isGreaterOrEqual(final int a, final int b) {
        return a >= b;
    }
    
    private static void initConstants() {
        ButtonPainter.constants = new int[16];
        ButtonPainter.constants[0] = 30;
        ButtonPainter.constants[1] = 176;
        ButtonPainter.constants[2] = 10;
        ButtonPainter.constants[3] = 1;
        ButtonPainter.constants[4] = 40;
        ButtonPainter.constants[5] = 2;
        ButtonPainter.constants[6] = 35;
        ButtonPainter.constants[7] = 26;
        ButtonPainter.constants[8] = 115;
        ButtonPainter.constants[9] = 45;
        ButtonPainter.constants[10] = 80;
        ButtonPainter.constants[11] = 0;
        ButtonPainter.constants[12] = 5;
        ButtonPainter.constants[13] = 20;
        ButtonPainter.constants[14] = 38;
        ButtonPainter.constants[15] = 12;
    }
    
    public final void configure(final String text, final SoftButton left, final SoftButton center, final SoftButton right) {
        // The wrap width leaves both margins plus 40 more; with a 240-wide screen and margin 30
        // that is 240 - (60 + 40) = 140.
        lines = Fonts.text.wrap(text, Game.screenWidth - ((margin << constants[3]) + constants[4]));
        leftButton = left;
        centerButton = center;
        rightButton = right;
        // Lay the buttons out along the bottom edge of the screen
        if (isNotNull(center)) {
            // On a 240-wide screen the three buttons land at x = 85, 5 and 165, all at
            // screenHeight - 26.
            centerButton.x = Game.screenWidth / constants[5] - constants[6];
            centerButton.y = Game.screenHeight - constants[7];
            if (isNotNull(leftButton)) {
                leftButton.x = Game.screenWidth / constants[5] - constants[8];
                leftButton.y = Game.screenHeight - constants[7];
            }
            if (isNotNull(right)) {
                rightButton.x = Game.screenWidth / constants[5] + constants[9];
                rightButton.y = Game.screenHeight - constants[7];
            }
        }
        else {
            // Without a center button the pair sits at x = 40 and x = 130 on a 240-wide screen.
            if (isNotNull(leftButton)) {
                leftButton.x = Game.screenWidth / constants[5] - constants[10];
                leftButton.y = Game.screenHeight - constants[7];
            }
            if (isNotNull(right)) {
                rightButton.x = Game.screenWidth / constants[5] + constants[2];
                rightButton.y = Game.screenHeight - constants[7];
            }
        }
        // This always clears the flag, since index 11 is 0; a caller wanting the icon sets
        // showIcon after configure.
        showIcon = (constants[11] != 0);
        height = constants[10];
        // Up to four lines keep the fixed height of 80; five or more grow it to lines times the
        // line height plus 20.
        if (isGreaterOrEqual(lines.length, constants[12])) {
            height = lines.length * Fonts.text.getLineHeight() + constants[13];
        }
    }
    
    static {
        Static.regClass(129);
        cinitclone();
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    
    @Override
    public final void draw(final RenderContext context) {
        // The frame's bottom edge sits 38 above the screen bottom, leaving room for the buttons
        // placed at screenHeight - 26.
        final int top = Game.screenHeight - height - constants[14];
        Game.panelFrame.drawBox(margin, top, Game.screenWidth - (margin << constants[3]), height, context);
        // Center the text block vertically inside the frame
        int textY = top + (height - lines.length * Fonts.text.getLineHeight()) / constants[5] - constants[5];
        // The icon pushes the text down 8 and is drawn 12 above the new first line.
        if (isNonZero(showIcon ? 1 : 0)) {
            textY += 8;
            Game.drawIcon(Game.centerX, textY - constants[15], context);
        }
        int index = constants[11];
        int lineY = textY;
        while (isLess(index, lines.length)) {
            Fonts.text.drawString(context, lines[index], Game.centerX, lineY, constants[5]);
            index++;
            lineY += Fonts.text.getLineHeight();
        }
        super.draw(context);
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    public final void showDefaultMessage() {
        configure(Texts.defaultMessage, null, null, null);
        // Configuring first means the dialog is complete when it becomes the current one; with all
        // buttons null, no positions are set.
        Game.currentDialog = this;
    }
    
    public ButtonPainter() {
        // Screens 176 wide or narrower use a margin of 10, so a 176-wide screen wraps at 176 - (20
        // + 40) = 116.
        if (isLessOrEqual(Game.screenWidth, ButtonPainter.constants[1])) {
            this.margin = ButtonPainter.constants[2];
        }
    }
    
    @Override
    public final void update() {
        if (isPositive(countdown)) {
            countdown -= ButtonPainter.constants[3];
            // Dismissal fires when the count reaches 0, so a countdown of N closes the dialog
            // after N updates.
            if (isEqual(countdown, ButtonPainter.constants[11])) {
                Game.dismissDialog();
                countdown = ButtonPainter.constants[11];
            }
        }
        super.update();
    }
    
    public static void clears() {
        // After this, constructing or configuring a ButtonPainter needs cinitclone to be called
        // again, since both read the table.
        ButtonPainter.constants = null;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static boolean isLessOrEqual(final int a, final int b) {
        return a <= b;
    }
}
