/*
 * Mutable holder for dimensions, a start–end range and a count; the no-argument constructor takes
 * start and end, both 0, from a static table.
 */
package app.tables;

public final class Bounds
{
    public int depth, width, height;
    public int start, end;
    public int count;

    private static int[] zeros;

    static
    {
        Static.regClass(67);
        initStatics();
    }

    public static void initStatics()
    {
        initZeros();
    }

    private static void initZeros()
    {
        zeros = new int[1];
        zeros[0] = 0;
    }

    public Bounds()
    {
        start = zeros[0];
        end = zeros[0];
    }

    public Bounds(int s, int e)
    {
        start = s;
        end = e;
    }

    /**
     * After this, call initStatics() before new Bounds().
     */
    public static void clears()
    {
        zeros = null;
    }
}
