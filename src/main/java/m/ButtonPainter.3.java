/*
 * Each paint call reads the current Widget and, once isDone and checkFlag agree it is finished,
 * shows a message and ends the wait. Otherwise it refreshes game state, reads two indexes and
 * takes one action. If the widget's status passes checkState, it only calls setActive. If there is
 * no target, or the target's index falls outside the compared range, it runs the superclass
 * perform when the selected setting pairs with the first index. Otherwise it runs a timed open,
 * move, use and apply sequence. A target whose index passes compareValues goes to handle.
 */
package m;

public class ButtonPainter extends PaintBase {
    /**
     * Shared argument table that paint reads only by fixed position, so entries 1, 2, 5 and 20
     * must exist before any call.
     */
    private static int[] constants;

    @Override
    public final void paint() {
        final Widget reader = Widget.current();
        // The boolean from isDone is passed to checkFlag as 1 or 0.
        if (checkFlag(isDone(reader) ? 1 : 0)) {
            Game.showMessage("Xong");
            Waiter.finish();
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        } else {
            // State is refreshed before each index read, so each index reflects fresh state.
            Game.refreshState();
            "".length();
            byte b = Game.firstIndex();
            Game.refreshState();
            "".length();
            byte b1 = Game.secondIndex();
            // The status check uses a freshly fetched current widget rather than reader.
            if (checkState(Widget.current().status)) {
                setActive(constants[2] != 0);
                "".length();
                if (-" ".length() > "".length()) {
                    return;
                }
            } else if (!isPresent(reader.target)) {
                if (matchesPair(Settings.selectedIndex, b)) {
                    super.perform(b, constants[2], constants[5], constants[5]);
                    "".length();
                    if ("".length() < -" ".length()) {
                        return;
                    }
                } else {
                    // Each Waiter.sleep pauses 1000 ms so the previous step can settle before the
                    // next one runs.
                    Game.select(constants[20]);
                    Controller.getInstance().open(constants[20]);
                    Waiter.sleep(1000L);
                    Controller.getInstance().move(constants[20], constants[1], constants[2]);
                    Game.useSlot(b1, constants[2], constants[2]);
                    Waiter.sleep(1000L);
                    Controller.getInstance().apply(b1, constants[2], constants[5]);
                    Scheduler.next();
                    "".length();
                    if (-" ".length() == "  ".length()) {
                        return;
                    }
                }
            } else if (compareValues(reader.target.index, reader.target.entries.length - constants[1])) {
                handle(reader, b, b1);
                "".length();
                if (null != null) {
                    return;
                }
            } else if (matchesPair(Settings.selectedIndex, b)) {
                super.perform(b, constants[2], constants[5], constants[5]);
                "".length();
                if (" ".length() == "".length()) {
                    return;
                }
            } else {
                Game.select(constants[20]);
                Controller.getInstance().open(constants[20]);
                Waiter.sleep(1000L);
                Controller.getInstance().move(constants[20], constants[1], constants[2]);
                Game.useSlot(b1, constants[2], constants[2]);
                Waiter.sleep(1000L);
                Controller.getInstance().apply(b1, constants[2], constants[5]);
                Scheduler.next();
            }
        }
    }
}
