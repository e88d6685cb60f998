/*
 * Builds holders whose offset starts at -1 and hasValue at false, both read from a static
 * two-element array filled at class load.
 */
package app.tables2;

public final class SentinelHolder
{
    private static int[] sentinels;
    public int offset;
    public boolean active;
    public boolean hasValue;
    
    static {
        Static.regClass(38);
        cinitclone();
    }
    
    private static void initSentinels() {
        // index 0 holds -1, index 1 holds 0
        (SentinelHolder.sentinels = new int[2])[0] = -" ".length();
        SentinelHolder.sentinels[1] = "".length();
    }
    
    public SentinelHolder() {
        this.offset = SentinelHolder.sentinels[0];
        this.hasValue = (SentinelHolder.sentinels[1] != 0);
    }
    
    public static void cinitclone() {
        initSentinels();
    }
    
    /**
     * Once sentinels is null, new SentinelHolder() throws NullPointerException until cinitclone()
     * runs again.
     */
    public static void clears() {
        SentinelHolder.sentinels = null;
    }
}
