/*
 * Holds up to three soft buttons (left, center, right), turns raw key codes into flags, fires the
 * buttons from those flags or from pointer presses, and draws the bar. keyPressed writes true into
 * slots of Globals.keysDown and Globals.keysPressed. Later, update reads keysPressed or
 * PointerState for each button, clears the flag and calls press. paint hands all three buttons to
 * SoftKeyBar. Every method reads the static table, which the class initializer fills and clears
 * sets to null.
 */
package m;

public abstract class ButtonPainter
{
    /**
     * May be null. update then skips it, and paint passes the null on to SoftKeyBar.paintButtons.
     */
    SoftButton leftButton;
    SoftButton rightButton;
    /**
     * Index and constant slots read by every method. Slot 0 is zero, so "table[0] != 0" yields
     * false; slot 2 is nonzero, so "table[2] != 0" yields true.
     */
    private static int[] table;
    SoftButton centerButton;

    static {
        Static.regClass(15);
        // Builds the table at class load, before any instance method can index it.
        cinitclone();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Slots 4, 5 and 6 are the keysPressed indices for the left, right and center buttons. Slot 7
     * is the value written into PointerState.activeIndex.
     */
    private static void initTable() {
        (ButtonPainter.table = new int[8])[0] = "".length();
        ButtonPainter.table[1] = "  ".length();
        ButtonPainter.table[2] = " ".length();
        ButtonPainter.table[3] = (0x2C ^ 0x24);
        ButtonPainter.table[4] = (0xA8 ^ 0xA4);
        ButtonPainter.table[5] = (0x8B ^ 0x86);
        ButtonPainter.table[6] = (0x5C ^ 0x59);
        ButtonPainter.table[7] = -" ".length();
    }
    
    /**
     * Buttons are checked in center, left, right order, and the checks are independent, so one
     * call can fire several buttons. Only keysPressed is read; keysDown is left as it is.
     */
    public void update() {
        // The int conversion with isZero and isNonZero reduces to a plain test: fire if the key
        // flag is set or the pointer is pressed on this button.
        if (isNotNull(this.centerButton)
                && (!isZero(Globals.keysPressed[ButtonPainter.table[6]] ? 1 : 0)
                || isNonZero(PointerState.isPressed(this.centerButton) ? 1 : 0))) {
            Globals.keysPressed[ButtonPainter.table[6]] = ButtonPainter.table[0] != 0;
            Globals.pendingKey = ButtonPainter.table[0] != 0;
            // activeIndex is reset both before and after press, so any value press leaves there is
            // discarded.
            PointerState.activeIndex = ButtonPainter.table[7];
            Globals.pendingAction = ButtonPainter.table[0] != 0;
            if (isNotNull(this.centerButton)) {
                this.centerButton.press();
            }
            PointerState.activeIndex = ButtonPainter.table[7];
        }
        if (isNotNull(this.leftButton)
                && (!isZero(Globals.keysPressed[ButtonPainter.table[4]] ? 1 : 0)
                || isNonZero(PointerState.isPressed(this.leftButton) ? 1 : 0))) {
            Globals.keysPressed[ButtonPainter.table[4]] = ButtonPainter.table[0] != 0;
            Globals.pendingKey = ButtonPainter.table[0] != 0;
            PointerState.activeIndex = ButtonPainter.table[7];
            Globals.pendingAction = ButtonPainter.table[0] != 0;
            if (isNotNull(this.leftButton)) {
                this.leftButton.press();
            }
            PointerState.activeIndex = ButtonPainter.table[7];
        }
        if (isNotNull(this.rightButton)
                && (!isZero(Globals.keysPressed[ButtonPainter.table[5]] ? 1 : 0)
                || isNonZero(PointerState.isPressed(this.rightButton) ? 1 : 0))) {
            Globals.keysPressed[ButtonPainter.table[5]] = ButtonPainter.table[0] != 0;
            Globals.pendingKey = ButtonPainter.table[0] != 0;
            Globals.pendingAction = ButtonPainter.table[0] != 0;
            PointerState.activeIndex = ButtonPainter.table[7];
            if (isNotNull(this.rightButton)) {
                this.rightButton.press();
            }
            PointerState.activeIndex = ButtonPainter.table[7];
        }
        // Runs whether or not any button fired, so the key state is reset and refreshed on every
        // update.
        Globals.resetKeys();
        Globals.updateKeys();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Removes any translation and clips to the full screen, so the bar draws in screen coordinates
     * whatever state the caller left on g.
     */
    public void paint(final GraphicsContext g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(ButtonPainter.table[0], ButtonPainter.table[0], Globals.screenWidth, Globals.screenHeight);
        final SoftKeyBar softKeyBar = Globals.softKeyBar;
        // Background first, so the buttons paint on top of it.
        SoftKeyBar.paintBackground(g);
        final SoftKeyBar sameSoftKeyBar = Globals.softKeyBar;
        SoftKeyBar.paintButtons(g, this.leftButton, this.centerButton, this.rightButton);
    }
    
    /**
     * Public, so the table can be rebuilt after clears has set it to null.
     */
    public static void cinitclone() {
        initTable();
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    // Key codes fall through into the shared flags set at the end.
    public void keyPressed(final int keyCode) {
        final int code = keyCode;
        // -39 and -2 set flag 8, -38 and -1 set 2, -21 and -6 set 12, each then returning; -22 and
        // -7 set 13 and 5 below. -5 and 10 set only flag 5 and return, and any other code returns
        // without setting a flag.
        if (notEqual(code, -(0xE ^ 0x29))) {
            if (notEqual(code, -(0x8F ^ 0xA9))) {
                if (notEqual(code, -(0xB2 ^ 0xA4))) {
                    if (!notEqual(code, -(0x60 ^ 0x75))) {
                        Globals.keysDown[ButtonPainter.table[4]] = ButtonPainter.table[2] != 0;
                        Globals.keysPressed[ButtonPainter.table[4]] = ButtonPainter.table[2] != 0;
                        return;
                    } else if (notEqual(code, -(0x1F ^ 0x18))) {
                        if (notEqual(code, -(0x4E ^ 0x48))) {
                            if (!notEqual(code, -(0x92 ^ 0x97))) {
                                Globals.keysDown[ButtonPainter.table[6]] = ButtonPainter.table[2] != 0;
                                Globals.keysPressed[ButtonPainter.table[6]] = ButtonPainter.table[2] != 0;
                                return;
                            }
                            // Each matched branch writes true into keysDown and keysPressed at the
                            // same slot. This marks the key as held and also queues it for the
                            // next update.
                            if (notEqual(code, -"  ".length())) {
                                if (notEqual(code, -" ".length())) {
                                    if (notEqual(code, 0x8B ^ 0x81)) {
                                        "".length();
                                        if ("".length() >= (0x46 ^ 0x42)) {
                                            return;
                                        }
                                        return;
                                    }
                                    Globals.keysDown[ButtonPainter.table[6]] = ButtonPainter.table[2] != 0;
                                    Globals.keysPressed[ButtonPainter.table[6]] = ButtonPainter.table[2] != 0;
                                    return;
                                }
                                Globals.keysDown[ButtonPainter.table[1]] = ButtonPainter.table[2] != 0;
                                Globals.keysPressed[ButtonPainter.table[1]] = ButtonPainter.table[2] != 0;
                                return;
                            }
                            Globals.keysDown[ButtonPainter.table[3]] = ButtonPainter.table[2] != 0;
                            Globals.keysPressed[ButtonPainter.table[3]] = ButtonPainter.table[2] != 0;
                            return;
                        }
                        Globals.keysDown[ButtonPainter.table[4]] = ButtonPainter.table[2] != 0;
                        Globals.keysPressed[ButtonPainter.table[4]] = ButtonPainter.table[2] != 0;
                        return;
                    }
                }
            } else {
                Globals.keysDown[ButtonPainter.table[1]] = ButtonPainter.table[2] != 0;
                Globals.keysPressed[ButtonPainter.table[1]] = ButtonPainter.table[2] != 0;
                return;
            }
        } else {
            Globals.keysDown[ButtonPainter.table[3]] = ButtonPainter.table[2] != 0;
            Globals.keysPressed[ButtonPainter.table[3]] = ButtonPainter.table[2] != 0;
            return;
        }
        // Only -22 and -7 reach this point.
        Globals.keysDown[ButtonPainter.table[5]] = ButtonPainter.table[2] != 0;
        Globals.keysPressed[ButtonPainter.table[5]] = ButtonPainter.table[2] != 0;
        Globals.keysDown[ButtonPainter.table[6]] = ButtonPainter.table[2] != 0;
        Globals.keysPressed[ButtonPainter.table[6]] = ButtonPainter.table[2] != 0;
    }
    
    /**
     * Afterwards update, paint and keyPressed throw NullPointerException when they index the
     * table, until cinitclone runs again.
     */
    public static void clears() {
        ButtonPainter.table = null;
    }
}
