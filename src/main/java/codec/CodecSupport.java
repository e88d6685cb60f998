/*
 * Builds a static integer table once at class load and uses it in two instance routines that
 * update state for rendering. transformA uses flagA to pick one of two channels, derives a value
 * from gate and an offset difference, then bounds it. transformB sets a clip on a RenderContext
 * and then moves its origin twice. Two static methods release cached data, and one of them also
 * drops the table.
 */
package codec;

public
final
class CodecSupport
{
    /**
     * Only the static initializer fills this table; transformA and transformB read entries from
     * it.
     */
    private static
    int 	[] 	constants41;

    static
    {
        initConstants41();
    }

    // Clamps the shifted gate value to the range [0, limit] of the active channel
    public final
    void 	transformA(int gate)
    {
        if (isNonZero(flagA ? 1 : 0))
        {
            // The offset difference is divided by table entry 6 using integer division, which
            // truncates toward zero, and the result is subtracted from gate.
            stateA = gate - (offsetA -
                             offsetB) / constants41[6];
            if (isNegative(stateA))
                stateA = constants41[2];
            // The upper check runs after the floor check, so when the floor exceeds limitA the
            // result is limitA.
            if (isGreater(stateA, limitA))
                stateA = limitA;
        }
        else
        {
            stateC = gate - (offsetC -
                             offsetB) / constants41[6];
            if (isNegative(stateC))
                stateC = constants41[2];
            if (isGreater(stateC, valueC))
                stateC = valueC;
        }
    }

    private static
    boolean 	isZero(int value)
    {
        return value == 0;
    }

    private static
    boolean 	isGreater(int a, int b)
    {
        return a >  b;
    }

    private static
    boolean 	notEqual(int a, int b)
    {
        return a != b;
    }

    private static
    boolean 	isNegative(int value)
    {
        return value < 0;
    }
    public static
    void 	resetCachedFields()
    {
        // Releases only the cached text and leaves the constants table in place, unlike clears.
        cachedText3 = null;
    }

    private static
    boolean 	isPositive(int value)
    {
        return value > 0;
    }

    private static
    void 	initConstants41()
    {
        // Each of the sixteen slots is assigned below.
        constants41 = new int[16];
        constants41[0] = "   ".length();
        constants41[1] = " ".length();
        constants41[2] = "".length();
        constants41[3] = -" ".length();
        constants41[4] = 30 + 108 - 66 + 72 ^ 74 + 4 - 2 + 73;
        constants41[5] = -(-(~0x42a8 & 0x7ebe) & (~2 & 0x3fff));
        constants41[6] = "  ".length();
        constants41[7] = 0xc3 ^ 0xb2 ^ (0xf1 ^ 0x94);
        constants41[8] = "   ".length() ^ (0x63 ^ 0x6a);
        constants41[9] = -(72 + 136 - 103 + 51 ^ 126 + 89 - 133 + 68);
        constants41[10] = "  ".length() ^ (0x26 ^ 0x40);
        constants41[11] = 0xa1 ^ 0xa8;
        constants41[12] = -(0x31 ^ 0x55);
        constants41[13] = 0x48 ^ 0x2f ^ (0x73 ^ 0x10);
        constants41[14] = 0x5a ^ 0x6f ^ (0xc ^ 0x36);
        constants41[15] = 9 ^ 0x51 ^ (0xe4 ^ 0xaa);
    }

    // Sets the clip area on the context, then moves its origin by the given offset
    public final
    void 	transformB(RenderContext proto)
    {
        // The last argument is offsetA lowered by table entry 1.
        proto.transformC(valueD, valueE, offsetC, offsetA - constants41[1]);
        // The first shift uses values the context reports, and the second uses this instance's
        // valueJ and valueK.
        proto.transformD(-proto.valueH(), -proto.valueI());
        proto.transformD(-valueJ, -valueK);
    }

    public static
    void 	clears()
    {
        cachedText3 = null;
        // The table is filled only at class load, so nothing here rebuilds it after this.
        constants41 = null;
    }

}
