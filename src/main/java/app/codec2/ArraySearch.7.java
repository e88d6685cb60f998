package app.codec2;

/**
 * Abstract base with three optional soft buttons. keyPressed records key codes into the shared
 * Globals tables. update turns a pending key or touch into one activate call per button. paint
 * draws the buttons in screen coordinates.
 */
public abstract class ArraySearch {
    SoftButton leftButton;
    SoftButton rightButton;
    /**
     * Index table filled by initConstants from the static initializer. Every instance method reads
     * it, so it must be set before any of them runs.
     */
    private static int[] constants36;
    SoftButton centerButton;

    static {
        Static.regClass(15);
        // Runs after the class registration so the table is ready before any instance method can
        // run.
        cinitclone();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    // Values: 0, 2, 1, 8, 12, 13, 5, -1
    private static void initConstants() {
        // Eight slots, one per value listed above; index 7 holds -1 and index 0 holds 0.
        constants36 = new int[8];
        constants36[0] = "".length();
        constants36[1] = "  ".length();
        constants36[2] = " ".length();
        constants36[3] = 0x2c ^ 0x24;
        constants36[4] = 0xa8 ^ 0xa4;
        constants36[5] = 0x8b ^ 0x86;
        constants36[6] = 0x5c ^ 0x59;
        constants36[7] = -" ".length();
    }

    /**
     * Buttons are checked in the fixed order center, left, right, against key-table entries 5, 12
     * and 13 (constants36[6], [4], [5]). A null button is skipped even if its entry is set.
     */
    public void update() {
        // Each boolean is turned into 1 or 0 and tested again, so the condition holds when the key
        // entry is set or TouchInput reports the button touched.
        if (isNotNull(centerButton)
                && (!isZero(Globals.keyPressed[constants36[6]]
                ? 1 : 0)
                || isNonZero(TouchInput.isPressed(centerButton)
                ? 1 : 0))) {
            // Clearing the key entry and the pointer flags before activate consumes the press, so
            // the same press does not fire the button again on the next update. touchedIndex is
            // forced to -1 both before and after the callback, so any value activate leaves there
            // is discarded.
            Globals.keyPressed[constants36[6]] = constants36[0] != 0;
            Globals.pointerPressed = constants36[0] != 0;
            TouchInput.touchedIndex = constants36[7];
            Globals.pointerDragged = constants36[0] != 0;
            if (isNotNull(centerButton)) {
                centerButton.activate();
            }
            TouchInput.touchedIndex = constants36[7];
        }
        if (isNotNull(leftButton)
                && (!isZero(Globals.keyPressed[constants36[4]]
                ? 1 : 0)
                || isNonZero(TouchInput.isPressed(leftButton)
                ? 1 : 0))) {
            Globals.keyPressed[constants36[4]] = constants36[0] != 0;
            Globals.pointerPressed = constants36[0] != 0;
            TouchInput.touchedIndex = constants36[7];
            Globals.pointerDragged = constants36[0] != 0;
            if (isNotNull(leftButton)) {
                leftButton.activate();
            }
            TouchInput.touchedIndex = constants36[7];
        }
        if (isNotNull(rightButton)
                && (!isZero(Globals.keyPressed[constants36[5]]
                ? 1 : 0)
                || isNonZero(TouchInput.isPressed(rightButton)
                ? 1 : 0))) {
            Globals.keyPressed[constants36[5]] = constants36[0] != 0;
            Globals.pointerPressed = constants36[0] != 0;
            Globals.pointerDragged = constants36[0] != 0;
            TouchInput.touchedIndex = constants36[7];
            if (isNotNull(rightButton)) {
                rightButton.activate();
            }
            TouchInput.touchedIndex = constants36[7];
        }
        // Runs once after all three buttons, and processing comes before clearing so the remaining
        // input is seen before it is dropped.
        Globals.processInput();
        Globals.clearInput();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public void paint(final GraphicsContext g) {
        // Translating by the negated current offset moves the origin back to 0,0. Together with
        // the full-screen clip, this makes the buttons draw in absolute screen coordinates
        // whatever state the caller left in g.
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        g.setClip(constants36[0],
                constants36[0],
                Globals.screenWidth,
                Globals.screenHeight);
        Renderer renderer = Globals.renderer;
        // The frame is begun before the buttons are drawn on it.
        Renderer.beginFrame(g);
        Renderer renderer2 = Globals.renderer;
        Renderer.drawButtons(g,
                leftButton,
                centerButton,
                rightButton);
    }

    /**
     * Public, so it can refill the table after clears has dropped it.
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean notEquals(final int a, final int b) {
        return a != b;
    }

    // Marks the held and pressed key-table entries for a device key code
    public void keyPressed(final int keyCode) {
        final int key = keyCode;
        // Each matched branch marks its own entries and returns. Only the codes that reach the
        // end of the method (-22 and -7) mark entries [5] and [6].
        if (notEquals(key, -(0xe ^ 0x29))) {
            if (notEquals(key, -(0x8f ^ 0xa9))) {
                if (notEquals(key, -(0xb2 ^ 0xa4))) {
                    // This code and the one tested just below it both mark entry 12, so either
                    // starts the left button.
                    if (!notEquals(key, -(0x60 ^ 0x75))) {
                        Globals.keyHeld[constants36[4]] = constants36[2]
                                != 0;
                        Globals.keyPressed[constants36[4]] = constants36[2]
                                != 0;
                        return;
                    } else if (notEquals(key, -(0x1f ^ 0x18))) {
                        if (notEquals(key, -(0x4e ^ 0x48))) {
                            // Marks entry 5, the center button's slot.
                            if (!notEquals(key, -(0x92 ^ 0x97))) {
                                Globals.keyHeld[constants36[6]] = constants36[2]
                                        != 0;
                                Globals.keyPressed[constants36[6]] = constants36[2]
                                        != 0;
                                return;
                            }
                            // -2 marks entry 8, the same entry as the first code tested.
                            if (notEquals(key, -"  ".length())) {
                                // -1 marks entry 2, the same entry as the second code tested.
                                if (notEquals(key, -" ".length())) {
                                    // The one positive code, which marks entry 5 like the center
                                    // code above. Any code matching no test returns with both
                                    // tables unchanged.
                                    if (notEquals(key, 0x8b ^ 0x81)) {
                                        "".length();
                                        if ("".length() >= (0x46 ^ 0x42)) {
                                            return;
                                        }
                                        return;
                                    }
                                    Globals.keyHeld[constants36[6]] = constants36[2]
                                            != 0;
                                    Globals.keyPressed[constants36[6]] = constants36[2]
                                            != 0;
                                    return;
                                }
                                Globals.keyHeld[constants36[1]] = constants36[2]
                                        != 0;
                                Globals.keyPressed[constants36[1]] = constants36[2]
                                        != 0;
                                return;
                            }
                            Globals.keyHeld[constants36[3]] = constants36[2]
                                    != 0;
                            Globals.keyPressed[constants36[3]] = constants36[2]
                                    != 0;
                            return;
                        }
                        Globals.keyHeld[constants36[4]] = constants36[2]
                                != 0;
                        Globals.keyPressed[constants36[4]] = constants36[2]
                                != 0;
                        return;
                    }
                }
            } else {
                Globals.keyHeld[constants36[1]] = constants36[2]
                        != 0;
                Globals.keyPressed[constants36[1]] = constants36[2]
                        != 0;
                return;
            }
        } else {
            Globals.keyHeld[constants36[3]] = constants36[2]
                    != 0;
            Globals.keyPressed[constants36[3]] = constants36[2]
                    != 0;
            return;
        }
        // Codes reaching here mark entries 13 and 5 together. The next update therefore activates
        // both the right and the center button if both are non-null.
        Globals.keyHeld[constants36[5]] = constants36[2]
                != 0;
        Globals.keyPressed[constants36[5]] = constants36[2]
                != 0;
        Globals.keyHeld[constants36[6]] = constants36[2]
                != 0;
        Globals.keyPressed[constants36[6]] = constants36[2]
                != 0;
    }

    /**
     * Afterwards constants36 is null, so update, paint and keyPressed throw NullPointerException
     * until cinitclone runs again.
     */
    public static void clears() {
        constants36 = null;
    }
}
