/**
 * Fills a 42-entry static int table at class load, then uses its entries as indirect lengths and
 * indices to build three local arrays, and sizes each instance's buffer from it. The static block
 * registers class id 140 before cinitclone runs initTables and then buildTables, so every read of
 * isLess2 sees a filled table. clears drops the table, after which building tables or creating
 * instances fails.
 */
public final class LookupTables {
    /**
     * Shared index table; entries 0 to 25 are read as lengths and positions by the field
     * initializer and buildTables.
     */
    private static int[] isLess2;
    
    /**
     * Length comes from isLess2[0], which is 3, so each instance gets three zeroed ints; this
     * initializer needs the static block to have run and clears not to have.
     */
    public int[] buffer = new int[LookupTables.isLess2[0x0]];
    
    public int counter;
    
    static {
        Static.regClass(140);
        cinitclone();
    }
    
    /**
     * Entry 0 is 3, and entries 2 to 25 step through 0 to 24 with 3 skipped; the XOR lines give
     * isLess2[6] = 0^5 = 5 and isLess2[9] = 1^9 = 8.
     */
    private static void initTables() {
        (LookupTables.isLess2= new int[0x2A])[0x0]=0x3;
        LookupTables.isLess2[0x1]=0x19;
        LookupTables.isLess2[0x2]=0x0;
        LookupTables.isLess2[0x3]=0x1;
        LookupTables.isLess2[0x4]=0x2;
        LookupTables.isLess2[0x5]=0x4;
        LookupTables.isLess2[0x6]=0x0^0x5;
        LookupTables.isLess2[0x7]=0x6;
        LookupTables.isLess2[0x8]=0x7;
        LookupTables.isLess2[0x9]=0x1^0x9;
        LookupTables.isLess2[0xA]=0x9;
        LookupTables.isLess2[0xB]=0xA;
        LookupTables.isLess2[0xC]=0xB;
        LookupTables.isLess2[0xD]=0xC;
        LookupTables.isLess2[0xE]=0xD;
        LookupTables.isLess2[0xF]=0xE;
        LookupTables.isLess2[0x10]=0xF;
        LookupTables.isLess2[0x11]=0x10;
        LookupTables.isLess2[0x12]=0x11;
        LookupTables.isLess2[0x13]=0x12;
        LookupTables.isLess2[0x14]=0x13;
        LookupTables.isLess2[0x15]=0x14;
        LookupTables.isLess2[0x16]=0x15;
        LookupTables.isLess2[0x17]=0x16;
        LookupTables.isLess2[0x18]=0x17;
        LookupTables.isLess2[0x19]=0x18;
        LookupTables.isLess2[0x1A]=0x25;
        LookupTables.isLess2[0x1B]=0x34;
        LookupTables.isLess2[0x1C]=0x4B;
        LookupTables.isLess2[0x1D]=0x69;
        LookupTables.isLess2[0x1E]=0x7F;
        LookupTables.isLess2[0x1F]=0x8E;
        LookupTables.isLess2[0x20]=0xA5;
        LookupTables.isLess2[0x21]=0xC3;
        LookupTables.isLess2[0x22]=0xD9;
        LookupTables.isLess2[0x23]=0xE8;
        LookupTables.isLess2[0x24]=0xFF;
        LookupTables.isLess2[0x25]=0x11D;
        LookupTables.isLess2[0x26]=0x133;
        LookupTables.isLess2[0x27]=0x142;
        LookupTables.isLess2[0x28]=0x159;
        LookupTables.isLess2[0x29]=0x172;
    }
    
    public static void noop() {
    }
    
    public static void cinitclone() {
        initTables();
        Placeholder.ignore(LookupTables.isLess2[0x10]);
        buildTables();
    }
    
    // The tables are built into locals only and are not kept.
    public static void buildTables() {
        // Length isLess2[1] is 25, and the writes below use isLess2[2], [3], [4], [0], [5] and
        // onward, giving indices 0, 1, 2, 3, 4 up to 24, so each slot is set once.
        final byte[] byteTable = new byte[LookupTables.isLess2[0x1]];
        byteTable[LookupTables.isLess2[0x2]]=0;
        byteTable[LookupTables.isLess2[0x3]]=1;
        byteTable[LookupTables.isLess2[0x4]]=2;
        byteTable[LookupTables.isLess2[0x0]]=1;
        byteTable[LookupTables.isLess2[0x5]]=0;
        byteTable[LookupTables.isLess2[0x6]]=1;
        byteTable[LookupTables.isLess2[0x7]]=2;
        byteTable[LookupTables.isLess2[0x8]]=1;
        byteTable[LookupTables.isLess2[0x9]]=0;
        byteTable[LookupTables.isLess2[0xA]]=1;
        byteTable[LookupTables.isLess2[0xB]]=2;
        byteTable[LookupTables.isLess2[0xC]]=1;
        byteTable[LookupTables.isLess2[0xD]]=0;
        byteTable[LookupTables.isLess2[0xE]]=1;
        byteTable[LookupTables.isLess2[0xF]]=2;
        byteTable[LookupTables.isLess2[0x10]]=1;
        byteTable[LookupTables.isLess2[0x11]]=0;
        byteTable[LookupTables.isLess2[0x12]]=1;
        byteTable[LookupTables.isLess2[0x13]]=2;
        byteTable[LookupTables.isLess2[0x14]]=1;
        byteTable[LookupTables.isLess2[0x15]]=0;
        byteTable[LookupTables.isLess2[0x16]]=1;
        byteTable[LookupTables.isLess2[0x17]]=2;
        byteTable[LookupTables.isLess2[0x18]]=1;
        byteTable[LookupTables.isLess2[0x19]]=0;
        // Length isLess2[0x13] is 18; the same index order covers slots 0 to 17.
        final int[] intTable = new int[LookupTables.isLess2[0x13]];
        intTable[LookupTables.isLess2[0x2]]=0x0;
        intTable[LookupTables.isLess2[0x3]]=0xF;
        intTable[LookupTables.isLess2[0x4]]=0x25;
        intTable[LookupTables.isLess2[0x0]]=0x34;
        intTable[LookupTables.isLess2[0x5]]=0x4B;
        intTable[LookupTables.isLess2[0x6]]=0x69;
        intTable[LookupTables.isLess2[0x7]]=0x7F;
        intTable[LookupTables.isLess2[0x8]]=0x8E;
        intTable[LookupTables.isLess2[0x9]]=0xA5;
        intTable[LookupTables.isLess2[0xA]]=0xC3;
        intTable[LookupTables.isLess2[0xB]]=0xD9;
        intTable[LookupTables.isLess2[0xC]]=0xE8;
        intTable[LookupTables.isLess2[0xD]]=0xFF;
        intTable[LookupTables.isLess2[0xE]]=0x11D;
        intTable[LookupTables.isLess2[0xF]]=0x133;
        intTable[LookupTables.isLess2[0x10]]=0x142;
        intTable[LookupTables.isLess2[0x11]]=0x159;
        intTable[LookupTables.isLess2[0x12]]=0x172;
        // Length isLess2[0x11] is 16, and the writes reach isLess2[0x10], which is 15, so all 16
        // slots are set; the first three expressions all evaluate to 0.
        final int[] flagTable = new int[LookupTables.isLess2[0x11]];
        flagTable[LookupTables.isLess2[0x2]]=1^0x1;
        flagTable[LookupTables.isLess2[0x3]]=1-1;
        flagTable[LookupTables.isLess2[0x4]]=0x0;
        flagTable[LookupTables.isLess2[0x0]]=0x7;
        flagTable[LookupTables.isLess2[0x5]]=0x6;
        flagTable[LookupTables.isLess2[0x6]]=0x6;
        flagTable[LookupTables.isLess2[0x7]]=0x6;
        flagTable[LookupTables.isLess2[0x8]]=0x2;
        flagTable[LookupTables.isLess2[0x9]]=0x2;
        flagTable[LookupTables.isLess2[0xA]]=0x3;
        flagTable[LookupTables.isLess2[0xB]]=0x3;
        flagTable[LookupTables.isLess2[0xC]]=0x4;
        flagTable[LookupTables.isLess2[0xD]]=0x5;
        flagTable[LookupTables.isLess2[0xE]]=0x5;
        flagTable[LookupTables.isLess2[0xF]]=0x5;
        flagTable[LookupTables.isLess2[0x10]]=0x1;
    }
    
    /**
     * Sets the shared table to null, so later instance creation throws NullPointerException in the
     * buffer initializer, as would another buildTables call.
     */
    public static void clears() {
        LookupTables.isLess2 = null;
    }
}
