/*
 * Holds six int fields; constructors set only delta and beta, the no-argument one copying 0 from a
 * static one-element cache filled at class load.
 */
package app.tables2;

public final class IntCalculator {
    public int alpha;
    public int beta;
    public int gamma;
    public int delta;
    public int epsilon;
    public int zeta;
    private static int[] cache;
    
    static {
        Static.regClass(67);
        cinitclone();
    }
    
    public static void cinitclone() {
        initCache();
    }
    
    private static void initCache() {
        cache = new int[1];
        cache[0] = "".length();
    }
    
    public IntCalculator(final int delta, final int beta) {
        this.delta = delta;
        this.beta = beta;
    }
    
    public IntCalculator() {
        this.delta = IntCalculator.cache[0];
        this.beta = IntCalculator.cache[0];
    }
    
    /**
     * After this, the no-argument constructor throws NullPointerException until cinitclone()
     * refills the cache.
     */
    public static void clears() {
        IntCalculator.cache = null;
    }
}
