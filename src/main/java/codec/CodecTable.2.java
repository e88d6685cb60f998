/*
 * Decides whether a PacketReader matches this codec and fills a set of static int tables from the
 * constants16 lookup array. checkReader compares the reader's tagField with one constants16 entry
 * and turns the chosen constant into a boolean. initTables resets flag and counter and builds six
 * stored tables of length constants16[18], each written at the same seven positions. constants16
 * must be filled before initTables runs or an instance is created, since both read it and a null
 * array throws NullPointerException.
 */
package codec;

public final class CodecTable extends BaseCodec {

    /**
     * Reset by initTables, where it becomes true only when constants16[0] is nonzero; counter
     * below is reset to zero there.
     */
    public static boolean flag;
    public static long counter;

    /**
     * Every array length, index and value used in this class is read from this array.
     */
    private static int[] constants16;

    private int index;

    private Table table;
    /**
     * Evaluated during each construction, so constants16 must already be non-null when an instance
     * is made.
     */
    private Table defaultTable = PacketReader.getTable(CodecTable.constants16[0]);

    /**
     * Filled by initTables at the seven positions named by constants16 entries 0, 1, 16, 21, 10, 7
     * and 15; any other slot keeps Java's default of 0.
     */
    private static int[] stateAlpha;
    private static int[] stateBeta;
    private static int[] stateGamma;
    private static int[] stateDelta;
    private static int[] stateZeta;
    private static int[] stateEpsilon;

    @Override
    public final boolean checkReader(PacketReader reader) {
        int result;
        if (compareValues(reader.tagField, constants16[3])) {
            result = constants16[1];
            "".length();
            // never true; the method always falls through to the final return
            if ("  ".length() < "  ".length()) {
                return "".length() != 0;
            }
        } else {
            result = constants16[0];
        }
        // Only bit 0 counts, so a result of 3 gives 3 & 1 = 1 and returns true, while 2 gives
        // false.
        return (result & 1) != 0;
    }

    private static boolean isNonNegative(int value) {
        // True for zero and positive values, false for any negative including Integer.MIN_VALUE.
        return value >= 0;
    }

    /**
     * Each call allocates new arrays and overwrites the static references, so code still holding
     * an earlier array keeps the old contents.
     */
    public static void initTables() {
        flag = constants16[0] != 0;
        counter = 0x0L;
        // tmp must be stored in its static field before it is reassigned to a new array, because
        // the reassignment drops the only reference.
        int[] tmp = new int[constants16[18]];
        tmp[constants16[0]] = constants16[0];
        tmp[constants16[1]] = constants16[1];
        tmp[constants16[16]] = constants16[1];
        tmp[constants16[21]] = constants16[101];
        tmp[constants16[10]] = constants16[101];
        tmp[constants16[7]] = constants16[9];
        tmp[constants16[15]] = constants16[9];
        // Positions 1 and 16, 21 and 10, and 7 and 15 hold the same value here, and stateBeta
        // follows the same pairing.
        stateAlpha = tmp;
        tmp = new int[constants16[18]];
        tmp[constants16[0]] = constants16[0];
        tmp[constants16[1]] = constants16[4];
        tmp[constants16[16]] = constants16[4];
        tmp[constants16[21]] = constants16[11];
        tmp[constants16[10]] = constants16[11];
        tmp[constants16[7]] = constants16[57];
        tmp[constants16[15]] = constants16[57];
        stateBeta = tmp;
        tmp = new int[constants16[18]];
        // Alternates between two constants, giving positions 1, 21 and 7 the value constants16[0]
        // and positions 16, 10 and 15 the value constants16[1].
        tmp[constants16[0]] = constants16[0];
        tmp[constants16[1]] = constants16[0];
        tmp[constants16[16]] = constants16[1];
        tmp[constants16[21]] = constants16[0];
        tmp[constants16[10]] = constants16[1];
        tmp[constants16[7]] = constants16[0];
        tmp[constants16[15]] = constants16[1];
        stateGamma = tmp;
        tmp = new int[constants16[18]];
        // Slots after the first take consecutive entries constants16[23] through constants16[28].
        tmp[constants16[0]] = constants16[0];
        tmp[constants16[1]] = constants16[23];
        tmp[constants16[16]] = constants16[24];
        tmp[constants16[21]] = constants16[25];
        tmp[constants16[10]] = constants16[26];
        tmp[constants16[7]] = constants16[27];
        tmp[constants16[15]] = constants16[28];
        stateDelta = tmp;
        tmp = new int[constants16[18]];
        // stateZeta, stateEpsilon and the later tables start with constants16[6] at this position,
        // where the earlier tables use constants16[0].
        tmp[constants16[0]] = constants16[6];
        tmp[constants16[1]] = constants16[43];
        tmp[constants16[16]] = constants16[102];
        tmp[constants16[21]] = constants16[103];
        tmp[constants16[10]] = constants16[104];
        tmp[constants16[7]] = constants16[105];
        tmp[constants16[15]] = constants16[106];
        stateZeta = tmp;
        tmp = new int[constants16[18]];
        tmp[constants16[0]] = constants16[6];
        tmp[constants16[1]] = constants16[90];
        tmp[constants16[16]] = constants16[39];
        tmp[constants16[21]] = constants16[107];
        tmp[constants16[10]] = constants16[97];
        tmp[constants16[7]] = constants16[108];
        tmp[constants16[15]] = constants16[109];
        stateEpsilon = tmp;
        // the following tables are built but not stored
        tmp = new int[constants16[18]];
        tmp[constants16[0]] = constants16[6];
        tmp[constants16[1]] = constants16[91];
        tmp[constants16[16]] = constants16[110];
        tmp[constants16[21]] = constants16[111];
        tmp[constants16[10]] = constants16[63];
        tmp[constants16[7]] = constants16[69];
        tmp[constants16[15]] = constants16[112];
        tmp = new int[constants16[18]];
        tmp[constants16[0]] = constants16[6];
        tmp[constants16[1]] = constants16[92];
        tmp[constants16[16]] = constants16[83];
        tmp[constants16[21]] = constants16[113];
        tmp[constants16[10]] = constants16[114];
        tmp[constants16[7]] = constants16[115];
        tmp[constants16[15]] = constants16[116];
        tmp = new int[constants16[18]];
        tmp[constants16[0]] = constants16[6];
        tmp[constants16[1]] = constants16[93];
        tmp[constants16[16]] = constants16[117];
        tmp[constants16[21]] = constants16[118];
        tmp[constants16[10]] = constants16[119];
        tmp[constants16[7]] = constants16[54];
        tmp[constants16[15]] = constants16[120];
        tmp = new int[constants16[18]];
        tmp[constants16[0]] = constants16[6];
        tmp[constants16[1]] = constants16[121];
        tmp[constants16[16]] = constants16[122];
        tmp[constants16[21]] = constants16[47];
        tmp[constants16[10]] = constants16[101];
        tmp[constants16[7]] = constants16[123];
        tmp[constants16[15]] = constants16[124];
        tmp = new int[constants16[18]];
        tmp[constants16[0]] = constants16[6];
        tmp[constants16[1]] = constants16[17];
        tmp[constants16[16]] = constants16[125];
        tmp[constants16[21]] = constants16[87];
        tmp[constants16[10]] = constants16[37];
        tmp[constants16[7]] = constants16[126];
        tmp[constants16[15]] = constants16[127];
    }

    static {
        // Runs once when the class is initialized, calling Static.regClass with 78 before
        // cinitclone.
        Static.regClass(78);
        CodecTable.cinitclone();
    }
}
