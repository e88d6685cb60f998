/*
 * Builds a static table of int constants when the class loads, then uses its entries as array
 * lengths, indexes and stored values to fill three local arrays. Class loading runs cinitclone,
 * which fills isLess2, passes entry 16 to CodecSetup.prepare and then calls fillTables. That order
 * matters because fillTables and the constructor both read isLess2 and fail with a
 * NullPointerException once clears has set it to null. Each instance holds an int array sized from
 * entry 0 and an index.
 */
package app.codec11;

public final class CodecTables
{
	
	static {
		 Static.regClass(140);
		 CodecTables.cinitclone();
	}
	
	public static void noop()
	{
	}

	
    public int values[];
    
    public int index;
	
		/**
		 * Shared by the constructor, fillTables and cinitclone; initIsLess2 fills it with a new
		 * array and clears drops it.
		 */
		private static int[] isLess2;
		
		 // Заполняет таблицу констант, используемых как индексы и размеры
		 private static void initIsLess2() {
			 	isLess2 =  new int[42];
		        // The entries taken from string lengths are small counts: entry 0 is 3, entry 2 is
		        // 0, entry 3 is 1 and entry 4 is 2, and fillTables uses them as its first indexes.
		        isLess2[0] = "   ".length();
		        // Entry 1 sets byte0's length and entry 17 sets the length of shifts. Each must
		        // exceed every index that array is written at, or class loading throws
		        // ArrayIndexOutOfBoundsException.
		        isLess2[1] = 0xE9 ^ 0xC2 ^ (0xA5 ^ 0x97);
		        isLess2[2] = "".length();
		        isLess2[3] = " ".length();
		        isLess2[4] = "  ".length();
		        isLess2[5] = 107 + 35 - 133 + 150 ^ 116 + 130 - 232 + 141;
		        isLess2[6] = 0 ^ 5;
		        isLess2[7] = 0xE5 ^ 0x88 ^ (0x53 ^ 0x38);
		        isLess2[8] = 0x4D ^ 0x4A;
		        isLess2[9] = " ".length() ^ (0x89 ^ 0x80);
		        isLess2[10] = 0x7C ^ 0x75;
		        isLess2[11] = 0xB9 ^ 0xB3;
		        isLess2[12] = 0x71 ^ 0x7A;
		        isLess2[13] = 0xB ^ 0x63 ^ (0xFB ^ 0x9F);
		        isLess2[14] = 0x58 ^ 0x55;
		        isLess2[15] = 157 + 158 - 228 + 97 ^ 180 + 86 - 169 + 85;
		        isLess2[16] = 0x50 ^ 0x5F;
		        isLess2[17] = 0x5A ^ 0x5F ^ (0x83 ^ 0x96);
		        isLess2[18] = 1 + 29 - -67 + 34 ^ 19 + 31 - -87 + 9;
		        isLess2[19] = 0xF3 ^ 0xA2 ^ (0x30 ^ 0x73);
		        isLess2[20] = 108 + 131 - 159 + 90 ^ 33 + 88 - -46 + 18;
		        isLess2[21] = 0xBB ^ 0xBC ^ (0x40 ^ 0x53);
		        isLess2[22] = 0x8A ^ 0x9F;
		        isLess2[23] = 0x1F ^ 9;
		        isLess2[24] = 0x28 ^ 0x3F;
		        isLess2[25] = 0x6D ^ 0x75;
		        // Entries 26 to 41 are read only by the int list in fillTables, so changing them
		        // moves no index or length.
		        isLess2[26] = 0x6B ^ 0x3A ^ (0x55 ^ 0x21);
		        isLess2[27] = 0x21 ^ 0x15;
		        isLess2[28] = 0xE2 ^ 0xA9;
		        isLess2[29] = 84 + 194 - 274 + 196 ^ 150 + 6 - 150 + 155;
		        isLess2[30] = 41 + 72 - 64 + 78;
		        isLess2[31] = (0x73 ^ 0x67) + (0xDD ^ 0x9E) - -(0x78 ^ 0x6E) + (0x93 ^ 0xB2);
		        isLess2[32] = 82 + 109 - 175 + 149;
		        isLess2[33] = 98 + 186 - 151 + 62;
		        isLess2[34] = 82 + 129 - 43 + 49;
		        isLess2[35] = 20 + 139 - 146 + 146 + (107 + 36 - 53 + 91) - (~0x6EA1 & 0x6FE7) + (76 + 188 - 163 + 117);
		        isLess2[36] = 138 + 61 - -48 + 2 + (0x5B ^ 0x56) - (88 + 210 - 296 + 246) + (227 + 111 - 119 + 22);
		        isLess2[37] = ~0xAC0 & 0xBDD;
		        isLess2[38] = -(~0x9B0 & 0x3BFD) & (~0x400 & 0x377F);
		        isLess2[39] = -(~0x4121 & 0x65B7) & (~0x1200 & 0x37D7);
		        isLess2[40] =  ~0x3E00 & 0x3F59;
		        isLess2[41] = -(~0x2D12 & 0x6F9F) & (~0x2001 & 0x63FF);
		    }
	
	
	public CodecTables()
	{
		// Entry 0 is 3, so each instance starts with three zeroed ints.
		this.values = new int [isLess2[0]];
	}
	
	
	// Строит локальные таблицы; результат нигде не сохраняется
	public static void fillTables() {
		// Writes go to indexes from entries 2, 3, 4, 0, then 5 to 25. Each stored value is entry
		// 2, 3 or 4 (0, 1 or 2) cast to byte. For example, index 3 (entry 0) gets 1.
		byte[] byte0 = new byte[isLess2[1]];
		byte0[isLess2[2]] = (byte)isLess2[2];
		byte0[isLess2[3]] = (byte)isLess2[3];
		byte0[isLess2[4]] = (byte)isLess2[4];
		byte0[isLess2[0]] = (byte)isLess2[3];
		byte0[isLess2[5]] = (byte)isLess2[2];
		byte0[isLess2[6]] = (byte)isLess2[3];
		byte0[isLess2[7]] = (byte)isLess2[4];
		byte0[isLess2[8]] = (byte)isLess2[3];
		byte0[isLess2[9]] = (byte)isLess2[2];
		byte0[isLess2[10]] = (byte)isLess2[3];
		byte0[isLess2[11]] = (byte)isLess2[4];
		byte0[isLess2[12]] = (byte)isLess2[3];
		byte0[isLess2[13]] = (byte)isLess2[2];
		byte0[isLess2[14]] = (byte)isLess2[3];
		byte0[isLess2[15]] = (byte)isLess2[4];
		byte0[isLess2[16]] = (byte)isLess2[3];
		byte0[isLess2[17]] = (byte)isLess2[2];
		byte0[isLess2[18]] = (byte)isLess2[3];
		byte0[isLess2[19]] = (byte)isLess2[4];
		byte0[isLess2[20]] = (byte)isLess2[3];
		byte0[isLess2[21]] = (byte)isLess2[2];
		byte0[isLess2[22]] = (byte)isLess2[3];
		byte0[isLess2[23]] = (byte)isLess2[4];
		byte0[isLess2[24]] = (byte)isLess2[3];
		byte0[isLess2[25]] = (byte)isLess2[2];
		// This names the same array as byte0; no copy is made.
		byte[] data00 = byte0;
		
		
		// Holds 18 values: entry 2 (0), entry 16, then entries 26 to 41 in order.
		int[] byteFoRmat = new int[] {
			isLess2[2],
			isLess2[16],
			isLess2[26],
			isLess2[27],
			isLess2[28],
			isLess2[29],
			isLess2[30],
			isLess2[31],
			isLess2[32],
			isLess2[33],
			isLess2[34],
			isLess2[35],
			isLess2[36],
			isLess2[37],
			isLess2[38],
			isLess2[39],
			isLess2[40],
			isLess2[41],
		};
		int[] data01 = byteFoRmat;
		
		// Its 16 slots are written at the indexes of entries 2, 3, 4, 0 and 5 to 16. Indexes 0, 1
		// and 2 get 0, and the rest take values from entries 0 and 3 to 8.
		int[] shifts = new int[isLess2[17]];
		shifts[isLess2[2]] = isLess2[2];
		shifts[isLess2[3]] = isLess2[2];
		shifts[isLess2[4]] = isLess2[2];
		shifts[isLess2[0]] = isLess2[8];
		shifts[isLess2[5]] = isLess2[7];
		shifts[isLess2[6]] = isLess2[7];
		shifts[isLess2[7]] = isLess2[7];
		shifts[isLess2[8]] = isLess2[4];
		shifts[isLess2[9]] = isLess2[4];
		shifts[isLess2[10]] = isLess2[0];
		shifts[isLess2[11]] = isLess2[0];
		shifts[isLess2[12]] = isLess2[5];
		shifts[isLess2[13]] = isLess2[6];
		shifts[isLess2[14]] = isLess2[6];
		shifts[isLess2[15]] = isLess2[6];
		shifts[isLess2[16]] = isLess2[3];
		int[] data02 = shifts;
	}
	
	public static void clears()
	{
		// Calling cinitclone afterwards rebuilds the table, because initIsLess2 allocates a new
		// array.
		isLess2   = null;
	}
	
     public static void cinitclone()
     {
    	 initIsLess2();
    	 // This sits between building the table and fillTables, so the entry it reads already
    	 // exists.
    	 CodecSetup.prepare(isLess2[16]);
    	 fillTables();
     }
	
}
