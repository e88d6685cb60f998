/*
 * Runnable that passes its stored value to Holder.process and prints any Exception, so the steps
 * after it still run.
 */
package app.net2;

public final class Runner implements Runnable {
    private final int value;

    Runner(int value) {
        this.value = value;
    }

    @Override
    public final void run() {
        try {
            int idx = value;
            if (idx < 0) {
                idx = 0;
            }
            if (idx >= Holder.list.size()) {
                Holder.list.size();
            }
            Holder.process(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached whether or not process threw; item8 is stopped only when the state is ready,
        // then RunState is refreshed and its flag cleared.
        if (StateProvider.getState().ready) {
            ItemProvider.item8().stop();
        }
        RunState.refresh();
        RunState.flag = false;
    }
}
