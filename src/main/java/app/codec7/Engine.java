/*
 * Holds four shared Worker slots as public statics beside an abstract run contract; loading the
 * class registers it, fills a one-entry table, hands that entry to Registry.dispatch, then creates
 * all four workers.
 */
package app.codec7;

public abstract class Engine {

    public static Worker handlerOne;
    public static Worker handlerTwo;
    public static Worker handlerThree;
    public static Worker handlerFour;

    public abstract void run(Input input);

    public abstract void run();

    public static void resetHandlers() {
        handlerOne = handlerTwo = handlerThree = handlerFour = null;
    }

    public static void initHandlers() {
        handlerTwo = new Worker();
        handlerThree = new Worker();
        handlerOne = new Worker();
        handlerFour = new Worker();
    }

    private static int[] stateTable;
    private static void initCompareLongs() {
        stateTable = new int[]{ (0xa1 ^ 0x43) ^ (0xb3 ^ 0x6b) };
    }

    // Static initialization
    public static void cinitclone() {
        initCompareLongs();
        // Needs initCompareLongs to have run first, since it reads the table's only entry.
        Registry.dispatch(stateTable[0]);
        initHandlers();
    }

    // Release static state
    public static void clears() {
        // Unlike resetHandlers, also drops the table, which cinitclone rebuilds before reading.
        stateTable = null;
        handlerOne = handlerTwo = handlerThree = handlerFour = null;
    }

    // Register the class, then initialize statics
    static {
        Static.regClass(121);
        cinitclone();
    }
}
