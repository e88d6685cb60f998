public abstract class AbstractCodec {
    SpriteFrame leftButton;
    SpriteFrame rightButton;
    SpriteFrame centerButton;

    static {
        Static.regClass(15);
        cinitclone();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static int[] constants36;

    // Lookup table of small constants, used mostly as key table indices
    private static void initConstants() {
        // Indices 0 and 2 give false and true through != 0, index 7 gives -1 for ScreenLayer.hoveredSoftKey, and
        // the rest are key slots 2, 8, 12, 13 and 5
        constants36 = new int[8];
        constants36[0] = 0;
        constants36[1] = 2;
        constants36[2] = 1;
        constants36[3] = 8;
        constants36[4] = 12;
        constants36[5] = 13;
        constants36[6] = 5;
        constants36[7] = -1;
    }

    public void processButtons() {
        // Buttons are checked center, then left, then right, and more than one can fire in one
        // call, each on its held key slot or a tap
        if (isNotNull(centerButton)
                && (!isZero(Controller.keysHeld[constants36[6]]
                ? 1 : 0)
                || isNonZero(ScreenLayer.softKeyTapped(centerButton)
                ? 1 : 0))) {
            // Slot 5 and the pointer flags are cleared before performAction runs, so the handler sees
            // the press already consumed
            Controller.keysHeld[constants36[6]] = constants36[0]
                    != 0;
            Controller.pointerDown = constants36[0]
                    != 0;
            ScreenLayer.hoveredSoftKey = constants36[7];
            Controller.pointerReleased = constants36[0]
                    != 0;
            if (isNotNull(centerButton)) {
                centerButton.performAction();
            }
            // Overwrites whatever performAction left in ScreenLayer.hoveredSoftKey with -1
            ScreenLayer.hoveredSoftKey = constants36[7];
        }
        if (isNotNull(leftButton)
                && (!isZero(Controller.keysHeld[constants36[4]]
                ? 1 : 0)
                || isNonZero(ScreenLayer.softKeyTapped(leftButton)
                ? 1 : 0))) {
            Controller.keysHeld[constants36[4]] = constants36[0]
                    != 0;
            Controller.pointerDown = constants36[0]
                    != 0;
            ScreenLayer.hoveredSoftKey = constants36[7];
            Controller.pointerReleased = constants36[0]
                    != 0;
            if (isNotNull(leftButton)) {
                leftButton.performAction();
            }
            ScreenLayer.hoveredSoftKey = constants36[7];
        }
        if (isNotNull(rightButton)
                && (!isZero(Controller.keysHeld[constants36[5]]
                ? 1 : 0)
                || isNonZero(ScreenLayer.softKeyTapped(rightButton)
                ? 1 : 0))) {
            Controller.keysHeld[constants36[5]] = constants36[0]
                    != 0;
            Controller.pointerDown = constants36[0]
                    != 0;
            Controller.pointerReleased = constants36[0]
                    != 0;
            ScreenLayer.hoveredSoftKey = constants36[7];
            if (isNotNull(rightButton)) {
                rightButton.performAction();
            }
            ScreenLayer.hoveredSoftKey = constants36[7];
        }
        // Runs on every call, whether or not any button fired
        Controller.clearKeyPressed();
        Controller.clearPointer();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public void paintSoftKeys(GraphicsHelper g) {
        // Moving by the negative of the current translation puts drawing back at the screen origin
        g.translate(-g.getUnscaledTranslateX(),
                -g.getUnscaledTranslateY());
        // A full-screen clip lets the soft keys draw outside any clip the caller left set
        g.setClip(constants36[0],
                constants36[0],
                Controller.width,
                Controller.height);
        TextLayout.drawBottomBar(g);
        // Runs after the bar, so the buttons are drawn over it
        TextLayout.drawSoftKeys(g,
                leftButton,
                centerButton,
                rightButton);
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    // Marks the key table slots that correspond to the given key code, for the next frame
    public void keyPressed(int keyCode) {
        int code = keyCode;
        if (notEquals(code, -(0xe ^ 0x29))) {
            if (notEquals(code, -(0x8f ^ 0xa9))) {
                if (notEquals(code, -(0xb2 ^ 0xa4))) {
                    // keysPending and keysHeld are always set as a pair, and nothing in this
                    // method clears them
                    if (!notEquals(code, -(0x60 ^ 0x75))) {
                        Controller.keysPending[constants36[4]] = constants36[2]
                                != 0;
                        Controller.keysHeld[constants36[4]] = constants36[2]
                                != 0;
                        return;
                    } else if (notEquals(code, -(0x1f ^ 0x18))) {
                        if (notEquals(code, -(0x4e ^ 0x48))) {
                            // This code marks only slot 5 and returns, skipping the shared slots
                            // at the end
                            if (!notEquals(code, -(0x92 ^ 0x97))) {
                                Controller.keysPending[constants36[6]] = constants36[2]
                                        != 0;
                                Controller.keysHeld[constants36[6]] = constants36[2]
                                        != 0;
                                return;
                            }
                            // A match skips both inner tests, so this code marks slot 8 below
                            if (notEquals(code, -"  ".length())) {
                                if (notEquals(code, -" ".length())) {
                                    // A code matching none of the tested values returns here
                                    // without touching either table
                                    if (notEquals(code, 0x8b ^ 0x81)) {
                                        "".length();
                                        if ("".length() >= (0x46 ^ 0x42)) {
                                            return;
                                        }
                                        return;
                                    }
                                    Controller.keysPending[constants36[6]] = constants36[2]
                                            != 0;
                                    Controller.keysHeld[constants36[6]] = constants36[2]
                                            != 0;
                                    return;
                                }
                                Controller.keysPending[constants36[1]] = constants36[2]
                                        != 0;
                                Controller.keysHeld[constants36[1]] = constants36[2]
                                        != 0;
                                return;
                            }
                            Controller.keysPending[constants36[3]] = constants36[2]
                                    != 0;
                            Controller.keysHeld[constants36[3]] = constants36[2]
                                    != 0;
                            return;
                        }
                        Controller.keysPending[constants36[4]] = constants36[2]
                                != 0;
                        Controller.keysHeld[constants36[4]] = constants36[2]
                                != 0;
                        return;
                    }
                }
            } else {
                Controller.keysPending[constants36[1]] = constants36[2]
                        != 0;
                Controller.keysHeld[constants36[1]] = constants36[2]
                        != 0;
                return;
            }
        } else {
            Controller.keysPending[constants36[3]] = constants36[2]
                    != 0;
            Controller.keysHeld[constants36[3]] = constants36[2]
                    != 0;
            return;
        }
        // Only the right soft key codes reach here and mark slots 13 and 5, the slots
        // processButtons reads for the right and center buttons
        Controller.keysPending[constants36[5]] = constants36[2]
                != 0;
        Controller.keysHeld[constants36[5]] = constants36[2]
                != 0;
        Controller.keysPending[constants36[6]] = constants36[2]
                != 0;
        Controller.keysHeld[constants36[6]] = constants36[2]
                != 0;
    }

    public static void clears() {
        // After this, every method that reads the table throws NullPointerException until
        // cinitclone runs again
        constants36 = null;
    }

}
