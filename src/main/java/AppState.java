public final class AppState
    extends AbstractCodec
{
    private int panelHeight;
    private String[] lines;
    public  boolean showMarker;
    /**
     * Runs per instance, after the static block has built the table.
     */
    private int margin = constants[0];

    // countdown ticked by processButtons(); closes the dialog when it reaches zero
    public int       closeCountdown;
    private static boolean isLess(int a, int b){return a < b;}
    private static boolean atLeast(int a, int b){return a >= b;}
    private static boolean atMost(int a, int b){return a <= b;}
    private static boolean equal(int a, int b){return a == b;}
    private static boolean positive(int a){return a > 0;}
    private static boolean nonZero(int a){return a != 0;}
    private static boolean notNull(Object o){return o != null;}

    static
    {
        Static.regClass(129);
        cinitclone();
    }

    /**
     * This declaration must stay without an initializer: initializers run in textual order, so one
     * here would overwrite the table the static block above has already filled.
     */
    private static int[] constants;

    private static void initConstants()
    {
        constants = new int[16];
        constants[0] = 45 ^ 52 ^ (3 ^ 4);
        constants[1] = (137 ^ 163) + (71 ^ 45) - (216 ^ 154) + (100 ^ 0x3a);
        constants[2] = 42 ^ 32;
        constants[3] = " ".length();
        constants[4] = 170 ^ 130;
        constants[5] = "  ".length();
        constants[6] = 79 ^ 108;
        constants[7] = 143 ^ 149;
        constants[8] =  37 ^ 10  ^ 52 ^ 104;
        constants[9] = 27 ^ 54;
        constants[10] = 10 ^ 90;
        constants[11] = "".length();
        constants[12] = 24 ^ 0  ^ 161 ^ 188;
        constants[13] = "".length()  ^ 134 ^ 146;
        constants[14] = 131 ^ 165;
        constants[15] = 79 ^ 67;
    }

    public AppState()
    {
        // narrow screens get a smaller side margin
        if(atMost(Controller.width, constants[1]))
        {
            margin = constants[2];
        }
    }

    // Wraps the text to the panel width and places the given buttons along the bottom of the screen.
    public final void setContent( String text, SpriteFrame left, SpriteFrame center, SpriteFrame right )
    {
        // The wrap width subtracts the side margin twice, once for each side, matching the panel
        // width drawn in paintSoftKeys.
        lines = Fonts.regular.wrapText(text, Controller.width - ((margin << constants[3]) + constants[4]));
        leftButton = left;
        centerButton = center;
        rightButton = right;

        if(notNull(center))
        {
            centerButton.x = Controller.width / constants[5] - constants[6];
            centerButton.y = Controller.height - constants[7];
            if(notNull(leftButton))
            {
                leftButton.x = Controller.width / constants[5] - constants[8];
                leftButton.y = Controller.height - constants[7];
            }
            if(notNull(right))
            {
                rightButton.x = Controller.width / constants[5] + constants[9];
                rightButton.y = Controller.height - constants[7];
            }
        }
        else
        {
            if(notNull(leftButton))
            {
                leftButton.x = Controller.width / constants[5] - constants[10];
                leftButton.y = Controller.height - constants[7];
            }
            if(notNull(right))
            {
                rightButton.x = Controller.width / constants[5] + constants[2];
                rightButton.y = Controller.height - constants[7];
            }
        }

        // Every setContent resets the marker flag, so callers must set showMarker after setContent, not
        // before.
        showMarker = constants[11] != 0;
        panelHeight = constants[10];
        // long texts grow the panel to fit every line
        if(atLeast(lines.length, constants[12]))
        {
            panelHeight = lines.length * Fonts.regular.getHeight() + constants[13];
        }
    }

    // Draws the panel, the optional marker and the wrapped lines centred inside it.
    @Override
    public final void paintSoftKeys(GraphicsHelper renderer)
    {
        // Depends on panelHeight and lines from setContent; painting before any setContent throws on lines.
        int top = Controller.height - panelHeight - constants[14];
        TextLayout.drawFrame(margin, top, Controller.width - (margin << constants[3]), panelHeight, renderer);

        // Centres the text block in the panel, e.g. a panel 60 high with 3 lines of 12 leaves (60
        // - 36) / 2 = 12 above the text.
        int textTop = top + (panelHeight - lines.length * Fonts.regular.getHeight()) / constants[5] - constants[5];
        if(nonZero(showMarker ? 1 : 0))
        {
            textTop += 8;
            Controller.drawMarker(Controller.halfWidth, textTop - constants[15], renderer);
        }

        int i = constants[11];
        int lineY = textTop;
        while(isLess(i, lines.length))
        {
            Fonts.regular.drawString(renderer, lines[i], Controller.halfWidth, lineY, constants[5]);
            i++;
            lineY += Fonts.regular.getHeight();
        }

        super.paintSoftKeys(renderer);
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public final void reset()
    {
        setContent(Texts.wait, null, null, null);
        Controller.currentDialog = this;
    }

    @Override
    public final void processButtons()
    {
        // A count of n closes the dialog after n calls; only positive values tick.
        if(positive(closeCountdown))
        {
            closeCountdown -= constants[3];

            if(equal(closeCountdown, constants[11]))
            {
                Controller.closeDialog();
                closeCountdown = constants[11];
            }
        }

        super.processButtons();
    }


    public static void clears()
    {
	// After this, constructing a AppState or calling setContent or paintSoftKeys throws NullPointerException
	// until cinitclone runs again.
	constants = null;
    }
}
