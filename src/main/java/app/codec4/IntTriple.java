/*
 * Mutable holder of three public ints; the two-argument constructor leaves third at zero, and the
 * four-argument one delegates to it before setting third.
 */
package app.codec4;

public final class IntTriple
{
    public int first;
    public int second;
    public int third;

    public IntTriple(int firstValue, int secondValue)
    {
        first = firstValue;
        second = secondValue;
    }

    // The fourth argument is accepted but not stored.
    public IntTriple(int firstValue, int secondValue, int thirdValue, int unusedValue)
    {
        this(firstValue, secondValue);
        third = thirdValue;

    }

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

}
