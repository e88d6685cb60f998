/*
 * Processes one frame of input for a scrollable list menu. Keys change the selection with
 * wraparound, trigger an action, delete the entry named by a pending event, or close the menu.
 * Pointer input drives drag scrolling, long-press and tap selection, and flings. Results are left
 * in fields rather than returned: pendingAction, closeRequested and hiding say what should happen
 * next, while selectedIndex, targetScroll, currentScroll and scrollVelocity describe the list.
 * Nothing runs unless the menu is active and isBusy() is false.
 */
package game;

public final class ListMenu {
    /**
     * Every key code, threshold and action code below is read from this shared table, so changing
     * one entry changes every branch that indexes it.
     */
    private static int[] constants;

    /**
     * Single-operator comparison helpers used by handleInput. Boolean flags are passed to them as
     * 1 or 0.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noOp() {}
}
