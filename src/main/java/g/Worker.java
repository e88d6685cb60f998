/*
 * Sets up a worker's origin and slot through configure, and marks the shared cache ready.
 */
package g;

public final class Worker extends BaseWorker {
    private static int[] isNotNull7 = null;

    private int slot;

    static { Static.regClass(43); Worker.cinitclone(); }

    private static void initFlags() {
        Worker.isNotNull7 = (new int[] { 1 });
    }

    public static void cinitclone() {
        Worker.initFlags();
    }

    public Worker() {
        // slot is still 0 here.
        this.configure(this.originX, this.originY, this.slot);
    }

    @Override
    public final void reset() { }

    public final void configure(int x, int y, int k) {
        super.initBase();

        this.originX = x;
        this.originY = y;
        this.slot    = k;

        // While the flag table holds 1, ready becomes true and count 1; after clears() this throws
        // NullPointerException.
        cache.ready = isNotNull7[0] != 0;
        cache.count =     isNotNull7[0];
    }

    public static void clears() {
        Worker.isNotNull7 = null;
    }
}
