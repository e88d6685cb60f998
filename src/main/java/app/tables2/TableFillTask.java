/*
 * Performs one step of a repeated table-filling task. If the context reports it is finished, it
 * shows a message and ends the task; otherwise it reads the primary and secondary slots. It then
 * checks, in order, a mode flag, target readiness and the target's index, and acts on the first
 * that applies. The actions are toggling the active state, moving an item out of the primary slot,
 * delegating to handleTarget, or running a timed menu sequence with the secondary slot. Every
 * argument comes from the shared static numbers array.
 */
package app.tables2;

public class TableFillTask extends BaseTableTask {
    /**
     * Indexed argument table read directly by execute, so it must be populated before any step
     * runs.
     */
    private static int[] numbers;

    // Runs one step: reports completion, or refreshes the slots and then acts on the current target.
    @Override
    public final void execute() {
        GameContext context = GameContext.get();
        // isFinished is turned into 1 or 0 before checkFlag decides whether this step ends the
        // task.
        if (checkFlag(isFinished(context)
                ? 1 : 0)) {
            Service.showMessage("Xong");
            TaskControl.finish();
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        } else {
            // A refresh runs before each slot read, so each getter sees freshly refreshed state.
            Service.refresh();
            "".length();
            byte primarySlot = Service.getPrimarySlot();
            Service.refresh();
            "".length();
            byte secondarySlot = Service.getSecondarySlot();
            // The mode flag takes precedence over the target: when it is set, only setActive runs
            // this step.
            if (hasFlag(GameContext.get().mode)) {
                setActive(numbers[2]
                        != 0);
                "".length();
                if (-" ".length() > "".length()) {
                    return;
                }
            } else if (!isReady(context.target)) {
                // If the selection already matches the primary slot, the item is moved; otherwise
                // the menu sequence runs instead.
                if (matchesSelf(Selection.slot,
                        primarySlot)) {
                    super.moveItem(primarySlot,
                            numbers[2], numbers[5], numbers[5]);
                    "".length();
                    if ("".length() < -" ".length()) {
                        return;
                    }
                } else {
                    Service.select(numbers[20]);
                    Menu.get()
                            .open(numbers[20]);
                    // The one-second pauses separate opening from choosing, and using the slot
                    // from confirming.
                    TaskControl.sleep(1000L);
                    Menu.get()
                            .choose(numbers[20],
                            numbers[1], numbers[2]);
                    Service.useAt(secondarySlot,
                            numbers[2], numbers[2]);
                    TaskControl.sleep(1000L);
                    Menu.get()
                            .confirm(secondarySlot,
                            numbers[2], numbers[5]);
                    Dialogs.closeAll();
                    "".length();
                    if (-" ".length() == "  ".length()) {
                        return;
                    }
                }
            } else if (matchesRange(context.target.index,
                    context.target.items.length
                    - numbers[1])) {
                handleTarget(context,
                        primarySlot, secondarySlot);
                "".length();
                if (null != null) {
                    return;
                }
            } else if (matchesSelf(Selection.slot,
                    primarySlot)) {
                super.moveItem(primarySlot,
                        numbers[2], numbers[5], numbers[5]);
                "".length();
                if (" ".length() == "".length()) {
                    return;
                }
            } else {
                Service.select(numbers[20]);
                Menu.get()
                        .open(numbers[20]);
                TaskControl.sleep(1000L);
                Menu.get()
                        .choose(numbers[20],
                        numbers[1], numbers[2]);
                Service.useAt(secondarySlot,
                        numbers[2], numbers[2]);
                TaskControl.sleep(1000L);
                Menu.get()
                        .confirm(secondarySlot,
                        numbers[2], numbers[5]);
                Dialogs.closeAll();
            }
        }
    }
}
