/*
 * A base for a screen with up to three actions: it paints a background and the actions over the
 * whole screen, turns key codes into flags in AppState.keyStates and AppState.pendingKeys, and
 * lets update consume those flags to run the matching actions. After that, update also advances
 * input and the frame. Every method reads the shared static table constants36, which the static
 * initializer fills through cinitclone and which clears drops again.
 */
package app.codec6;

public abstract class CachedTextI2 {

    /**
     * Run by update when pendingKeys[12] is set or ActionTrigger.isTriggered reports it; a null
     * action skips that slot entirely.
     */
    KeyAction leftAction;
    /**
     * Run by update when pendingKeys[13] is set or ActionTrigger.isTriggered reports it; null
     * skips it.
     */
    KeyAction rightAction;

    /**
     * Indices 0 to 7 hold 0, 2, 1, 8, 12, 13, 5 and -1; they serve as the origin, flag indices and
     * the focus reset value.
     */
    private static int[] constants36;

    /**
     * Run by update when pendingKeys[5] is set or ActionTrigger.isTriggered reports it; null skips
     * it.
     */
    KeyAction centerAction;

    static {
        // Registration runs before the table is filled, so the table is null while regClass runs.
        Static.regClass(15);
        cinitclone();
    }

    private static boolean isZero(int i1) {
        return  i1 == 0;
    }

    private static boolean isNotNull(Object o) {
        return  o != null;
    }

    public void paint(GraphicsContext g) {
        // Drops any translation left by earlier drawing so the clip and paints below start at the
        // screen origin (0,0).
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        g.setClip(constants36[0],
                constants36[0],
                AppState.screenWidth,
                AppState.screenHeight);
        ScreenPainter backgroundPainter = AppState.painter;
        // Background goes first so the actions are drawn over it.
        ScreenPainter.paintBackground(g);
        ScreenPainter actionPainter = AppState.painter;
        ScreenPainter.paintActions(g,
                leftAction,
                centerAction,
                rightAction);
    }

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

    public void update() {
        // Center is checked before left and right, and more than one can fire in one call; when
        // the pending flag is already set, isTriggered is not called at all.
        if (isNotNull(centerAction)
                && (!isZero(AppState.pendingKeys[constants36[6]]
                ? 1 : 0)
                || isNonZero(ActionTrigger.isTriggered(centerAction)
                ? 1 : 0))) {
            // Clearing the pending flag before perform makes one press fire once; armed, held and
            // focusIndex (-1) are also reset so the action starts from cleared input state.
            AppState.pendingKeys[constants36[6]] = constants36[0]
                    != 0;
            AppState.actionArmed = constants36[0]
                    != 0;
            ActionTrigger.focusIndex = constants36[7];
            AppState.actionHeld = constants36[0]
                    != 0;
            if (isNotNull(centerAction)) {
                centerAction.perform();
            }
            // Sets focusIndex back to -1 after perform, whatever the action left there.
            ActionTrigger.focusIndex = constants36[7];
        }
        // Same steps as the center slot, using pendingKeys[12].
        if (isNotNull(leftAction)
                && (!isZero(AppState.pendingKeys[constants36[4]]
                ? 1 : 0)
                || isNonZero(ActionTrigger.isTriggered(leftAction)
                ? 1 : 0))) {
            AppState.pendingKeys[constants36[4]] = constants36[0]
                    != 0;
            AppState.actionArmed = constants36[0]
                    != 0;
            ActionTrigger.focusIndex = constants36[7];
            AppState.actionHeld = constants36[0]
                    != 0;
            if (isNotNull(leftAction)) {
                leftAction.perform();
            }
            ActionTrigger.focusIndex = constants36[7];
        }
        // Same steps using pendingKeys[13]; here the held flag is cleared before focusIndex, which
        // ends in the same state.
        if (isNotNull(rightAction)
                && (!isZero(AppState.pendingKeys[constants36[5]]
                ? 1 : 0)
                || isNonZero(ActionTrigger.isTriggered(rightAction)
                ? 1 : 0))) {
            AppState.pendingKeys[constants36[5]] = constants36[0]
                    != 0;
            AppState.actionArmed = constants36[0]
                    != 0;
            AppState.actionHeld = constants36[0]
                    != 0;
            ActionTrigger.focusIndex = constants36[7];
            if (isNotNull(rightAction)) {
                rightAction.perform();
            }
            ActionTrigger.focusIndex = constants36[7];
        }
        // These run on every call, even when no action fired.
        AppState.processInput();
        AppState.updateFrame();
    }

    private static boolean isNonZero(int i1) {
        return i1 != 0;
    }

    public static void cinitclone() {
        // Also serves to rebuild the table after clears.
        initConstants();
    }

    // Each key code sets its own flags and returns; -22 and -7 reach the flags at the end.
    public void keyPressed(int i2) {
        int i1 = i2;
        // Codes -39 and -2 set index 8, -38 and -1 set index 2, -21 and -6 set index 12, -5 and 10
        // set index 5; each sets both keyStates and pendingKeys to true.
        if (notEquals(i1, -(0xe ^ 0x29))) {
            if (notEquals(i1, -(0x8f ^ 0xa9))) {
                if (notEquals(i1, -(0xb2 ^ 0xa4))) {
                    if (!notEquals(i1, -(0x60 ^ 0x75))) {
                        AppState.keyStates[constants36[4]] = constants36[2]
                                != 0;
                        AppState.pendingKeys[constants36[4]] = constants36[2]
                                != 0;
                        return;
                    } else if (notEquals(i1, -(0x1f ^ 0x18))) {
                        if (notEquals(i1, -(0x4e ^ 0x48))) {
                            if (!notEquals(i1, -(0x92 ^ 0x97))) {
                                AppState.keyStates[constants36[6]] = constants36[2]
                                        != 0;
                                AppState.pendingKeys[constants36[6]] = constants36[2]
                                        != 0;
                                return;
                            }
                            // -2 sets 8; -1 sets 2.
                            if (notEquals(i1, -"  ".length())) {
                                if (notEquals(i1, -" ".length())) {
                                    // Any code not matched above returns with every flag
                                    // unchanged.
                                    if (notEquals(i1, 0x8b ^ 0x81)) {
                                        "".length();
                                        if ("".length() >= (0x46 ^ 0x42)) {
                                            return;
                                        }
                                        return;
                                    }
                                    AppState.keyStates[constants36[6]] = constants36[2]
                                            != 0;
                                    AppState.pendingKeys[constants36[6]] = constants36[2]
                                            != 0;
                                    return;
                                }
                                AppState.keyStates[constants36[1]] = constants36[2]
                                        != 0;
                                AppState.pendingKeys[constants36[1]] = constants36[2]
                                        != 0;
                                return;
                            }
                            AppState.keyStates[constants36[3]] = constants36[2]
                                    != 0;
                            AppState.pendingKeys[constants36[3]] = constants36[2]
                                    != 0;
                            return;
                        }
                        AppState.keyStates[constants36[4]] = constants36[2]
                                != 0;
                        AppState.pendingKeys[constants36[4]] = constants36[2]
                                != 0;
                        return;
                    }
                }
            } else {
                AppState.keyStates[constants36[1]] = constants36[2]
                        != 0;
                AppState.pendingKeys[constants36[1]] = constants36[2]
                        != 0;
                return;
            }
        } else {
            AppState.keyStates[constants36[3]] = constants36[2]
                    != 0;
            AppState.pendingKeys[constants36[3]] = constants36[2]
                    != 0;
            return;
        }
        // For -7 or -22 both index 13 and index 5 are set, so the next update (given both actions)
        // performs centerAction and then rightAction.
        AppState.keyStates[constants36[5]] = constants36[2]
                != 0;
        AppState.pendingKeys[constants36[5]] = constants36[2]
                != 0;
        AppState.keyStates[constants36[6]] = constants36[2]
                != 0;
        AppState.pendingKeys[constants36[6]] = constants36[2]
                != 0;
    }

    private static boolean notEquals(int i1, int i2) {
        return  i1 != i2;
    }

    public static void clears() {
        // After this, any read of the table, as in paint's first line, throws NullPointerException
        // until cinitclone runs again.
        constants36 = null;
    }
}
