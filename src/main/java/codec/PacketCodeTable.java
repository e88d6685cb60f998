/*
 * PacketCodeTable records turn a kind byte into an opcode through a static lookup array and hold
 * either a name, offset and index, or a name, count, flag and resolved entry. The second
 * constructor and clearEntries resolve entries from a count through PacketCodeEntry's default or
 * Registry.entryFor. The static walks treat every element of Registry.entries as a
 * PacketCodeTable, starting at the index kept in the array's last slot. The array must be filled,
 * as class loading does, before any constructor or walk reads it.
 */
package codec;

public final class PacketCodeTable {
	public boolean flag;
	// opcodes for kind bytes 0..6, slot 7 holds the loop start (0)
	private static int[]codeTable2;
	public int offset;
	public int index;
	public String name;
	public int count;
	public short opcode;
	/**
	 * Set only by the second constructor; null when built by the first, or after findEntry clears
	 * it.
	 */
	public PacketCodeEntry entry;
	static {
		Static.regClass ( 114 ) ;
		// Fills codeTable2 so that constructors run later can index it.
		PacketCodeTable.cinitclone ( ) ;
	}
	public PacketCodeTable(byte arg0,int arg1,String arg2,int arg3){
		super();
		// kind bytes outside 0..6 leave the opcode at 0
		switch ( arg0 ) {
			case 0:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 0 ] )) ;
			break;
			case 1:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 1 ] )) ;
			break;
			case 2:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 2 ] )) ;
			break;
			case 3:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 3 ] )) ;
			break;
			case 4:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 4 ] )) ;
			break;
			case 5:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 5 ] )) ;
			break;
			case 6:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 6 ] )) ;
			break;
		}
		this.name = arg2 ;
		this.offset = arg1 ;
		this.index = arg3 ;
	}
	/**
	 * Kind byte handling matches the first constructor; count then decides which entry is
	 * attached.
	 */
	public PacketCodeTable(int arg0,byte arg1,String arg2,boolean arg3){
		super();
		this.count = arg0 ;
		this.flag = arg3 ;
		switch ( arg1 ) {
			case 0:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 0 ] )) ;
			break;
			case 1:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 1 ] )) ;
			break;
			case 2:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 2 ] )) ;
			break;
			case 3:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 3 ] )) ;
			break;
			case 4:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 4 ] )) ;
			break;
			case 5:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 5 ] )) ;
			break;
			case 6:
				this.opcode = ((short)(PacketCodeTable.codeTable2[ 6 ] )) ;
			break;
		}
		this.name = arg2 ;
		int tmpCodes = arg0 ;
		// Example: if the default entry's code is 5 and arg0 is 5, the shared default instance is
		// reused without a registry lookup.
		if ( PacketCodeTable.isEqual ( tmpCodes ,PacketCodeEntry.getDefault ( ).code )) {
			this.entry = PacketCodeEntry.getDefault ( ) ;
		} else {
			this.entry = Registry.entryFor ( tmpCodes ) ;
		}
	}
	/**
	 * Until cinitclone runs again, constructors and both walks index a null array and throw
	 * NullPointerException.
	 */
	public static void clears(){
		PacketCodeTable.codeTable2 = null ;
	}
	static private boolean isLess(int arg0,int arg1){
		return arg0 < arg1 ;
	}
	// re-resolves the entry of every registered table whose code differs from the default entry's
	public static void clearEntries(){
		int j = PacketCodeTable.codeTable2[7];
		while ( PacketCodeTable.isLess ( j ,Registry.entries.size() )) {
			// The cast throws ClassCastException if a registry element is not a PacketCodeTable.
			PacketCodeTable tmpTable = (PacketCodeTable) Registry.entries.elementAt ( j ) ;
			// Tables holding the default code keep whatever entry they already have.
			if ( PacketCodeTable.notEqual ( tmpTable.count ,PacketCodeEntry.getDefault ( ).code )) {
				tmpTable.entry = Registry.entryFor ( tmpTable.count ) ;
			}
			j ++ ;
		}
	}
	static private boolean isEqual(int arg0,int arg1){
		return arg0 == arg1 ;
	}
	// drops the entry of the first registered table with the given code
	public static void findEntry(int arg0){
		int j = PacketCodeTable.codeTable2[7];
		while ( PacketCodeTable.isLess ( j ,Registry.entries.size() )) {
			PacketCodeTable tmpTable = (PacketCodeTable) Registry.entries.elementAt ( j ) ;
			if ( PacketCodeTable.isEqual ( tmpTable.count ,arg0 )) {
				tmpTable.entry = null ;
				// Stops at the first match, so later tables with the same count keep their
				// entries.
				break ;
			}
			j ++ ;
		}
	}
	static private void initCodeTable() {
		// Seven opcode slots indexed by kind byte, plus one slot for the walk start.
		PacketCodeTable.codeTable2 = new int[8] ;
		PacketCodeTable.codeTable2 [0] = 19191 & ~18544 ;
		PacketCodeTable.codeTable2 [1] = 5630 & ~4448 ;
		PacketCodeTable.codeTable2 [2] = -( 16341 & ~4052 ) & ( 32255 & ~18786 );
		PacketCodeTable.codeTable2 [3] = -( 7411 & ~2178 ) & ( 5875 & ~0 );
		PacketCodeTable.codeTable2 [4] = 6031 & ~5386;
		PacketCodeTable.codeTable2 [5] = 16383 & ~15707;
		PacketCodeTable.codeTable2 [6] = -( 31743 & ~16478 ) & ( 32767 & ~16384 );
		PacketCodeTable.codeTable2 [7] = "".length();
	}
	private static boolean notEqual(int arg0,int arg1){
		return arg0 != arg1 ;
	}
	/**
	 * Rebuilds a fresh array, which also restores lookups after clears.
	 */
	public static void cinitclone(){
		PacketCodeTable.initCodeTable ( ) ;
	}
}
