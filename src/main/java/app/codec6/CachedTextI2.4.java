/*
 * Holds a constant array and two integer tables for the codec, built once when the class loads.
 * The static initializer registers the class, then cinitclone fills isNull, passes one entry of it
 * to CodecInit, and runs buildTables, which sets the eight value fields and builds table and
 * lookupTable from isNull entries. resetState and clears wipe the public state afterwards.
 * resetState, buildTables and the table writes all index isNull, so they need it filled; clears
 * sets it to null, and only cinitclone fills it again.
 */
package app.codec6;

public final class CachedTextI2
{

    /**
     * Set by buildTables from an isNull entry and wiped by resetState and clears; the other value
     * fields follow the same pattern.
     */
    public static int value0;
    public static int value1;
    public static int value2;
    public static int value3;
    // constant pool read by every other member
    private static int isNull[] ;
    public static int value4;
    public static int value5;
    public static int value6;
    /**
     * Jagged grid built by buildTables; null before the first build and after resetState or
     * clears.
     */
    public static int table[][];
    /**
     * One entry per row of table, and written at the same row indexes, so the two line up by row.
     */
    public static int lookupTable[];
    public static int value7;

    static{
       // Runs before cinitclone, so the class is registered before any of its state exists.
       Static.regClass(138);
        cinitclone();
    }

    /**
     * Allocates a new 37-entry array on each call, so a call after clears restores every entry the
     * other methods index.
     */
    private static   void initIsNull(){
            isNull = new int[37];
    isNull[0]=(31 ^ 117) ^ (199 ^ 188);isNull[1]=(92+93-182+156) ^ (21+82+18+18);isNull[2]=(42+150-188+151) ^ (36+71-42+66);isNull[3]=(96) ^ (65);isNull[4]=(187) ^ (159);isNull[5]=(180) ^ (175) ^ (191) ^ (140);isNull[6]=("   ".length());isNull[7]=(120+72-50+57) ^ (57+111-64+89);isNull[8]=("".length());isNull[9]=(160) ^ (164);isNull[10]=(" ".length());isNull[11]=("  ".length());isNull[12]=(66) ^ (71);isNull[13]=-(" ".length());isNull[14]=(205) ^ (155) ^ (246) ^ (167);isNull[15]=(105) ^ (97);isNull[16]=(146+132-134+28) ^ (57+136-151+123);isNull[17]=(7+179-121+125) ^ (3+92+82+3);isNull[18]=(25) ^ (10) ^ (133) ^ (157);isNull[19]=(26+123-73+60) ^ (122+117-145+38);isNull[20]=(3) ^ (14);isNull[21]=(9) ^ (7);isNull[22]=(50) ^ (61);isNull[23]=(66) ^ (82);isNull[24]=(0x55effe & ~0x4510);isNull[25]=-(0x73b7 & ~0x1b0) & (0x48fbff & ~0x901);isNull[26]=-(0x47ef & ~0x261) & (0x107ddd & ~0x2840);isNull[27]=(0x1fe7fd & ~0x2408);isNull[28]=-(0x3727 & ~0x1024) & (0xa0fffe & ~0x4);isNull[29]=-(0x7cd9 & ~0xcc0) & (0x26ffdf & ~0x201);isNull[30]=(0x175e4a & ~0x4642);isNull[31]=-(0x697f & ~0x297c) & (0xffffff & ~0x41);isNull[32]=(0x13bdbb & ~0x2111);isNull[33]=-(0x54b & ~0x448) & (0x4a7fb7 & ~0);isNull[34]=(0x2e16db & ~0x6d1);isNull[35]=-(0x7ef3 & ~0x6e90) & (0x427ef7 & ~0x411);isNull[36]=(95) ^ (64);
    }

    /**
     * Sets each value field to the same entry, isNull[8], and drops both tables. Unlike clears it
     * keeps isNull, so buildTables can run afterwards without reloading the constants.
     */
    public static void resetState(){
        value3 = isNull[8];
        value6 = isNull[8];
        value2 = isNull[8];
        value0 = isNull[8];
        value7 = isNull[8];
        value1 = isNull[8];
        value4 = isNull[8];
        value5 = isNull[8];
        table = null;
        lookupTable = null;
    }

    public static void buildTables(){

        // Each value field takes one of isNull[0] to isNull[7], in a different order from the
        // field numbering; value3 gets isNull[0], the same entry that sets the row count of table
        // and the length of lookupTable.
        value3 = isNull[0];
        value6 = isNull[1];
        value2 = isNull[2];
        value0 = isNull[3];
        value7 = isNull[4];
        value1 = isNull[5];
        value4 = isNull[6];
        value5 = isNull[7];


        // Local array that hides the static field: rows are filled here and published only at the
        // end of the row writes.
        int[][] table  = new int[ isNull[0] ][];
        // This row is allocated but never written, so all its cells keep Java's default of zero;
        // the row at isNull[11] below is the same.
        table[ isNull[8] ]  = new int[ isNull[9] ];

        table[ isNull[10] ]  = new int[ isNull[9] ];
        // Each filled row gets four writes, at column indexes isNull[8], isNull[10], isNull[11]
        // and isNull[6], inside a row width of isNull[9]; any other columns stay zero.
        table[ isNull[10] ][ isNull[8] ] =  isNull[10];
        table[ isNull[10] ][ isNull[10] ] =  isNull[10];
        table[ isNull[10] ][ isNull[11] ] =  isNull[10];
        table[ isNull[10] ][ isNull[6] ] =  isNull[10];

        table[ isNull[11] ]  = new int[ isNull[9] ];

        table[ isNull[6] ]  = new int[ isNull[9] ];
        table[ isNull[6] ][ isNull[8] ] =  isNull[11];
        table[ isNull[6] ][ isNull[10] ] =  isNull[11];
        table[ isNull[6] ][ isNull[11] ] =  isNull[11];
        table[ isNull[6] ][ isNull[6] ] =  isNull[11];

        table[ isNull[9] ]  = new int[ isNull[9] ];
        table[ isNull[9] ][ isNull[8] ] =  isNull[6];
        table[ isNull[9] ][ isNull[10] ] =  isNull[6];
        table[ isNull[9] ][ isNull[11] ] =  isNull[6];
        table[ isNull[9] ][ isNull[6] ] =  isNull[6];

        table[ isNull[12] ]  = new int[ isNull[9] ];
        table[ isNull[12] ][ isNull[8] ] =  isNull[9];
        // From this row on, isNull[13] is written into some cells and other isNull entries into
        // the rest; which cells get it differs from row to row.
        table[ isNull[12] ][ isNull[10] ] =  isNull[13];
        table[ isNull[12] ][ isNull[11] ] =  isNull[13];
        table[ isNull[12] ][ isNull[6] ] =  isNull[9];

        table[ isNull[7] ]  = new int[ isNull[9] ];
        table[ isNull[7] ][ isNull[8] ] =  isNull[12];
        table[ isNull[7] ][ isNull[10] ] =  isNull[12];
        table[ isNull[7] ][ isNull[11] ] =  isNull[12];
        table[ isNull[7] ][ isNull[6] ] =  isNull[13];

        table[ isNull[14] ]  = new int[ isNull[9] ];
        table[ isNull[14] ][ isNull[8] ] =  isNull[7];
        table[ isNull[14] ][ isNull[10] ] =  isNull[7];
        table[ isNull[14] ][ isNull[11] ] =  isNull[7];
        table[ isNull[14] ][ isNull[6] ] =  isNull[12];

        table[ isNull[15] ]  = new int[ isNull[9] ];
        table[ isNull[15] ][ isNull[8] ] =  isNull[14];
        table[ isNull[15] ][ isNull[10] ] =  isNull[14];
        table[ isNull[15] ][ isNull[11] ] =  isNull[13];
        table[ isNull[15] ][ isNull[6] ] =  isNull[13];

        table[ isNull[16] ]  = new int[ isNull[9] ];
        table[ isNull[16] ][ isNull[8] ] =  isNull[15];
        table[ isNull[16] ][ isNull[10] ] =  isNull[15];
        table[ isNull[16] ][ isNull[11] ] =  isNull[15];
        table[ isNull[16] ][ isNull[6] ] =  isNull[14];

        table[ isNull[17] ]  = new int[ isNull[9] ];
        table[ isNull[17] ][ isNull[8] ] =  isNull[16];
        table[ isNull[17] ][ isNull[10] ] =  isNull[13];
        table[ isNull[17] ][ isNull[11] ] =  isNull[13];
        table[ isNull[17] ][ isNull[6] ] =  isNull[15];

        table[ isNull[18] ]  = new int[ isNull[9] ];
        table[ isNull[18] ][ isNull[8] ] =  isNull[17];
        table[ isNull[18] ][ isNull[10] ] =  isNull[13];
        table[ isNull[18] ][ isNull[11] ] =  isNull[13];
        table[ isNull[18] ][ isNull[6] ] =  isNull[16];

        table[ isNull[19] ]  = new int[ isNull[9] ];
        table[ isNull[19] ][ isNull[8] ] =  isNull[18];
        table[ isNull[19] ][ isNull[10] ] =  isNull[13];
        table[ isNull[19] ][ isNull[11] ] =  isNull[13];
        table[ isNull[19] ][ isNull[6] ] =  isNull[13];

        table[ isNull[20] ]  = new int[ isNull[9] ];
        table[ isNull[20] ][ isNull[8] ] =  isNull[20];
        table[ isNull[20] ][ isNull[10] ] =  isNull[20];
        table[ isNull[20] ][ isNull[11] ] =  isNull[13];
        table[ isNull[20] ][ isNull[6] ] =  isNull[13];

        table[ isNull[21] ]  = new int[ isNull[9] ];
        table[ isNull[21] ][ isNull[8] ] =  isNull[21];
        table[ isNull[21] ][ isNull[10] ] =  isNull[21];
        table[ isNull[21] ][ isNull[11] ] =  isNull[21];
        table[ isNull[21] ][ isNull[6] ] =  isNull[13];

        table[ isNull[22] ]  = new int[ isNull[9] ];
        table[ isNull[22] ][ isNull[8] ] =  isNull[22];
        table[ isNull[22] ][ isNull[10] ] =  isNull[22];
        table[ isNull[22] ][ isNull[11] ] =  isNull[13];
        table[ isNull[22] ][ isNull[6] ] =  isNull[13];

        table[ isNull[23] ]  = new int[ isNull[9] ];
        table[ isNull[23] ][ isNull[8] ] =  isNull[23];
        table[ isNull[23] ][ isNull[10] ] =  isNull[23];
        table[ isNull[23] ][ isNull[11] ] =  isNull[23];
        table[ isNull[23] ][ isNull[6] ] =  isNull[13];

        // Assigned only after every row is in place, so the static field goes straight from its
        // old value to the finished grid.
        CachedTextI2.table = table;

        // Same length as table's row count, and written at the same isNull indexes used as row
        // keys above.
        int[] lookupTable = new int[isNull[0]];
        lookupTable[ isNull[8] ] = isNull[24];
        lookupTable[ isNull[10] ] = isNull[25];
        lookupTable[ isNull[11] ] = isNull[26];
        lookupTable[ isNull[6] ] = isNull[27];
        lookupTable[ isNull[9] ] = isNull[27];
        // This slot and the ones at isNull[17] and isNull[20] get isNull[8], the same entry
        // resetState writes into the value fields.
        lookupTable[ isNull[12] ] = isNull[8];
        lookupTable[ isNull[7] ] = isNull[28];
        lookupTable[ isNull[14] ] = isNull[29];

        lookupTable[ isNull[15] ] = isNull[30];
        lookupTable[ isNull[16] ] = isNull[31];
        lookupTable[ isNull[17] ] = isNull[8];
        lookupTable[ isNull[18] ] = isNull[32];
        lookupTable[ isNull[19] ] = isNull[32];
        lookupTable[ isNull[20] ] = isNull[8];
        lookupTable[ isNull[21] ] = isNull[33];
        lookupTable[ isNull[22] ] = isNull[34];
        lookupTable[ isNull[23] ] = isNull[35];

        CachedTextI2.lookupTable = lookupTable;

    }

    /**
     * The order matters: CodecInit and buildTables both read isNull, so initIsNull must run first.
     */
    public static void cinitclone(){
       initIsNull();
    CodecInit.initialize(isNull[36]);
buildTables();
    }

    /**
     * Writes literal zeros instead of reading isNull, since it nulls isNull itself. After this,
     * resetState and buildTables would fail on the null array until cinitclone runs again.
     */
    public static void clears() {
        value0 = 0;
        value1 = 0;
        value2 = 0;
        value3 = 0;
        isNull = null;
        value4 = 0;
        value5 = 0;
        value6 = 0;
        table = null;
        lookupTable = null;
        value7 = 0;
    }
}
