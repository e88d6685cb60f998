public abstract class AbstractCodec {
    SoftButton leftButton;
    SoftButton rightButton;
    SoftButton centerButton;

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
        // Indices 0 and 2 give false and true through != 0, index 7 gives -1 for activeIndex, and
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
                && (!isZero(Device.keysHeld[constants36[6]]
                ? 1 : 0)
                || isNonZero(Pointer.isTapped(centerButton)
                ? 1 : 0))) {
            // Slot 5 and the pointer flags are cleared before activate runs, so the handler sees
            // the press already consumed
            Device.keysHeld[constants36[6]] = constants36[0]
                    != 0;
            Device.pointerPressed = constants36[0]
                    != 0;
            Pointer.activeIndex = constants36[7];
            Device.pointerDragged = constants36[0]
                    != 0;
            if (isNotNull(centerButton)) {
                centerButton.activate();
            }
            // Overwrites whatever activate left in activeIndex with -1
            Pointer.activeIndex = constants36[7];
        }
        if (isNotNull(leftButton)
                && (!isZero(Device.keysHeld[constants36[4]]
                ? 1 : 0)
                || isNonZero(Pointer.isTapped(leftButton)
                ? 1 : 0))) {
            Device.keysHeld[constants36[4]] = constants36[0]
                    != 0;
            Device.pointerPressed = constants36[0]
                    != 0;
            Pointer.activeIndex = constants36[7];
            Device.pointerDragged = constants36[0]
                    != 0;
            if (isNotNull(leftButton)) {
                leftButton.activate();
            }
            Pointer.activeIndex = constants36[7];
        }
        if (isNotNull(rightButton)
                && (!isZero(Device.keysHeld[constants36[5]]
                ? 1 : 0)
                || isNonZero(Pointer.isTapped(rightButton)
                ? 1 : 0))) {
            Device.keysHeld[constants36[5]] = constants36[0]
                    != 0;
            Device.pointerPressed = constants36[0]
                    != 0;
            Device.pointerDragged = constants36[0]
                    != 0;
            Pointer.activeIndex = constants36[7];
            if (isNotNull(rightButton)) {
                rightButton.activate();
            }
            Pointer.activeIndex = constants36[7];
        }
        // Runs on every call, whether or not any button fired
        Device.resetKeys();
        Device.resetPointer();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public void paintSoftKeys(GraphicsContext g) {
        // Moving by the negative of the current translation puts drawing back at the screen origin
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        // A full-screen clip lets the soft keys draw outside any clip the caller left set
        g.setClip(constants36[0],
                constants36[0],
                Device.screenWidth,
                Device.screenHeight);
        SoftKeyRenderer renderer = Device.softKeyRenderer;
        renderer.paint(g);
        SoftKeyRenderer buttonRenderer = Device.softKeyRenderer;
        // Runs after paint, so the buttons are drawn over whatever paint drew
        buttonRenderer.paintButtons(g,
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

    // Marks the key table slots that correspond to the given key code
    public void keyPressed(int keyCode) {
        int code = keyCode;
        if (notEquals(code, -(0xe ^ 0x29))) {
            if (notEquals(code, -(0x8f ^ 0xa9))) {
                if (notEquals(code, -(0xb2 ^ 0xa4))) {
                    // keysPressed and keysHeld are always set as a pair, and nothing in this
                    // method clears them
                    if (!notEquals(code, -(0x60 ^ 0x75))) {
                        Device.keysPressed[constants36[4]] = constants36[2]
                                != 0;
                        Device.keysHeld[constants36[4]] = constants36[2]
                                != 0;
                    } else if (notEquals(code, -(0x1f ^ 0x18))) {
                        if (notEquals(code, -(0x4e ^ 0x48))) {
                            // This code marks only slot 5 and returns, skipping the shared slots
                            // at the end
                            if (!notEquals(code, -(0x92 ^ 0x97))) {
                                Device.keysPressed[constants36[6]] = constants36[2]
                                        != 0;
                                Device.keysHeld[constants36[6]] = constants36[2]
                                        != 0;
                                return;
                            }
                            // A match skips both inner tests and falls through, so this code marks
                            // slots 8, 12, 13 and 5 below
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
                                    Device.keysPressed[constants36[6]] = constants36[2]
                                            != 0;
                                    Device.keysHeld[constants36[6]] = constants36[2]
                                            != 0;
                                    return;
                                }
                                Device.keysPressed[constants36[1]] = constants36[2]
                                        != 0;
                                Device.keysHeld[constants36[1]] = constants36[2]
                                        != 0;
                            }
                            Device.keysPressed[constants36[3]] = constants36[2]
                                    != 0;
                            Device.keysHeld[constants36[3]] = constants36[2]
                                    != 0;
                        }
                        Device.keysPressed[constants36[4]] = constants36[2]
                                != 0;
                        Device.keysHeld[constants36[4]] = constants36[2]
                                != 0;
                    }
                }
            } else {
                Device.keysPressed[constants36[1]] = constants36[2]
                        != 0;
                Device.keysHeld[constants36[1]] = constants36[2]
                        != 0;
                Device.keysPressed[constants36[3]] = constants36[2]
                        != 0;
                Device.keysHeld[constants36[3]] = constants36[2]
                        != 0;
                Device.keysPressed[constants36[4]] = constants36[2]
                        != 0;
                Device.keysHeld[constants36[4]] = constants36[2]
                        != 0;
            }
        } else {
            Device.keysPressed[constants36[3]] = constants36[2]
                    != 0;
            Device.keysHeld[constants36[3]] = constants36[2]
                    != 0;
            Device.keysPressed[constants36[4]] = constants36[2]
                    != 0;
            Device.keysHeld[constants36[4]] = constants36[2]
                    != 0;
        }
        // Every path that reaches here also marks slots 13 and 5, the slots processButtons reads
        // for the right and center buttons
        Device.keysPressed[constants36[5]] = constants36[2]
                != 0;
        Device.keysHeld[constants36[5]] = constants36[2]
                != 0;
        Device.keysPressed[constants36[6]] = constants36[2]
                != 0;
        Device.keysHeld[constants36[6]] = constants36[2]
                != 0;
    }

    public static void clears() {
        // After this, every method that reads the table throws NullPointerException until
        // cinitclone runs again
        constants36 = null;
    }

}
