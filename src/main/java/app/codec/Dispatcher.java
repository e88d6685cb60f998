/*
 * Abstract base for handlers that subclasses complete with process and finish. Class loading calls
 * cinitclone, which fills a one-element array, hands its value to Bootstrap.init, then puts four
 * fresh Table objects in the shared static fields.
 */
package app.codec;

public abstract class Dispatcher {

    public static Table tableC;
    public static Table tableB;
    private static int compareLongs2[];
    public static Table tableA;
    public static Table tableD;

    static {
        Static.regClass(121);
        cinitclone();
    }

    public abstract void finish();
    public abstract void process(Message message);

    public static void resetTables(){
        tableA = null;
        tableB = null;
        tableC = null;
        tableD = null;
    }

    private static void initCompareLongs(){
        compareLongs2 = new int[1];
        compareLongs2[0] = 0x6b ^ 0x43 ^ ( 0xa1 ^ 0xb3 );
    }

    public static void cinitclone(){
        initCompareLongs();
        // Reads the element set by initCompareLongs, so that call must come first.
        Bootstrap.init(compareLongs2[0]);
        initTables();
    }

    public static void initTables(){
        tableA = new Table();
        tableB = new Table();
        tableC = new Table();
        tableD = new Table();
    }

    /**
     * Unlike resetTables, this also drops compareLongs2, so only cinitclone restores the full
     * state.
     */
    public static void clears(){
        compareLongs2 = null;
        tableA = null;
        tableB = null;
        tableC = null;
        tableD = null;
    }

}
