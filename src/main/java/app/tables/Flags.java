/*
 * Two flags and a count, defaulted from a static two-entry table built at class load.
 */
package app.tables;

public final class Flags
{
    private static int[] values;

    public boolean flagA;
    public boolean flagB;
    /**
     * Initializes to -1 from values[0]; flagA starts false because values[1] is 0.
     */
    public int count = values[0];

    private static void initValues()
    {
        values = new int[2];
        values[0] = -1;
        values[1] = 0;
    }

    public Flags()
    {
        flagA = (values[1] != 0);
    }

    static
    {
        Static.regClass(38);
        initStatics();
    }

    public static void initStatics()
    {
        initValues();
    }

    public static void clears()
    {
        values = null;
    }
}
