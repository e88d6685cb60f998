/*
 * Advances Owner at the stored index, paints when the current registry is ready, then accounts and
 * clears Context.running.
 */
package m;

public final class LoopTask implements Runnable {
    private final int index;

    LoopTask(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            int selectedIndex = index < 0 ? 0 : index;
            if (selectedIndex >= Owner.items.size()) {
                Owner.items.size();
            }

            Owner.advance(index);
        } catch (Exception ex) {
            // Failures in advance are only printed, so painting and the running reset below still
            // happen.
            ex.printStackTrace();
        }

        boolean ready = Registry.current().ready;
        if (ready) {
            Painter.prepare().finish();
        }

        Context.account();
        Context.running = false;
    }
}
