/*
 * Task whose constructor looks up a table entry by a static index before running the base class
 * init; release() does nothing.
 */
package app.net;

public final class LookupTask extends BaseTask {
    public LookupTask() {
        Table.lookup(indexes[0]);
        "".length();
        super.init();
    }
    
    @Override
    public final void release() { }



    private static int[] indexes;
    static {
        Static.regClass(68);
        cinitclone();
    }
    public static void cinitclone() { initIndexes(); }
    private static void initIndexes() {
        indexes = new int[] { "".length() };
    }

    /**
     * After this, construction fails until cinitclone() rebuilds indexes.
     */
    public static void clears() { indexes = null; }


}
