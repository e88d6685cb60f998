/**
 * Holds static int tables rebuilt by initTables, and decodes one flag from a PacketReader per
 * call.
 */
public final class CodeTables extends BaseTable {
    private static int[] table0;
    private static int[] table1;
    private KeyTable keyTable;
    private static int[] table2;
    /**
     * Runs for every new instance and reads constants, so constants must already be filled in by
     * then; the static initializer below always runs before the first instance is built.
     */
    private KeyTable initialKeyTable = PacketReader.tableFor(CodeTables.constants[0]);
    private int counter;
    public static boolean active;
    private static int[] table3;
    private static int[] table5;
    public static long elapsed;
    // Shared pool of integer constants; every literal in this class is read from it.
    private static int[] constants;
    private static int[] table4;

    static {
        Static.regClass(78);
        cinitclone();
    }

    @Override
    public final boolean decode(PacketReader reader) {
        int value;
        // Only bit 0 of the chosen constant decides the result, so the two constants matter only
        // through their low bit.
        if (checkBits(reader.flagIndex,
                constants[3])) {
            value = constants[1];
            "".length();
            if ("  ".length() < "  ".length()) {
                return "".length() != 0;
            }
        } else {
            value = constants[0];
        }
        return (value & 1) != 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    /**
     * Each call builds fresh arrays and replaces the static references, so arrays taken before the
     * call keep their old contents.
     */
    public static void initTables() {
        // Resets active and elapsed on every call, not only the first.
        active = constants[0]
                != 0;
        elapsed = 0L;
        // Every table has length constants[18] and gets the same seven slots written in the same
        // order. Any other slot keeps Java's default of 0.
        int[] values0 = new int[constants[18]];
        values0[constants[0]] = constants[0];
        values0[constants[1]] = constants[1];
        values0[constants[16]] = constants[1];
        values0[constants[21]] = constants[101];
        values0[constants[10]] = constants[101];
        values0[constants[7]] = constants[9];
        values0[constants[15]] = constants[9];
        // The field is assigned only after every slot has been written, so it never points to a
        // partly filled array.
        table0 = values0;
        int[] values1 = new int[constants[18]];
        values1[constants[0]] = constants[0];
        values1[constants[1]] = constants[4];
        values1[constants[16]] = constants[4];
        values1[constants[21]] = constants[11];
        values1[constants[10]] = constants[11];
        values1[constants[7]] = constants[57];
        values1[constants[15]] = constants[57];
        table1 = values1;
        int[] values2 = new int[constants[18]];
        values2[constants[0]] = constants[0];
        values2[constants[1]] = constants[0];
        values2[constants[16]] = constants[1];
        values2[constants[21]] = constants[0];
        values2[constants[10]] = constants[1];
        values2[constants[7]] = constants[0];
        values2[constants[15]] = constants[1];
        table2 = values2;
        int[] values3 = new int[constants[18]];
        values3[constants[0]] = constants[0];
        values3[constants[1]] = constants[23];
        values3[constants[16]] = constants[24];
        values3[constants[21]] = constants[25];
        values3[constants[10]] = constants[26];
        values3[constants[7]] = constants[27];
        values3[constants[15]] = constants[28];
        table3 = values3;
        int[] values4 = new int[constants[18]];
        // From table4 onward, slot constants[0] holds constants[6] instead of constants[0].
        values4[constants[0]] = constants[6];
        values4[constants[1]] = constants[43];
        values4[constants[16]] = constants[102];
        values4[constants[21]] = constants[103];
        values4[constants[10]] = constants[104];
        values4[constants[7]] = constants[105];
        values4[constants[15]] = constants[106];
        table4 = values4;
        int[] values5 = new int[constants[18]];
        values5[constants[0]] = constants[6];
        values5[constants[1]] = constants[90];
        values5[constants[16]] = constants[39];
        values5[constants[21]] = constants[107];
        values5[constants[10]] = constants[97];
        values5[constants[7]] = constants[108];
        values5[constants[15]] = constants[109];
        table5 = values5;
        int[] values6 = new int[constants[18]];
        values6[constants[0]] = constants[6];
        values6[constants[1]] = constants[91];
        values6[constants[16]] = constants[110];
        values6[constants[21]] = constants[111];
        values6[constants[10]] = constants[63];
        values6[constants[7]] = constants[69];
        values6[constants[15]] = constants[112];
        int[] table6 = values6;
        int[] values7 = new int[constants[18]];
        values7[constants[0]] = constants[6];
        values7[constants[1]] = constants[92];
        values7[constants[16]] = constants[83];
        values7[constants[21]] = constants[113];
        values7[constants[10]] = constants[114];
        values7[constants[7]] = constants[115];
        values7[constants[15]] = constants[116];
        int[] table7 = values7;
        int[] values8 = new int[constants[18]];
        values8[constants[0]] = constants[6];
        values8[constants[1]] = constants[93];
        values8[constants[16]] = constants[117];
        values8[constants[21]] = constants[118];
        values8[constants[10]] = constants[119];
        values8[constants[7]] = constants[54];
        values8[constants[15]] = constants[120];
        int[] table8 = values8;
        int[] values9 = new int[constants[18]];
        values9[constants[0]] = constants[6];
        values9[constants[1]] = constants[121];
        values9[constants[16]] = constants[122];
        values9[constants[21]] = constants[47];
        values9[constants[10]] = constants[101];
        values9[constants[7]] = constants[123];
        values9[constants[15]] = constants[124];
        int[] table9 = values9;
        int[] values10 = new int[constants[18]];
        values10[constants[0]] = constants[6];
        values10[constants[1]] = constants[17];
        values10[constants[16]] = constants[125];
        values10[constants[21]] = constants[87];
        values10[constants[10]] = constants[37];
        values10[constants[7]] = constants[126];
        values10[constants[15]] = constants[127];
        int[] table10 = values10;
    }
}
