/*
 * Builds codec settings from a shared static entry array; static initialization registers the
 * class, fills compareLong4, registers a codec with its second element, then runs initEntries.
 */
package e;

public final class CodecTable
{
	public short width;
	public int offset;
	public int step;
	public static CodecEntry[] codecTable;
	public CodecEntry entry;
	
	private static int[] compareLong4;
	
	public static void cinitclone()
	{
		initCompareLong4();
		CodecRegistry.registerCodec(compareLong4[1]);
		initEntries();
	}
	
	static
	{
		Static.regClass(71);
		cinitclone();
	}
	
	public CodecTable(byte nIdx, int nOffset, int nStep, short nWidth)
	{
		entry = codecTable[nIdx];
		offset = nOffset;
		// Integer division by compareLong4[0]; once clears() has nulled the array, construction
		// throws NullPointerException.
		step = nStep / compareLong4[0];
		width = nWidth;
	}
	
	private static void initCompareLong4()
	{
		compareLong4 = new int[2];
		compareLong4[0] = ~0x4c04 & 0x4fec;
		compareLong4[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);
	}
	
	public static void initEntries()
	{
	}
	
	public static void clearEntry() {codecTable = null;}
	
	public static void clears()
	{
		compareLong4 = null;
		codecTable = null;
	}
}
