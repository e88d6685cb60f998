/*
 * Groups six public int fields; the no-argument constructor sets fourth and second from a
 * one-entry static table filled at class load.
 */
package app.codec16;

public final class IntHolder {
    private static int[] isLess;

    public int first;

    public int second;

    public int third;

    public int fourth;

    public int fifth;

    public int sixth;

    /**
     * Stores i in fourth and i1 in second; the other four fields keep Java's default 0.
     */
    public IntHolder(final int i, final int i1) {
        this.fourth = i;
        this.second = i1;
    }

    public IntHolder() {
        this.fourth = IntHolder.isLess[0];
        this.second = IntHolder.isLess[0];
    }

    private static void initIsLess() {
        (isLess = new int[1])[0] = ("".length() << " ".length());
    }

    public static void cinitclone() {
        initIsLess();
    }
    
    public static void clears() {
    	isLess=null;
    }
    static {
        Static.regClass(67);
        cinitclone();
    }
}
