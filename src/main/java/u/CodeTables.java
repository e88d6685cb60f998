/*
 * Holds eight public int settings and two public tables, matrix and codes, which are filled when
 * the class initializes. cinitclone fills the private pool isNull2, passes pool entry 36 to
 * ClassSetup.prepare, and then initTables copies pool entries into the public fields. initZeros
 * and initTables take every int they write from isNull2 by index, so the pool must be filled
 * before either of them runs. clears zeroes the ints and nulls the tables and the pool, and
 * cinitclone rebuilds all of them.
 */
package u;

/**
 *  Static integer values and lookup tables, set up while the class is initialized.
 */
public final class CodeTables {
    public static int value1;
    public static int value2;
    public static int value3;
    public static int value4;
    public static int value6;
    public static int value7;
    public static int value8;
    public static int value11;
    /**
     * Holds 17 rows of four ints once initTables has run, and is null after initZeros or clears.
     */
    public static int[][] matrix;
    /**
     * Holds 17 ints, one slot for each row index of matrix, once initTables has run.
     */
    public static int[] codes;
    
    /**
     * Holds the pool that every int written by initZeros and initTables is read from by index, so
     * those two methods throw NullPointerException until initConstants has filled it.
     */
    private static int[] isNull2;
    /**
     * Nulls the pool along with the tables, so cinitclone must run again before initZeros or
     * initTables can be called.
     */
    public static void clears()
    {
    	value1=0;
    	value2=0;
    	value3=0;
    	value4=0;
    	
    	isNull2=null;
    	
    	value6=0;
    	value7=0;
    	value8=0;
    	
    	matrix=null;
    	codes=null;
    	
    	value11=0;
    }
	static {
		Static.regClass(138);
		// Runs at class load, so other classes see the values from initTables the first time they
		// read these fields.
		CodeTables.cinitclone();
	}

	private static void initConstants() {
		// Entries 0 to 23 act as sizes, indexes and cell values. Entry 8 is 0 and entry 13 is -1,
		// entries 24 to 35 are copied into codes, and entry 36 goes to ClassSetup.prepare.
		isNull2=new int[37];
		isNull2[0] = 17;
		isNull2[1] = 20;
		isNull2[2] = 24;
		isNull2[3] = 33;
		isNull2[4] = 36;
		isNull2[5] = 40;
		isNull2[6] = 3;
		isNull2[7] = 6;
		isNull2[8] = 0;
		isNull2[9] = 4;
		isNull2[10] = 1;
		isNull2[11] = 2;
		isNull2[12] = 5;
		isNull2[13] = -1;
		isNull2[14] = 7;
		isNull2[15] = 8;
		isNull2[16] = 9;
		isNull2[17] = 10;
		isNull2[18] = 11;
		isNull2[19] = 12;
		isNull2[20] = 13;
		isNull2[21] = 14;
		isNull2[22] = 15;
		isNull2[23] = 16;
		isNull2[24] = 0x55AAEE;
		isNull2[25] = 0x4880F8;
		isNull2[26] = 0x101010;
		isNull2[27] = 0x1FC3F5;
		isNull2[28] = 0xA0D8F8;
		isNull2[29] = 0x268DC6;
		isNull2[30] = 0x171808;
		isNull2[31] = 0xFFBFBC;
		isNull2[32] = 0x139CAA;
		isNull2[33] = 0x4A7EB5;
		isNull2[34] = 0x2E100A;
		isNull2[35] = 0x426A84;
		// 95 ^ 64 evaluates to 31, the value that cinitclone passes to ClassSetup.prepare.
		isNull2[36] = 95 ^ 64;
	}

	/** Initialization method. */
	public static void initZeros() {
		// Entry 8 is 0, so all eight ints become 0, and unlike clears this leaves the pool in
		// place.
		value4 = isNull2[8];
		value8 = isNull2[8];
		value3 = isNull2[8];
		value1 = isNull2[8];
		value11 = isNull2[8];
		value2 = isNull2[8];
		value6 = isNull2[8];
		value7 = isNull2[8];
		matrix = null;
		codes = null;
	}

	/** Initialization method. */
	public static void initTables() {
		// For example, value4 becomes 17, the length of both matrix and codes, and value2 becomes
		// 40.
		value4 = isNull2[0];
		value8 = isNull2[1];
		value3 = isNull2[2];
		value1 = isNull2[3];
		value11 = isNull2[4];
		value2 = isNull2[5];
		value6 = isNull2[6];
		value7 = isNull2[7];

		// Seventeen rows of four entries; rows 0 and 2 stay all zero
		int[][] tmp=new int[isNull2[0]][];
		// Row and column indexes come from the pool: entries 8, 10, 11 and 6 give 0, 1, 2 and 3,
		// entry 9 gives 4, and each row has entry 9, so four cells.
		tmp[isNull2[8]]=new int[isNull2[9]];
		
		tmp[isNull2[10]]=new int[isNull2[9]];
		tmp[isNull2[10]][isNull2[8]]=isNull2[10];
		tmp[isNull2[10]][isNull2[10]]=isNull2[10];
		tmp[isNull2[10]][isNull2[11]]=isNull2[10];
		tmp[isNull2[10]][isNull2[6]]=isNull2[10];
		
		tmp[isNull2[11]]=new int[isNull2[9]];
		
		tmp[isNull2[6]]=new int[isNull2[9]];
		tmp[isNull2[6]][isNull2[8]]=isNull2[11];
		tmp[isNull2[6]][isNull2[10]]=isNull2[11];
		tmp[isNull2[6]][isNull2[11]]=isNull2[11];
		tmp[isNull2[6]][isNull2[6]]=isNull2[11];
		
		tmp[isNull2[9]]=new int[isNull2[9]];
		tmp[isNull2[9]][isNull2[8]]=isNull2[6];
		tmp[isNull2[9]][isNull2[10]]=isNull2[6];
		tmp[isNull2[9]][isNull2[11]]=isNull2[6];
		tmp[isNull2[9]][isNull2[6]]=isNull2[6];
		
		// Row 5 becomes {4, -1, -1, 4}, and every -1 in the table comes from entry 13.
		tmp[isNull2[12]]=new int[isNull2[9]];
		tmp[isNull2[12]][isNull2[8]]=isNull2[9];
		tmp[isNull2[12]][isNull2[10]]=isNull2[13];
		tmp[isNull2[12]][isNull2[11]]=isNull2[13];
		tmp[isNull2[12]][isNull2[6]]=isNull2[9];
		
		// From row 6 on, column 0 holds one less than the row index, for example row 7 = {6, 6, 6,
		// 5} and row 12 = {11, -1, -1, -1}.
		tmp[isNull2[7]]=new int[isNull2[9]];
		tmp[isNull2[7]][isNull2[8]]=isNull2[12];
		tmp[isNull2[7]][isNull2[10]]=isNull2[12];
		tmp[isNull2[7]][isNull2[11]]=isNull2[12];
		tmp[isNull2[7]][isNull2[6]]=isNull2[13];
		
		tmp[isNull2[14]]=new int[isNull2[9]];
		tmp[isNull2[14]][isNull2[8]]=isNull2[7];
		tmp[isNull2[14]][isNull2[10]]=isNull2[7];
		tmp[isNull2[14]][isNull2[11]]=isNull2[7];
		tmp[isNull2[14]][isNull2[6]]=isNull2[12];
		
		tmp[isNull2[15]]=new int[isNull2[9]];
		tmp[isNull2[15]][isNull2[8]]=isNull2[14];
		tmp[isNull2[15]][isNull2[10]]=isNull2[14];
		tmp[isNull2[15]][isNull2[11]]=isNull2[13];
		tmp[isNull2[15]][isNull2[6]]=isNull2[13];
		
		tmp[isNull2[16]]=new int[isNull2[9]];
		tmp[isNull2[16]][isNull2[8]]=isNull2[15];
		tmp[isNull2[16]][isNull2[10]]=isNull2[15];
		tmp[isNull2[16]][isNull2[11]]=isNull2[15];
		tmp[isNull2[16]][isNull2[6]]=isNull2[14];
		
		tmp[isNull2[17]]=new int[isNull2[9]];
		tmp[isNull2[17]][isNull2[8]]=isNull2[16];
		tmp[isNull2[17]][isNull2[10]]=isNull2[13];
		tmp[isNull2[17]][isNull2[11]]=isNull2[13];
		tmp[isNull2[17]][isNull2[6]]=isNull2[15];
		
		tmp[isNull2[18]]=new int[isNull2[9]];
		tmp[isNull2[18]][isNull2[8]]=isNull2[17];
		tmp[isNull2[18]][isNull2[10]]=isNull2[13];
		tmp[isNull2[18]][isNull2[11]]=isNull2[13];
		tmp[isNull2[18]][isNull2[6]]=isNull2[16];
		
		tmp[isNull2[19]]=new int[isNull2[9]];
		tmp[isNull2[19]][isNull2[8]]=isNull2[18];
		tmp[isNull2[19]][isNull2[10]]=isNull2[13];
		tmp[isNull2[19]][isNull2[11]]=isNull2[13];
		tmp[isNull2[19]][isNull2[6]]=isNull2[13];
		
		tmp[isNull2[20]]=new int[isNull2[9]];
		tmp[isNull2[20]][isNull2[8]]=isNull2[20];
		tmp[isNull2[20]][isNull2[10]]=isNull2[20];
		tmp[isNull2[20]][isNull2[11]]=isNull2[13];
		tmp[isNull2[20]][isNull2[6]]=isNull2[13];
		
		tmp[isNull2[21]]=new int[isNull2[9]];
		tmp[isNull2[21]][isNull2[8]]=isNull2[21];
		tmp[isNull2[21]][isNull2[10]]=isNull2[21];
		tmp[isNull2[21]][isNull2[11]]=isNull2[21];
		tmp[isNull2[21]][isNull2[6]]=isNull2[13];
		
		tmp[isNull2[22]]=new int[isNull2[9]];
		tmp[isNull2[22]][isNull2[8]]=isNull2[22];
		tmp[isNull2[22]][isNull2[10]]=isNull2[22];
		tmp[isNull2[22]][isNull2[11]]=isNull2[13];
		tmp[isNull2[22]][isNull2[6]]=isNull2[13];
		
		tmp[isNull2[23]]=new int[isNull2[9]];
		tmp[isNull2[23]][isNull2[8]]=isNull2[23];
		tmp[isNull2[23]][isNull2[10]]=isNull2[23];
		tmp[isNull2[23]][isNull2[11]]=isNull2[23];
		tmp[isNull2[23]][isNull2[6]]=isNull2[13];
		// The field is assigned only once all 17 rows are built, so it goes straight from its old
		// value to the finished table.
		matrix=tmp;

		// Slots 5, 10 and 13 take entry 8, which is 0, while slots 3 and 4 share entry 27 and
		// slots 11 and 12 share entry 32.
		int[] codeTable=new int[isNull2[0]];
		codeTable[isNull2[8]] = isNull2[24];
		codeTable[isNull2[10]] = isNull2[25];
		codeTable[isNull2[11]] = isNull2[26];
		codeTable[isNull2[6]] = isNull2[27];
		codeTable[isNull2[9]] = isNull2[27];
		codeTable[isNull2[12]] = isNull2[8];
		codeTable[isNull2[7]] = isNull2[28];
		codeTable[isNull2[14]] = isNull2[29];
		codeTable[isNull2[15]] = isNull2[30];
		codeTable[isNull2[16]] = isNull2[31];
		codeTable[isNull2[17]] = isNull2[8];
		codeTable[isNull2[18]] = isNull2[32];
		codeTable[isNull2[19]] = isNull2[32];
		codeTable[isNull2[20]] = isNull2[8];
		codeTable[isNull2[21]] = isNull2[33];
		codeTable[isNull2[22]] = isNull2[34];
		codeTable[isNull2[23]] = isNull2[35];
		codes=codeTable;
	}
	
	/** Fills the constant pool, runs the shared setup step and then builds the tables. */
	public static void cinitclone() {
		// The order is required, because both ClassSetup.prepare, which gets 31 here, and
		// initTables read the pool that initConstants fills.
		initConstants();
		ClassSetup.prepare(isNull2[36]);
		initTables();
	}
}
