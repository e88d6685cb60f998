/*
 * Routes key codes and pointer position to three soft keys and paints those keys. checkValue
 * records key codes as flags in AppState arrays. runChecks later reads those flags or
 * Pointer.isOver to activate the center, left and right keys in that order, then resets input
 * state. applyTo draws the background and the soft keys. Every array index and flag value comes
 * from the static table constants36, which the static initializer fills before any instance exists
 * and clears() discards.
 */
package app.codec16;

public abstract class AbstractCodec {

  SoftKey leftKey;
  SoftKey rightKey;
  SoftKey centerKey;

  static {
    Static.regClass(15);
    // Fills constants36 through initConstants; every instance method reads this table, so it must
    // run first.
    cinitclone();
  }

  private static boolean isZero(int n) {
    return n == 0;
  }

  private static boolean isNotNull(Object nullable) {
    return nullable != null;
  }

  /**
   * Index table shared by all instances; slots 4, 5 and 6 pick the key press entries that
   * runChecks reads for the left, right and center keys.
   */
  private static int[] constants36;

  private static boolean isNonZero(int n) {
    return n != 0;
  }

  private static void initConstants() {
    constants36 = new int[8];
    constants36[0] = "".length();
    constants36[1] = "  ".length();
    constants36[2] = " ".length();
    constants36[3] = 0x2C ^ 0x24;
    constants36[4] = 0xA8 ^ 0xA4;
    constants36[5] = 0x8B ^ 0x86;
    constants36[6] = 0x5C ^ 0x59;
    constants36[7] = -" ".length();
  }

  // Activates each soft key whose key was pressed or which the pointer is over.
  public void runChecks() {
    // The center key is checked first, so when checkValue(-7) has set both its entry and the right
    // key's entry, the center key activates and then the right key, in the same call.
    if (isNotNull(this.centerKey) && (!isZero(AppState.keyPresses[constants36[6]] ? 1 : 0) || isNonZero(Pointer.isOver(this.centerKey) ? 1 : 0))) {
      // Clears the press and pending flags before activate, so a handler that reads input state
      // sees it cleared. pressedIndex is written again after activate, overwriting whatever
      // activate left there.
      AppState.keyPresses[constants36[6]] = (constants36[0] != 0);
      AppState.keyPending = (constants36[0] != 0);
      Pointer.pressedIndex = constants36[7];
      AppState.pointerPending = (constants36[0] != 0);
      if (isNotNull(this.centerKey)) {
        this.centerKey.activate();
      }
      Pointer.pressedIndex = constants36[7];
    }
    if (isNotNull(this.leftKey)
        && (!isZero(AppState.keyPresses[constants36[4]] ? 1 : 0) || isNonZero(Pointer.isOver(this.leftKey) ? 1 : 0))) {
      AppState.keyPresses[constants36[4]] = (constants36[0] != 0);
      AppState.keyPending = (constants36[0] != 0);
      Pointer.pressedIndex = constants36[7];
      AppState.pointerPending = (constants36[0] != 0);
      if (isNotNull(this.leftKey)) {
        this.leftKey.activate();
      }
      Pointer.pressedIndex = constants36[7];
    }
    if (isNotNull(this.rightKey)
        && (!isZero(AppState.keyPresses[constants36[5]] ? 1 : 0) || isNonZero(Pointer.isOver(this.rightKey) ? 1 : 0))) {
      AppState.keyPresses[constants36[5]] = (constants36[0] != 0);
      AppState.keyPending = (constants36[0] != 0);
      AppState.pointerPending = (constants36[0] != 0);
      Pointer.pressedIndex = constants36[7];
      if (isNotNull(this.rightKey)) {
        this.rightKey.activate();
      }
      Pointer.pressedIndex = constants36[7];
    }
    // Runs whether or not any key fired, so presses that matched no key are dropped on each call.
    AppState.resetKeys();
    AppState.resetPointer();
  }

  public static void cinitclone() {
    initConstants();
  }

  public void applyTo(final GraphicsContext target) {
    // Subtracting the current offsets returns the origin to the top left before clipping to the
    // full screen size from AppState.
    target.translate(-target.getTranslateX(),
        -target.getTranslateY());
    target.setClip(constants36[0], constants36[0], AppState.screenWidth, AppState.screenHeight);

    Screen screenBefore = AppState.currentScreen;

    Screen.paintBackground(target);

    Screen screenAfter = AppState.currentScreen;

    // Soft keys are painted after the background so they stay on top.
    Screen.paintSoftKeys(target, this.leftKey, this.centerKey, this.rightKey);

  }

  private static boolean notEqual(final int n, final int n2) {
    return n != n2;
  }

  // Maps a key code to the key state and key press flags.
  public void checkValue(final int n) {
    // Each case sets its own flags: -1 sets flag 2, while -7 sets 13 and 5.
    // Unknown codes change nothing.
    switch (n) {
      // Each pair of codes shares one entry: for example, 10 and -5 both set the entry at
      // constants36[6] that runChecks reads for the center key.
      case -5:
      case 10: {
        AppState.keyStates[constants36[6]] = (constants36[2] != 0);
        AppState.keyPresses[constants36[6]] = (constants36[2] != 0);
        return;
      }
      case -38:
      case -1:
        AppState.keyStates[constants36[1]] = (constants36[2] != 0);
        AppState.keyPresses[constants36[1]] = (constants36[2] != 0);
        return;
      case -39:
      case -2:
        AppState.keyStates[constants36[3]] = (constants36[2] != 0);
        AppState.keyPresses[constants36[3]] = (constants36[2] != 0);
        return;
      case -21:
      case -6:
        AppState.keyStates[constants36[4]] = (constants36[2] != 0);
        AppState.keyPresses[constants36[4]] = (constants36[2] != 0);
        return;
      case -22:
      case -7:
        break;
      default:
        return;
    }
    // Only -22 and -7 reach here, setting the right key entry and the center key entry together.
    AppState.keyStates[constants36[5]] = (constants36[2] != 0);
    AppState.keyPresses[constants36[5]] = (constants36[2] != 0);
    AppState.keyStates[constants36[6]] = (constants36[2] != 0);
    AppState.keyPresses[constants36[6]] = (constants36[2] != 0);
  }

  public static void clears() {
    // Once cleared, any method that indexes constants36 throws NullPointerException, and the
    // static initializer runs only once, so nothing here refills it.
    constants36 = null;
  }
  
}
