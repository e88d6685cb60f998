package app.codec10;

public final class StringTable2 extends View
{
    private int height;
    private String[] lines;

    static
    {
        Static.regClass(129);
        // Fills the constants table before any instance exists; the margin field initializer and
        // the constructor both index it, so this must run first.
        cinitclone();
    }

    /**
     * Margin starts at 30 and shrinks to 10 when the screen is 176 pixels wide or narrower.
     */
    public StringTable2()
    {
        if (lessOrEqual(MainCanvas.screenWidth, constants[1]))
        {
            margin = constants[2];
        }
    }

    private static boolean lessThan(int b1, int b2)
    {
        return b1 < b2;
    }

    private static boolean equalsInt(int b1, int b2)
    {
        return b1 == b2;
    }

    private static boolean isNonZero(int b1)
    {
        return b1 != 0;
    }

    private static boolean isPositive(int b)
    {
        return b > 0;
    }

    private static boolean lessOrEqual(int a, int b)
    {
        return a <= b;
    }

    private static boolean greaterOrEqual(int b1, int b2)
    {
        return b1 >= b2;
    }

    private static boolean isNotNull(Object object)
    {
        return object != null;
    }

    @Override
    public final void paint(Painter g)
    {
        // The box bottom sits 38 pixels above the screen bottom; shifting the margin left by one
        // doubles it, so the frame width leaves a margin on each side.
        int boxY = MainCanvas.screenHeight - height - constants[14];
        BoxFrame frame = MainCanvas.dialogFrame;
        frame.draw(margin, boxY, MainCanvas.screenWidth - (margin << constants[3]), height, g);
        // Centres the text block vertically: with height 80, three lines and a line height of 16,
        // (80 - 48) / 2 - 2 gives a start 14 below the box top.
        int textY = boxY + (height - lines.length * GameFont.defaultFont.getLineHeight()) / constants[5] - constants[5];
        if (isNonZero(showMarker ? 1 : 0))
        {
            // With the marker shown, the text moves down 8 and the marker is drawn 12 above the
            // shifted text position at the screen centre.
            textY += 8;
            MainCanvas.drawMarker(MainCanvas.centerX, textY - constants[15], g);
        }
        int index = constants[11];
        int lineY = textY;
        while (lessThan(index, lines.length))
        {
            GameFont.defaultFont.drawString(g, lines[index], MainCanvas.centerX, lineY, constants[5]);
            index++;
            lineY += GameFont.defaultFont.getLineHeight();
        }
        super.paint(g);
    }

    public final void show(String s, Button first, Button second, Button third)
    {
        // Wrap width is the screen minus both margins minus 40 more, e.g. 240 wide with margin 30
        // gives 240 - (60 + 40) = 140.
        lines = GameFont.defaultFont.wrap(s, MainCanvas.screenWidth - ((margin << constants[3]) + constants[4]));
        leftButton = first;
        centerButton = second;
        rightButton = third;
        // With a centre button, buttons sit at half the screen minus 35 (centre), minus 115 (left)
        // and plus 45 (right); without one, left goes to minus 80 and right to plus 10, all 26
        // above the bottom.
        if (isNotNull(second))
        {
            centerButton.x = MainCanvas.screenWidth / constants[5] - constants[6];
            centerButton.y = MainCanvas.screenHeight - constants[7];
            if (isNotNull(leftButton))
            {
                leftButton.x = MainCanvas.screenWidth / constants[5] - constants[8];
                leftButton.y = MainCanvas.screenHeight - constants[7];
            }
            if (isNotNull(third))
            {
                rightButton.x = MainCanvas.screenWidth / constants[5] + constants[9];
                rightButton.y = MainCanvas.screenHeight - constants[7];
            }
        }
        else
        {
            if (isNotNull(leftButton))
            {
                leftButton.x = MainCanvas.screenWidth / constants[5] - constants[10];
                leftButton.y = MainCanvas.screenHeight - constants[7];
            }
            if (isNotNull(third))
            {
                rightButton.x = MainCanvas.screenWidth / constants[5] + constants[2];
                rightButton.y = MainCanvas.screenHeight - constants[7];
            }
        }
        // Each call turns the marker off and resets height to 80, and only five or more wrapped
        // lines grow it to lines times line height plus 20.
        showMarker = constants[11] != 0;
        height = constants[10];
        if (greaterOrEqual(lines.length, constants[12]))
        {
            height = lines.length * GameFont.defaultFont.getLineHeight() + constants[13];
        }
    }

    /**
     * Unlike show, this also makes the view the active dialog, using the default text and no
     * buttons.
     */
    public final void showDefault()
    {
        show(Texts.defaultMessage, null, null, null);
        MainCanvas.activeDialog = this;
    }

    @Override
    public final void update()
    {
        // Drops the count by one per update while positive and closes when it reaches 1, then sets
        // it to 0; a count of 1 falls to 0 without a close.
        if (isPositive(closeCountdown))
        {
            closeCountdown -= constants[3];
            if (equalsInt(closeCountdown, constants[3]))
            {
                MainCanvas.closeDialog();
                closeCountdown = constants[11];
            }
        }
        super.update();
    }

    // Numeric constants used by the layout code
    private static void initConstants()
    {
        constants = new int[16];
        constants[0] = 30;
        constants[1] = 176;
        constants[2] = 10;
        constants[3] = 1;
        constants[4] = 40;
        constants[5] = 2;
        constants[6] = 35;
        constants[7] = 26;
        constants[8] = 115;
        constants[9] = 45;
        constants[10] = 80;
        constants[11] = 0;
        constants[12] = 5;
        constants[13] = 20;
        constants[14] = 38;
        constants[15] = 12;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    /**
     * After this, building an instance throws NullPointerException, since the margin initializer
     * reads the nulled table.
     */
    public static void clears()
    {
        constants = null;
    }

    private static int[] constants;
    private int margin = constants[0];
    // Remaining update ticks before the dialog closes itself; 0 disables auto-close
    public int closeCountdown = 0;
    public boolean showMarker;
}
