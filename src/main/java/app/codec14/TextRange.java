/*
 * Mutable range record with public bounds, scale, offset, length and limit; the constructors set
 * only offset and upperBound, either from arguments or from a one-slot static table built by
 * cinitclone.
 */
package app.codec14;

public final class TextRange
{
    static
    {
        Static.regClass(67);
        cinitclone();
    }

    public int lowerBound;
    public int upperBound;
    private static int[] isLess;
    public int scale;
    public int offset;
    public int length;
    public int limit;

    public static void cinitclone()
    {
        initIsLess();
    }

    private static void initIsLess()
    {
        isLess = new int[1];
        isLess[0] = 

                "".length();
    }

    public TextRange(final int offset, final int upperBound)
    {
        this.offset = offset;
        this.upperBound = upperBound;
    }

    public TextRange()
    {
        // Offset and upperBound get the same table value; lowerBound, scale, length and limit keep
        // Java's default of 0.
        this.offset = isLess[0];
        this.upperBound = isLess[0];
    }

    public static void clears()
    {
        // After clears the two-argument constructor still works, but the no-argument one throws
        // NullPointerException.
        isLess = null;
    }
}
