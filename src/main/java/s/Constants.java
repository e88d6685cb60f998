/*
 * Turns key codes and pointer presses into soft-key actions and paints the screen together with
 * those keys. keyPressed sets entries of Globals.keysDown and Globals.keysPressed. processSoftKeys
 * later reads keysPressed, or a pointer press, for the center, left and right actions, then clears
 * the flag and runs the action. Every index and flag value comes from the constants36 table, which
 * the static initializer fills after Static.regClass(15).
 */
package s;

public abstract class Constants {
    SoftKeyAction leftSoftKey;
    SoftKeyAction rightSoftKey;
    /**
     * Holds 0, 2, 1, 8, 12, 13, 5 and -1. Slots 1 and 3 to 6 index the key arrays, slots 0 and 2
     * yield false and true through != 0, and slot 7 is the pressedIndex reset value.
     */
    private static int[] constants36;
    SoftKeyAction centerSoftKey;

    static {
        Static.regClass(15);
        cinitclone();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * For example, 0x8b ^ 0x86 leaves 0x0d, so constants36[5] is 13, the slot that the right-key
     * codes set.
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
     * 处理中键、左软键和右软键的命令
     */
    public void processSoftKeys() {

        // The order is center, then left, then right. Each runs when its action is set and either
        // its keysPressed slot is true or PointerInput reports that action as pressed.
        if (isNotNull(centerSoftKey)
                && (!isZero(Globals.keysPressed[constants36[6]]
                ? 1 : 0)
                || isNonZero(PointerInput.isPressed(centerSoftKey)
                ? 1 : 0))) {
            // Clearing the pressed flag before perform makes the action run once per press.
            // pressedIndex is reset to -1 both before and after perform, so no value the action
            // sets survives.
            Globals.keysPressed[constants36[6]] = constants36[0]
                    != 0;
            Globals.keyActive = constants36[0]
                    != 0;
            PointerInput.pressedIndex = constants36[7];
            Globals.inputLocked = constants36[0]
                    != 0;
            if (isNotNull(centerSoftKey)) {
                centerSoftKey.perform();
            }
            PointerInput.pressedIndex = constants36[7];
        }
        if (isNotNull(leftSoftKey)
                && (!isZero(Globals.keysPressed[constants36[4]]
                ? 1 : 0)
                || isNonZero(PointerInput.isPressed(leftSoftKey)
                ? 1 : 0))) {
            Globals.keysPressed[constants36[4]] = constants36[0]
                    != 0;
            Globals.keyActive = constants36[0]
                    != 0;
            PointerInput.pressedIndex = constants36[7];
            Globals.inputLocked = constants36[0]
                    != 0;
            if (isNotNull(leftSoftKey)) {
                leftSoftKey.perform();
            }
            PointerInput.pressedIndex = constants36[7];
        }
        if (isNotNull(rightSoftKey)
                && (!isZero(Globals.keysPressed[constants36[5]]
                ? 1 : 0)
                || isNonZero(PointerInput.isPressed(rightSoftKey)
                ? 1 : 0))) {
            Globals.keysPressed[constants36[5]] = constants36[0]
                    != 0;
            Globals.keyActive = constants36[0]
                    != 0;
            Globals.inputLocked = constants36[0]
                    != 0;
            PointerInput.pressedIndex = constants36[7];
            if (isNotNull(rightSoftKey)) {
                rightSoftKey.perform();
            }
            PointerInput.pressedIndex = constants36[7];
        }
        Globals.updateKeys();
        Globals.updateState();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * 重置平移和裁剪区域后绘制当前画面及软键
     */
    public void paint(GraphicsContext g) {
        // Translating by the negated current offsets returns the origin to 0,0, so the clip and
        // drawing use screen coordinates whatever translation was left before.
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        g.setClip(constants36[0],
                constants36[0],
                Globals.screenWidth,
                Globals.screenHeight);
        Renderer renderer = Globals.renderer;
        renderer.paint(g);
        Renderer softKeyRenderer = Globals.renderer;
        // Soft keys are painted after the screen content, with the same renderer.
        softKeyRenderer.paintSoftKeys(g,
                leftSoftKey,
                centerSoftKey,
                rightSoftKey);
    }

    /**
     * 初始化
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean notEqual(int i, int j) {
        return i != j;
    }

    /**
     * 根据按键码记录按键状态
     */
    public void keyPressed(int j) {
        // Paired codes share a slot: -38 and -1 set slot 2, -39 and -2 slot 8, -21 and -6 slot 12
        // (left action), and -5 and 10 slot 5 (center action). Other codes change nothing.
        int skip = j;
        switch (skip) {
            case -38:
            case -1: {
                Globals.keysDown[constants36[1]] = constants36[2] != 0;
                Globals.keysPressed[constants36[1]] = constants36[2] != 0;
            }
            // 结束本分支
            break;
            case -39:
            case -2: {
                Globals.keysDown[constants36[3]] = constants36[2] != 0;
                Globals.keysPressed[constants36[3]] = constants36[2] != 0;
            }
            // 结束本分支
            break;
            case -21:
            case -6: {
                Globals.keysDown[constants36[4]] = constants36[2] != 0;
                Globals.keysPressed[constants36[4]] = constants36[2] != 0;
            }
            // 结束本分支
            break;
            // Marks slot 13 and also slot 5, so one press makes processSoftKeys run the center
            // action and then the right action in the same call.
            case -22:
            case -7: {
                Globals.keysDown[constants36[5]] = constants36[2] != 0;
                Globals.keysPressed[constants36[5]] = constants36[2] != 0;
                Globals.keysDown[constants36[6]] = constants36[2] != 0;
                Globals.keysPressed[constants36[6]] = constants36[2] != 0;
                break;
            }
            case -5:
            case 10: {
                Globals.keysDown[constants36[6]] = constants36[2] != 0;
                Globals.keysPressed[constants36[6]] = constants36[2] != 0;
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Afterwards, every method that reads constants36 throws NullPointerException until cinitclone
     * fills it again.
     */
    public static void clears() {
        constants36 = null;
    }
}
