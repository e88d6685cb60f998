/*
 * TableBase subclass whose constructor passes 0 from a static table to TableState.select before
 * the inherited prepare(); update() does nothing.
 */
package app.tables;

public final class BoundsDerived
extends TableBase
{
    private static int[] zeros;

    static
    {
        Static.regClass(68);
        initStatics();
    }

    public static void initStatics()
    {
        initZeroes();
    }

    public BoundsDerived()
    {
        TableState.select(zeros[0]);
        super.prepare();
    }

    private static void initZeroes()
    {
        zeros = new int[1];
        zeros[0] = 0;
    }

    @Override
    public final void update() {}

    /**
     * initStatics() must run again before the next construction.
     */
    public static void clears() {
        zeros = null;
    }
}
