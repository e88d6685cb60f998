/*
 * Holds three public int fields; its init and clear hooks do nothing.
 */
package app.codec16;

public final class LayoutMetrics {
    public int total;
    public int count;
    public int offset;

    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
