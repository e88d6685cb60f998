/*
 * Routes input for three soft buttons and paints them over the current screen, with every slot
 * index and flag value read from a static int table built when the class loads. keyPressed turns a
 * device key code into true flags at a slot index in both MainCanvas.keysDown and
 * MainCanvas.keysPressed. update then reads keysPressed at slots 5, 12 and 13, or a touch on the
 * matching button, to fire the center, left or right button. After the button checks, update has
 * MainCanvas update its key and pointer state. paint resets the translation and clip before
 * drawing the screen and then the buttons.
 */
package app.tables;

public abstract class ConstantTable 
{
    /**
     * The three buttons may stay null: update skips a null button, and paint hands each one to
     * ScreenLayer.paint as it is.
     */
    SoftButton leftButton;
    SoftButton rightButton;
	/**
	 * After initConstants runs, indexes 0 to 7 hold 0, 2, 1, 8, 12, 13, 5 and -1. Indexes 0 and 2
	 * serve as false and true through a != 0 test, and indexes 1, 3, 4, 5 and 6 are key slots.
	 */
	private static int[] constants36;
    SoftButton centerButton;

    static {
        Static.regClass(15);
        cinitclone();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * The values are worked out rather than written as literals: "".length() gives 0, "
     * ".length() gives 2, 0x2c ^ 0x24 gives 8, 0xa8 ^ 0xa4 gives 12, 0x8b ^ 0x86 gives 13, 0x5c ^
     * 0x59 gives 5, and -" ".length() gives -1. Allocating a fresh array also undoes an earlier
     * clears.
     */
    private static void initConstants() {
        ConstantTable.constants36 = new int[8];
        ConstantTable.constants36[0] = "".length();
        ConstantTable.constants36[1] = "  ".length();
        ConstantTable.constants36[2] = " ".length();
        ConstantTable.constants36[3] = 0x2c ^ 0x24;
        ConstantTable.constants36[4] = 0xa8 ^ 0xa4;
        ConstantTable.constants36[5] = 0x8b ^ 0x86;
        ConstantTable.constants36[6] = 0x5c ^ 0x59;
        ConstantTable.constants36[7] = -" ".length();
    }

    /**
     * Checks the center, left and right buttons in that order with the same steps, so one call can
     * fire more than one button. For example, key code -22 marks slots 13 and 5, which fires the
     * center button and then the right button.
     */
    public void update() {
        // Fires when the button exists and either keysPressed is set at its slot (5 here) or
        // TouchHandler reports the button touched.
        if (isNotNull(centerButton)
                && (!isZero(MainCanvas.keysPressed[ConstantTable.constants36[6]] ? 1 : 0)
                || isNonZero(TouchHandler.isTouched(centerButton) ? 1 : 0))) {
            // The slot and both pointer flags are cleared before press, so the same key input
            // fires only once. A later update fires again only if the slot is set again or
            // isTouched reports true again.
            MainCanvas.keysPressed[ConstantTable.constants36[6]] = ConstantTable.constants36[0] != 0;
            MainCanvas.pointerPressed = ConstantTable.constants36[0] != 0;
            TouchHandler.touchIndex = ConstantTable.constants36[7];
            MainCanvas.pointerReleased = ConstantTable.constants36[0] != 0;
            if (isNotNull(centerButton)) {
                centerButton.press();
            }
            // touchIndex is set back to -1 after press as well, so it is -1 whatever press left in
            // it.
            TouchHandler.touchIndex = ConstantTable.constants36[7];
        }
        // Same steps as the center button, for the left button at slot 12.
        if (isNotNull(leftButton)
                && (!isZero(MainCanvas.keysPressed[ConstantTable.constants36[4]] ? 1 : 0)
                || isNonZero(TouchHandler.isTouched(leftButton) ? 1 : 0))) {
            MainCanvas.keysPressed[ConstantTable.constants36[4]] = ConstantTable.constants36[0] != 0;
            MainCanvas.pointerPressed = ConstantTable.constants36[0] != 0;
            TouchHandler.touchIndex = ConstantTable.constants36[7];
            MainCanvas.pointerReleased = ConstantTable.constants36[0] != 0;
            if (isNotNull(leftButton)) {
                leftButton.press();
            }
            TouchHandler.touchIndex = ConstantTable.constants36[7];
        }
        // Same steps for the right button at slot 13.
        if (isNotNull(rightButton)
                && (!isZero(MainCanvas.keysPressed[ConstantTable.constants36[5]] ? 1 : 0)
                || isNonZero(TouchHandler.isTouched(rightButton) ? 1 : 0))) {
            MainCanvas.keysPressed[ConstantTable.constants36[5]] = ConstantTable.constants36[0] != 0;
            MainCanvas.pointerPressed = ConstantTable.constants36[0] != 0;
            MainCanvas.pointerReleased = ConstantTable.constants36[0] != 0;
            TouchHandler.touchIndex = ConstantTable.constants36[7];
            if (isNotNull(rightButton)) {
                rightButton.press();
            }
            TouchHandler.touchIndex = ConstantTable.constants36[7];
        }
        // These run only after all three button checks, so the checks see the flags as they were
        // when update began, minus any the checks cleared.
        MainCanvas.updateKeys();
        MainCanvas.updatePointer();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public void paint(final GraphicsContext g) {
        // Translating by the negated current offset puts the origin back at (0, 0), and the clip
        // then covers the whole MainCanvas.width by MainCanvas.height area, so leftover drawing
        // state cannot shift or cut off what follows.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(ConstantTable.constants36[0],
                ConstantTable.constants36[0],
                MainCanvas.width,
                MainCanvas.height);
        final ScreenLayer screen = MainCanvas.screen;
        ScreenLayer.paint(g);
        final ScreenLayer sameScreen = MainCanvas.screen;
        // The buttons are painted after the screen, into the same reset graphics state.
        ScreenLayer.paint(g, leftButton, centerButton, rightButton);
    }

    /**
     * Only rebuilds the table, so calling this after clears restores every index.
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }

    // Maps device key codes onto key slots (2 up, 8 down, 5 fire, 12/13 soft keys)
    public void keyPressed(final int keyCode) {
        // Each matched code sets only its own slots. For example, -38 and -1 mark slot 2, and -22
        // or -7 mark 13 and 5.
        final int code = keyCode;
        // Codes -39 and -2 mark slot 8, -21 and -6 mark slot 12, and -5 and 10 mark slot 5. Each
        // match sets keysDown and keysPressed to true through table index 2, then returns.
        if (notEqual(code, -(0xe ^ 0x29))) {
            if (notEqual(code, -(0x8f ^ 0xa9))) {
                if (notEqual(code, -(0xb2 ^ 0xa4))) {
                    if (!notEqual(code, -(0x60 ^ 0x75))) {
                        MainCanvas.keysDown[ConstantTable.constants36[4]] = ConstantTable.constants36[2] != 0;
                        MainCanvas.keysPressed[ConstantTable.constants36[4]] = ConstantTable.constants36[2] != 0;
                        return;
                    } else if (notEqual(code, -(0x1f ^ 0x18))) {
                        if (notEqual(code, -(0x4e ^ 0x48))) {
                            if (!notEqual(code, -(0x92 ^ 0x97))) {
                                MainCanvas.keysDown[ConstantTable.constants36[6]] = ConstantTable.constants36[2] != 0;
                                MainCanvas.keysPressed[ConstantTable.constants36[6]] = ConstantTable.constants36[2] != 0;
                                return;
                            }
                            if (notEqual(code, -"  ".length())) {
                                if (notEqual(code, -" ".length())) {
                                    // Any code not matched above, such as 0, returns here with
                                    // both arrays unchanged.
                                    if (notEqual(code, 0x8b ^ 0x81)) {
                                        "".length();
                                        if ("".length() >= (0x46 ^ 0x42)) {
                                            return;
                                        }
                                        return;
                                    }
                                    MainCanvas.keysDown[ConstantTable.constants36[6]] = ConstantTable.constants36[2] != 0;
                                    MainCanvas.keysPressed[ConstantTable.constants36[6]] = ConstantTable.constants36[2] != 0;
                                    return;
                                }
                                MainCanvas.keysDown[ConstantTable.constants36[1]] = ConstantTable.constants36[2] != 0;
                                MainCanvas.keysPressed[ConstantTable.constants36[1]] = ConstantTable.constants36[2] != 0;
                                return;
                            }
                            MainCanvas.keysDown[ConstantTable.constants36[3]] = ConstantTable.constants36[2] != 0;
                            MainCanvas.keysPressed[ConstantTable.constants36[3]] = ConstantTable.constants36[2] != 0;
                            return;
                        }
                        MainCanvas.keysDown[ConstantTable.constants36[4]] = ConstantTable.constants36[2] != 0;
                        MainCanvas.keysPressed[ConstantTable.constants36[4]] = ConstantTable.constants36[2] != 0;
                        return;
                    }
                }
            } else {
                MainCanvas.keysDown[ConstantTable.constants36[1]] = ConstantTable.constants36[2] != 0;
                MainCanvas.keysPressed[ConstantTable.constants36[1]] = ConstantTable.constants36[2] != 0;
                return;
            }
        } else {
            MainCanvas.keysDown[ConstantTable.constants36[3]] = ConstantTable.constants36[2] != 0;
            MainCanvas.keysPressed[ConstantTable.constants36[3]] = ConstantTable.constants36[2] != 0;
            return;
        }
        // Reached only for -22 and -7, which pass through the nested tests without returning.
        MainCanvas.keysDown[ConstantTable.constants36[5]] = ConstantTable.constants36[2] != 0;
        MainCanvas.keysPressed[ConstantTable.constants36[5]] = ConstantTable.constants36[2] != 0;
        MainCanvas.keysDown[ConstantTable.constants36[6]] = ConstantTable.constants36[2] != 0;
        MainCanvas.keysPressed[ConstantTable.constants36[6]] = ConstantTable.constants36[2] != 0;
    }

    /**
     * After this, update, paint, and keyPressed for any matched code throw NullPointerException
     * when they index the table, until cinitclone runs again.
     */
    public static void clears() {
        ConstantTable.constants36 = null;
    }
}
