/*
 * Runnable that passes its stored int to Queue.put and prints any exception. It then advances
 * Sink.next() when Source.current() is ready, and finally refreshes Status and clears its active
 * flag.
 */
package t;

public final class FlagRunner
        implements Runnable {
    private final int value;

    static {
        Static.regClass(59);
        cinitclone();
    }

    @Override
    public final void run() {
        try {
            // the clamped index is computed but the call below still gets the raw value
            int index = value;
            if (index < 0) {
                index = 0;
            }
            if (index >= Queue.items.size()) {
                index = Queue.items.size();
            }
            Queue.put(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Source.current().ready) {
            Sink.next().advance();
        }

        // This refresh and the flag reset run even when put threw, because the catch only prints
        // the stack trace.
        Status.refresh();
        Status.active = false;
    }

    FlagRunner(int i) {
        value = i;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
