/*
 * Runs one slot's processing as a Runnable, prints any exception it throws, then fires hooks when
 * the config is enabled and updates Status. Status.pending is read from a one-element static array
 * that the static initializer fills.
 */
package app.tables;

// @formatter:off
public final class Worker implements Runnable {
    private final int slot;
    private static int[] isLessOrEqual3;

    static{
	Static.regClass(84);
    	cinitclone();
    }

    private static void setUpStatics() {
        isLessOrEqual3 = new int[1];

isLessOrEqual3[0] = "".length();
    }

Worker(int slot) {
	this.slot = slot;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    @Override
    public final void run() {try {
        {
            SlotProcessor.process(slot);
        }
    } catch (Exception t) {
        t.printStackTrace();
    }
        // This runs even when processing threw, because the catch block ends above it.
        if ((isNonZero(Config.getInstance().enabled ? 1 : 0)))
        {
            Hooks.get()
                .fire();
        }
        Status.update();
        // Status.update() runs before pending is set.
        Status.pending = isLessOrEqual3[0]
                != 0;
    }

    public static void cinitclone(){setUpStatics();}

public static void clears(){isLessOrEqual3 = null;}
}
// @formatter:on
