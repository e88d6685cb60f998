/*
 * Routes device keys and touches to three optional soft-key buttons and draws those buttons.
 * handleKeyPressed records a key code as true in one or two slots of AppState.keyHeld and
 * AppState.keyPressed. processSoftKeys later reads those slots, or a touch on a button, and
 * activates the matching buttons. paint draws the soft-key bar. All of these index the shared
 * constants36 table, which the static initializer fills and clears sets to null, so clears must
 * not run before them unless cinitclone is called again.
 */
package app.codec15;

public abstract class BaseCodec {
    /**
     * Any of the three buttons may be null; processSoftKeys skips a null button, while paint
     * passes all three to the renderer unchecked.
     */
    SoftKeyButton leftButton;
    SoftKeyButton rightButton;
    SoftKeyButton centerButton;

    static {
        // Registers this class with Static under id 15 before building the index table.
        Static.regClass(15);
        cinitclone();
    }


    /**
     * Builds the eight-entry table that supplies the key-slot indices, clip origin, boolean values
     * and touchedIndex reset value used by the other methods.
     */
    private static void initConstants() {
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
     * Null after clears; any method that indexes it then throws NullPointerException.
     */
    private static int[] constants36;

    /**
     * Callers pass a boolean converted to 1 or 0, so isZero(b ? 1 : 0) is simply the negation of
     * b.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    /**
     * Buttons are checked in the order center, left, right, so one call can activate several. A
     * button fires when its keyPressed slot is set or TouchInput reports a touch on it. The
     * pending key, pointer and touch state is cleared before activate, so the action runs with
     * that input already consumed.
     */
    public void processSoftKeys() {
        if (isNonNull(centerButton)
                && (!isZero(AppState.keyPressed[constants36[6]]
                ? 1 : 0)
                || isNonZero(TouchInput.isPressed(centerButton)
                ? 1 : 0))) {
            AppState.keyPressed[constants36[6]] = constants36[0] != 0;
            AppState.anyKeyPressed = constants36[0] != 0;
            TouchInput.touchedIndex = constants36[7];
            AppState.pointerPressed = constants36[0] != 0;
            if (isNonNull(centerButton)) {
                centerButton.activate();
            }
            // Writing touchedIndex again after activate leaves it holding the reset value when the
            // block ends, whatever activate did to it.
            TouchInput.touchedIndex = constants36[7];
        }
        if (isNonNull(leftButton)
                && (!isZero(AppState.keyPressed[constants36[4]]
                ? 1 : 0)
                || isNonZero(TouchInput.isPressed(leftButton)
                ? 1 : 0))) {
            AppState.keyPressed[constants36[4]] = constants36[0] != 0;
            AppState.anyKeyPressed = constants36[0] != 0;
            TouchInput.touchedIndex = constants36[7];
            AppState.pointerPressed = constants36[0] != 0;
            if (isNonNull(leftButton)) {
                leftButton.activate();
            }
            TouchInput.touchedIndex = constants36[7];
        }
        if (isNonNull(rightButton)
                && (!isZero(AppState.keyPressed[constants36[5]]
                ? 1 : 0)
                || isNonZero(TouchInput.isPressed(rightButton)
                ? 1 : 0))) {
            AppState.keyPressed[constants36[5]] = constants36[0] != 0;
            AppState.anyKeyPressed = constants36[0] != 0;
            AppState.pointerPressed = constants36[0] != 0;
            TouchInput.touchedIndex = constants36[7];
            if (isNonNull(rightButton)) {
                rightButton.activate();
            }
            TouchInput.touchedIndex = constants36[7];
        }
        // These resets run on every call, whether or not any button fired.
        AppState.resetKeyStates();
        AppState.resetPointerState();
    }

    public void paint(DrawContext context) {
        // Reset translation and clip to the whole screen before drawing the soft keys
        context.translate(-context.getTranslateX(),
                -context.getTranslateY());
        // The clip spans the full screen size reported by AppState, so the bar is not cut by an
        // earlier clip.
        context.setClip(constants36[0], constants36[0], AppState.screenWidth, AppState.screenHeight);
        SoftKeyRenderer firstRenderer = AppState.softKeyRenderer;
        SoftKeyRenderer.draw(context);
        SoftKeyRenderer secondRenderer = AppState.softKeyRenderer;
        // The buttons go to the renderer in left, center, right order after the single-argument
        // draw.
        SoftKeyRenderer.draw(context,
                leftButton,
                centerButton,
                rightButton);
    }

    // Maps device key codes (soft keys, fire, arrows) to key slots in AppState
    public void handleKeyPressed(int keyCode) {
        // Each test compares the key with one fixed code, and the first match sets one slot in
        // both arrays and returns. Several codes share a slot: two codes reach slot
        // constants36[4], two reach [1], two reach [3], and three reach [6].
        int key = keyCode;
        if (isNotEqual(key, -(0xe ^ 0x29))) {
            if (isNotEqual(key, -(0x8f ^ 0xa9))) {
                if (isNotEqual(key, -(0xb2 ^ 0xa4))) {
                    // The negated isNotEqual is an equality test.
                    if (!isNotEqual(key, -(0x60 ^ 0x75))) {
                        AppState.keyHeld[constants36[4]] = constants36[2] != 0;
                        AppState.keyPressed[constants36[4]] = constants36[2] != 0;
                        return;
                    } else if (isNotEqual(key, -(0x1f ^ 0x18))) {
                        if (isNotEqual(key, -(0x4e ^ 0x48))) {
                            if (!isNotEqual(key, -(0x92 ^ 0x97))) {
                                AppState.keyHeld[constants36[6]] = constants36[2] != 0;
                                AppState.keyPressed[constants36[6]] = constants36[2] != 0;
                                return;
                            }
                            if (isNotEqual(key, -"  ".length())) {
                                if (isNotEqual(key, -" ".length())) {
                                    // A key matching none of the listed codes reaches this branch,
                                    // and both of its paths return without writing any slot.
                                    if (isNotEqual(key, 0x8b ^ 0x81)) {
                                        "".length();
                                        if ("".length() >= (0x46 ^ 0x42)) {
                                            return;
                                        }
                                        return;
                                    }
                                    AppState.keyHeld[constants36[6]] = constants36[2] != 0;
                                    AppState.keyPressed[constants36[6]] = constants36[2] != 0;
                                    return;
                                }
                                AppState.keyHeld[constants36[1]] = constants36[2] != 0;
                                AppState.keyPressed[constants36[1]] = constants36[2] != 0;
                                return;
                            }
                            AppState.keyHeld[constants36[3]] = constants36[2] != 0;
                            AppState.keyPressed[constants36[3]] = constants36[2] != 0;
                            return;
                        }
                        AppState.keyHeld[constants36[4]] = constants36[2] != 0;
                        AppState.keyPressed[constants36[4]] = constants36[2] != 0;
                        return;
                    }
                }
            } else {
                AppState.keyHeld[constants36[1]] = constants36[2] != 0;
                AppState.keyPressed[constants36[1]] = constants36[2] != 0;
                return;
            }
        } else {
            AppState.keyHeld[constants36[3]] = constants36[2] != 0;
            AppState.keyPressed[constants36[3]] = constants36[2] != 0;
            return;
        }
        // Reached only when the key equals the third code, or the code tested in the else-if, so
        // those keys set slots [5] and [6] together.
        AppState.keyHeld[constants36[5]] = constants36[2] != 0;
        AppState.keyPressed[constants36[5]] = constants36[2] != 0;
        AppState.keyHeld[constants36[6]] = constants36[2] != 0;
        AppState.keyPressed[constants36[6]] = constants36[2] != 0;
    }

    public static void clears() {
        // The table can be rebuilt by calling cinitclone.
        constants36 = null;
    }

    public static void cinitclone() {
        initConstants();
    }


}
