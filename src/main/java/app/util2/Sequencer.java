/*
 * Moves one object along a scripted path and then steers it at the first player, removing it from
 * the world on contact. Every step size, limit and speed comes from a static table filled when the
 * class loads. Each call to step adds the current velocity to the position. While indexE is 1 to
 * 3, indexB grows by 2 per call until it reaches 6, then the phase switches. In the other phase,
 * the target is refreshed every call and speed rises by one.
 */
package app.util2;

public final class Sequencer {
  private int indexA, indexB, indexC, indexD, indexE;
  private int valueA;
  private int cursorA, cursorB, cursorC;

  private static int[] constants3;
  private static int[] table1;

  static {
    Static.regClass(130);
    cinitclone();
  }

  public static void resetTable() {
    table1 = null;
  }

  private static boolean isEqual(int a, int b) {
    return a == b;
  }

  /**
   * Values by index: 4, 2, -2, 1, 6, 0, 11, 3, 10, 5, 13.
   */
  private static void initConstants() {
    constants3 = new int[11];
    constants3[0] = 4;
    constants3[1] = 2;
    constants3[2] = -2;
    constants3[3] = 1;
    constants3[4] = 6;
    constants3[5] = 0;
    constants3[6] = 11;
    constants3[7] = 1 + 1 + 1;
    constants3[8] = 10;
    constants3[9] = 5;
    constants3[10] = 13;
  }

  private static boolean isLess(int a, int b) {
    return a < b;
  }

  public static void loadNothing() {
  }

  private static boolean isGreater(int a, int b) {
    return a > b;
  }

  private static boolean isPositive(int n) {
    return n > 0;
  }

  /**
   * The table must be filled first, since buildTable reads indices 0 and 3 to make table1 {4, 1,
   * 4}.
   */
  public static void cinitclone() {
    initConstants();
    Loader.load(constants3[10]);
    buildTable();
  }

  public static void buildTable() {
    int[] first = new int[] {
        constants3[8], constants3[9], constants3[6] };
    int[] second = new int[] {
        constants3[8], constants3[9], constants3[6] };
    table1 = new int[] {
        constants3[0], constants3[3], constants3[0] };
  }

  private static boolean isNotEqual(int a, int b) {
    return a != b;
  }

  public final void step() {
    if (isPositive(indexE) && isLess(indexE, constants3[0])) {
      cursorA += indexA;
      indexC += indexB;
      indexB += constants3[1];
      // Each check moves indexA by only one unit per call toward the range -2 to 2.
      if (isLess(indexA, constants3[2])) {
        indexA += constants3[3];
      }
      if (isGreater(indexA, constants3[1])) {
        indexA -= constants3[3];
      }
      // At exactly 6, indexE becomes 0 if it was 2, else 4, and speed resets to 11.
      if (isEqual(indexB, constants3[4])) {
        int mode;
        if (isNotEqual(indexE, constants3[1])) {
          mode = constants3[0];
        } else {
          mode = constants3[5];
        }
        indexE = mode;
        valueA = constants3[6];
        // aim at the target with the new speed
        indexA = FixedMath.cos(FixedMath.angle(cursorC - cursorA, indexD - indexC), valueA);
        indexB = FixedMath.sin(FixedMath.angle(cursorC - cursorA, indexD - indexC), valueA);
      }
    } else {
      // The aim point is the first player's x and its y raised by halfHeight.
      Actor target = (Actor) World.players.elementAt(constants3[5]);
      cursorC = target.x;
      indexD = target.y - target.halfHeight;
      cursorA += indexA;
      indexC += indexB;
      valueA += constants3[3];
      // follow the target, getting faster each step
      indexA = FixedMath.cos(FixedMath.angle(cursorC - cursorA, indexD - indexC), valueA);
      indexB = FixedMath.sin(FixedMath.angle(cursorC - cursorA, indexD - indexC), valueA);
      // cursorB cycles 0, 1, 2, 3, since table1[0] is 4.
      cursorB += constants3[3];
      if (isEqual(cursorB, table1[constants3[5]])) {
        cursorB = constants3[5];
      }
      // Comparisons are strict, so a position exactly on the box edge does not count as a hit.
      if (isLess(cursorA, cursorC + target.halfWidth)
          && isGreater(cursorA, cursorC - target.halfWidth)
          && isLess(indexC, indexD + target.halfHeight)
          && isGreater(indexC, indexD - target.halfHeight)) {
        World.objects.removeElement(this);
      }
    }
  }

  /**
   * step indexes both arrays, so cinitclone must run again before step is called.
   */
  public static void clears() {
    constants3 = null;
    table1 = null;
  }
}
