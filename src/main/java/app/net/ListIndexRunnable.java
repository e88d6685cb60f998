/*
 * Clamps a stored index to the item list's bounds, selects that item, then starts follow-up tasks
 * and clears the queue's running flag.
 */
package app.net;

public final class ListIndexRunnable implements Runnable {
    private final int pendingIndex;

    @Override
    public final void run() {
        try {
            // Negative indices are treated as zero
            int index = pendingIndex;
            if (index < 0) {
                index = 0;
            }
            // Indices past the end select the last item; for example, 7 with five items becomes 4.
            if (index >= ItemHolder.items.size()) {
                index = ItemHolder.items.size() - 1;
            }
            ItemHolder.select(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when selection threw, because the exception is only printed.
        if (TaskState.getTask().done) {
            TaskRunner.getTask().start();
        }
        TaskQueue.startTask();
        TaskQueue.running = false;
    }

    ListIndexRunnable(int i) {
        pendingIndex = i;
    }
}
