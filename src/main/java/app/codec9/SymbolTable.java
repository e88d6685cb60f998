/*
 * Abstract processor of Payload objects that shares four static Table instances across the class.
 * Class loading registers the class, fills a one-element int array, passes its value to
 * Initializer.run, then creates the tables. resetTables and clears both null the tables, and
 * clears also drops the array.
 */
package app.codec9;

public abstract class SymbolTable
{
    private static int[] compareLongs2;
    public static Table tableA;
    public static Table tableB;
    public static Table tableC;
    public static Table tableD;
    
    static
    {
        Static.regClass(121);
        cinitclone();
    }
    
    public abstract void process(final Payload p0);
    
    public static void resetTables()
    {
        tableB = null;
        tableC = null;
        tableA = null;
        tableD = null;
    }
    
    private static void initCompareLongs()
    {
        compareLongs2 = new int[1];
        // evaluates to 58
        compareLongs2[0] = (0x6B ^ 0x43 ^ (0xA1 ^ 0xB3));
    }
    
    public static void cinitclone()
    {
        // Must precede the next line, which reads compareLongs2[0] and would fail on a null array.
        initCompareLongs();
        Initializer.run(compareLongs2[0]);
        loadTables();
    }
    
    public static void loadTables()
    {
        tableB = new Table();
        tableC = new Table();
        tableA = new Table();
        tableD = new Table();
    }
    
    public abstract void finish();
    
    public static void clears()
    {
        compareLongs2 = null;
        tableA = null;
        tableB = null;
        tableC = null;
        tableD = null;
    }
}
