/*
 * Builds a fixed table of small integer constants once during class initialization, then uses
 * SourceTables.readyFlag to choose which of two table entries goes into the static boxOneValue.
 */
package codec12;

public class TableHolder
{

    public static int sharedValue;
    public ValueBox boxOne;
    public ValueBox boxTwo;
    private static int constantTable2[];
    public ValueBox boxThree;
    public static int boxThreeValue;
    public static int boxOneValue;
    public static int boxTwoValue;

    static 
    {
        Static.regClass(135);
        // Filling the table inside static initialization puts it in place before chooseOffset can
        // index into it.
        initConstants();
    }

    // Fills the table of small integer constants used by the other members.
    private static void initConstants()
    {
        int ai[] = new int[14];
        ai[0] = " ".length();
        ai[1] = 0x4b ^ 0x51;
        ai[2] = 138 + 15 - 42 + 37 ^ 125 + 91 - 103 + 27;
        ai[3] = 0x73 ^ 0x30 ^ (0xd8 ^ 0x9e);
        ai[4] = "".length();
        ai[5] = -" ".length();
        ai[6] = 0x9e ^ 0x92;
        ai[7] = 30 + 19 - -87 + 24 ^ 118 + 124 - 222 + 153;
        ai[8] = 80 + 143 - 175 + 133 ^ 166 + 70 - 163 + 118;
        ai[9] = "  ".length();
        ai[10] = 0x9e ^ 0xc1 ^ (0xd8 ^ 0x8f);
        ai[11] = 0xea ^ 0xac;
        ai[12] = 0x39 ^ 0x2f;
        ai[13] = 0x6a ^ 0x7f;
        constantTable2 = ai;
    }

    public static void chooseOffset()
    {
        // The flag becomes 1 or 0 for isZero, so a true flag takes entry 1 and a false flag takes
        // entry 2.
        if(!isZero(codec12.SourceTables.readyFlag ? 1 : 0))
        {
            boxOneValue = constantTable2[1];
            "".length();
            if(" ".length() == 0)
            {
                return;
            }
        } else
        {
            boxOneValue = constantTable2[2];
        }
    }

    public void noOp()
    {
    }

    /**
     * Only exactly 0 gives true; any other value, negatives included, gives false.
     */
    private static boolean isZero(int i)
    {
        return i == 0;
    }
}
