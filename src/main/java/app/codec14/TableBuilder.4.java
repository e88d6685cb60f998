/*
 * Fills a static int array of small constants during class initialization and uses it as the index
 * and value source for every table it builds, so each entry is written as isLess2[k] rather than a
 * literal. The static block calls Static.regClass(140), then cinitclone() fills isLess2, calls
 * InitSequence.advance with 15 and runs buildTables(). That order matters because buildTables()
 * and the constructor read isLess2 and would throw NullPointerException before initIsLess2() or
 * after clears().
 */
package app.codec14;

public final class TableBuilder
{
    public int size;
    
    public int[] buffer;
    
    /**
     * Entries 2 through 25 hold k - 1, so isLess2[k] stands for index k - 1; entries 0, 1 and 26
     * to 41 hold other values: 3, 25, then 37 rising to 370.
     */
    private static int[] isLess2;
    
    public TableBuilder() {
        // Allocates buffer with isLess2[0] = 3 slots.
        this.buffer = new int[TableBuilder.isLess2[0]];
    }
    
    private static void initIsLess2() {
        (TableBuilder.isLess2 = new int[42])[0] = "   ".length();
        TableBuilder.isLess2[1] = 25;
        TableBuilder.isLess2[2] = "".length();
        TableBuilder.isLess2[3] = " ".length();
        TableBuilder.isLess2[4] = "  ".length();
        TableBuilder.isLess2[5] = 4;
        // 2 + 1 - 2 + 4 evaluates to 5, which keeps the k - 1 pattern.
        TableBuilder.isLess2[6] = 2 + 1 - 2 + 4;
        TableBuilder.isLess2[7] = 6;
        TableBuilder.isLess2[8] = 7;
        // 1 ^ (0x84 ^ 0x8D) is 1 ^ 9 = 8.
        TableBuilder.isLess2[9] = " ".length() ^ (0x84 ^ 0x8D);
        TableBuilder.isLess2[10] = 9;
        TableBuilder.isLess2[11] = 10;
        TableBuilder.isLess2[12] = 11;
        TableBuilder.isLess2[13] = 12;
        TableBuilder.isLess2[14] = 13;
        TableBuilder.isLess2[15] = 14;
        TableBuilder.isLess2[16] = 15;
        TableBuilder.isLess2[17] = 16;
        TableBuilder.isLess2[18] = 17;
        TableBuilder.isLess2[19] = 18;
        TableBuilder.isLess2[20] = 19;
        TableBuilder.isLess2[21] = 20;
        TableBuilder.isLess2[22] = 21;
        TableBuilder.isLess2[23] = 22;
        TableBuilder.isLess2[24] = 23;
        TableBuilder.isLess2[25] = 24;
        // From here on, entries are ascending values that buildTables() reads only as contents of
        // bases.
        TableBuilder.isLess2[26] = 37;
        TableBuilder.isLess2[27] = 52;
        TableBuilder.isLess2[28] = 75;
        TableBuilder.isLess2[29] = 105;
        TableBuilder.isLess2[30] = 127;
        TableBuilder.isLess2[31] = 142;
        TableBuilder.isLess2[32] = 165;
        TableBuilder.isLess2[33] = 195;
        TableBuilder.isLess2[34] = 217;
        TableBuilder.isLess2[35] = 232;
        TableBuilder.isLess2[36] = 255;
        TableBuilder.isLess2[37] = 285;
        TableBuilder.isLess2[38] = 307;
        TableBuilder.isLess2[39] = 322;
        TableBuilder.isLess2[40] = 345;
        TableBuilder.isLess2[41] = 370;
    }
    
    public static void reserved() {
    }
    
    public static void cinitclone() {
        initIsLess2();
        // isLess2[16] is 15.
        InitSequence.advance(TableBuilder.isLess2[16]);
        buildTables();
    }
    
    // The tables are only built into locals; nothing keeps them afterwards.
    public static void buildTables() {
        // values has 25 slots filled with the repeating run 0, 1, 2, 1 by index mod 4, so index 24
        // gets 0; for example values[isLess2[6]] is values[5] = isLess2[3] = 1.
        final byte[] values = new byte[TableBuilder.isLess2[1]];
        values[TableBuilder.isLess2[2]] = (byte)TableBuilder.isLess2[2];
        values[TableBuilder.isLess2[3]] = (byte)TableBuilder.isLess2[3];
        values[TableBuilder.isLess2[4]] = (byte)TableBuilder.isLess2[4];
        values[TableBuilder.isLess2[0]] = (byte)TableBuilder.isLess2[3];
        values[TableBuilder.isLess2[5]] = (byte)TableBuilder.isLess2[2];
        values[TableBuilder.isLess2[6]] = (byte)TableBuilder.isLess2[3];
        values[TableBuilder.isLess2[7]] = (byte)TableBuilder.isLess2[4];
        values[TableBuilder.isLess2[8]] = (byte)TableBuilder.isLess2[3];
        values[TableBuilder.isLess2[9]] = (byte)TableBuilder.isLess2[2];
        values[TableBuilder.isLess2[10]] = (byte)TableBuilder.isLess2[3];
        values[TableBuilder.isLess2[11]] = (byte)TableBuilder.isLess2[4];
        values[TableBuilder.isLess2[12]] = (byte)TableBuilder.isLess2[3];
        values[TableBuilder.isLess2[13]] = (byte)TableBuilder.isLess2[2];
        values[TableBuilder.isLess2[14]] = (byte)TableBuilder.isLess2[3];
        values[TableBuilder.isLess2[15]] = (byte)TableBuilder.isLess2[4];
        values[TableBuilder.isLess2[16]] = (byte)TableBuilder.isLess2[3];
        values[TableBuilder.isLess2[17]] = (byte)TableBuilder.isLess2[2];
        values[TableBuilder.isLess2[18]] = (byte)TableBuilder.isLess2[3];
        values[TableBuilder.isLess2[19]] = (byte)TableBuilder.isLess2[4];
        values[TableBuilder.isLess2[20]] = (byte)TableBuilder.isLess2[3];
        values[TableBuilder.isLess2[21]] = (byte)TableBuilder.isLess2[2];
        values[TableBuilder.isLess2[22]] = (byte)TableBuilder.isLess2[3];
        values[TableBuilder.isLess2[23]] = (byte)TableBuilder.isLess2[4];
        values[TableBuilder.isLess2[24]] = (byte)TableBuilder.isLess2[3];
        values[TableBuilder.isLess2[25]] = (byte)TableBuilder.isLess2[2];
        // bases has 18 slots rising from 0 to 370 at index 17; the gaps are 15, then 22, 15, 23,
        // 30 three times, then 22, 15, 23 and a final 25.
        final int[] bases = new int[TableBuilder.isLess2[19]];
        bases[TableBuilder.isLess2[2]] = TableBuilder.isLess2[2];
        // isLess2[16] is 15 here, the same value passed to InitSequence.advance.
        bases[TableBuilder.isLess2[3]] = TableBuilder.isLess2[16];
        bases[TableBuilder.isLess2[4]] = TableBuilder.isLess2[26];
        bases[TableBuilder.isLess2[0]] = TableBuilder.isLess2[27];
        bases[TableBuilder.isLess2[5]] = TableBuilder.isLess2[28];
        bases[TableBuilder.isLess2[6]] = TableBuilder.isLess2[29];
        bases[TableBuilder.isLess2[7]] = TableBuilder.isLess2[30];
        bases[TableBuilder.isLess2[8]] = TableBuilder.isLess2[31];
        bases[TableBuilder.isLess2[9]] = TableBuilder.isLess2[32];
        bases[TableBuilder.isLess2[10]] = TableBuilder.isLess2[33];
        bases[TableBuilder.isLess2[11]] = TableBuilder.isLess2[34];
        bases[TableBuilder.isLess2[12]] = TableBuilder.isLess2[35];
        bases[TableBuilder.isLess2[13]] = TableBuilder.isLess2[36];
        bases[TableBuilder.isLess2[14]] = TableBuilder.isLess2[37];
        bases[TableBuilder.isLess2[15]] = TableBuilder.isLess2[38];
        bases[TableBuilder.isLess2[16]] = TableBuilder.isLess2[39];
        bases[TableBuilder.isLess2[17]] = TableBuilder.isLess2[40];
        bases[TableBuilder.isLess2[18]] = TableBuilder.isLess2[41];
        // steps has 16 slots, which end up as 0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1.
        final int[] steps = new int[TableBuilder.isLess2[17]];
        steps[TableBuilder.isLess2[2]] = TableBuilder.isLess2[2];
        steps[TableBuilder.isLess2[3]] = TableBuilder.isLess2[2];
        steps[TableBuilder.isLess2[4]] = TableBuilder.isLess2[2];
        // Each lookup gives one less than its position, so isLess2[8] is 7 and isLess2[4], used
        // from index 7, is 2.
        steps[TableBuilder.isLess2[0]] = TableBuilder.isLess2[8];
        steps[TableBuilder.isLess2[5]] = TableBuilder.isLess2[7];
        steps[TableBuilder.isLess2[6]] = TableBuilder.isLess2[7];
        steps[TableBuilder.isLess2[7]] = TableBuilder.isLess2[7];
        steps[TableBuilder.isLess2[8]] = TableBuilder.isLess2[4];
        steps[TableBuilder.isLess2[9]] = TableBuilder.isLess2[4];
        steps[TableBuilder.isLess2[10]] = TableBuilder.isLess2[0];
        steps[TableBuilder.isLess2[11]] = TableBuilder.isLess2[0];
        steps[TableBuilder.isLess2[12]] = TableBuilder.isLess2[5];
        steps[TableBuilder.isLess2[13]] = TableBuilder.isLess2[6];
        steps[TableBuilder.isLess2[14]] = TableBuilder.isLess2[6];
        steps[TableBuilder.isLess2[15]] = TableBuilder.isLess2[6];
        steps[TableBuilder.isLess2[16]] = TableBuilder.isLess2[3];
    }
    
    public static void clears() {
        // After this, the constructor and buildTables() throw NullPointerException until
        // cinitclone() refills the array.
        TableBuilder.isLess2 = null;
    }
    
    static {
        Static.regClass(140);
        cinitclone();
    }
}
