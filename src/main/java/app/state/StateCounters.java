/*
 * Holds three public int counters; loading the class calls Static.regClass, then the empty
 * cinitclone hook.
 */
package app.state;

public final class StateCounters {

    public int countA;
    public int countB;
    public int countC;

    public static void cinitclone() {
    }
    public static void clears() {
    }

    static {
        {
            Static.regClass(70);
            cinitclone();
        }
    }
}
