/*
 * Holds four shared static CodecTable slots and declares abstract process and finish. Class
 * loading calls Static.regClass(121), then cinitclone, which fills constants, registers its single
 * entry and creates the tables. clearTables and clears set the slots back to null.
 */
package app.codec4;

public abstract class CodecTables
{

    private static int[] constants;
    public static CodecTable firstTable;
    public static CodecTable secondTable;
    public static CodecTable thirdTable;
    public static CodecTable fourthTable;

    public CodecTables()
    {
    }

    private static void initConstants()
    {
        constants = new int[1];
        // evaluates to 58
        constants[0] = 0x6b ^ 0x43 ^ (0xa1 ^ 0xb3);
    }

    public static void cinitclone() {
        // This must run before register, which reads constants[0] and would throw
        // NullPointerException on a null array.
        initConstants();
        ClassRegistry.register(constants[0]);
        createTables();
    }

    public static void createTables()
    {
        // Each call replaces all four slots with new tables.
        firstTable = new CodecTable();
        secondTable = new CodecTable();
        thirdTable = new CodecTable();
        fourthTable = new CodecTable();
    }

    public abstract void process(CodecContext context);

    public static void clearTables()
    {
        firstTable = null;
        secondTable = null;
        thirdTable = null;
        fourthTable = null;
    }

    public abstract void finish();

    public static void clears()
    {
        // Unlike clearTables, this also drops constants; cinitclone rebuilds both.
        constants = null;
        thirdTable = null;
        firstTable = null;
        secondTable = null;
        fourthTable = null;
    }

    static {
        Static.regClass(121);
        cinitclone();
    }
}
