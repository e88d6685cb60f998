/*
 * Declares abstract finishTables and applyEntry for subclasses and keeps four shared static Table
 * slots. Loading the class calls Static.regClass(121), then cinitclone fills a one-element array,
 * hands its value to TableFactory.buildEntry and creates the four tables. clearTables nulls the
 * tables; clears also drops the array.
 */
package tables;

public abstract class TableBase {


    public static Table firstTable;
    public static Table fourthTable;
    public static Table secondTable;
    public static Table thirdTable;
    private static int[] compareLongs2;

    static {
        Static.regClass(121);
        cinitclone();
    }

    public abstract void finishTables();

    public abstract void applyEntry(Entry entry);

    public static void clearTables() {
        firstTable = null;
        fourthTable = null;
        secondTable = null;
        thirdTable = null;
    }

    private static void initCompareLongs2() {
        compareLongs2 = new int[1];
        compareLongs2[0] = 0x6b ^ 0x43 ^ (0xa1 ^ 0xb3);
    }

    public static void initTables() {
        firstTable = new Table();
        secondTable = new Table();
        thirdTable = new Table();
        fourthTable = new Table();
    }

    public static void clears() {
        compareLongs2 = null;

        firstTable = null;
        fourthTable = null;
        secondTable = null;
        thirdTable = null;
    }

    public static void cinitclone() {
        initCompareLongs2();
        // initCompareLongs2 must run first, or reading index 0 throws NullPointerException.
        TableFactory.buildEntry(compareLongs2[0]);
        initTables();
    }
}
