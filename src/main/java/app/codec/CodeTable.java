package app.codec;

import app.codec6.PacketReader;

public final
class CodeTable {
	public  short      encoded;
	public  int        position;
	public  int        length;
	public  CodeEntry  entry;
	public  boolean    flag;
	public  String     text;
	/**
	 * Seven codes for types 0 to 6, plus a trailing zero in the last slot that both clearList
	 * loops use as their start index.
	 */
	private static int[] codeTable2;
	public  int        index;

	static {
		// The table is filled when the class loads, so the constructors can read it from the first
		// instance on.
		Static.regClass( 114 );
		cinitclone( );
	}

	public static
	void cinitclone ( ) {
		initCodeTable( );
	}

	private static
	void initCodeTable ( ) {
		codeTable2 = new int[ 8 ];
		codeTable2[ 0 ] = 0x0287;
		codeTable2[ 1 ] = 0x049E;
		codeTable2[ 2 ] = 0x049D;
		codeTable2[ 3 ] = 0x0283;
		codeTable2[ 4 ] = 0x0285;
		codeTable2[ 5 ] = 0x02A4;
		codeTable2[ 6 ] = 0x045F;
		codeTable2[ 7 ] = 0b00000000000000000000000000000000; // 0
	}

	private static
	boolean lessThan2 (final int a , final int b ) {
		return a < b;
	}

	private static
	boolean isEqual (final int a , final int b ) {
		return a == b;
	}

	private static
	boolean notEquals (final int a , final int b ) {
		return a != b;
	}

	/**
	 * After this runs, both clearList methods and any constructor given type 0 to 6 throw
	 * NullPointerException until cinitclone refills the table.
	 */
	public static
	void clears ( ) {
		codeTable2 = null;
	}

	/**
	 * The short cast keeps only the low 16 bits of the table value; here, for example, type 3
	 * takes slot 3.
	 */
	public CodeTable (
			final byte    type ,
			final int     position ,
			final String  text ,
			final int     index
	) {
		// types 0..6 map to their code; any other type leaves encoded unchanged
		switch ( type ) {
			case 0: {
				this.encoded = (short) codeTable2[ 0 ];
				break;
			}
			case 1: {
				this.encoded = (short) codeTable2[ 1 ];
				break;
			}
			case 2: {
				this.encoded = (short) codeTable2[ 2 ];
				break;
			}
			case 3: {
				this.encoded = (short) codeTable2[ 3 ];
				break;
			}
			case 4: {
				this.encoded = (short) codeTable2[ 4 ];
				break;
			}
			case 5: {
				this.encoded = (short) codeTable2[ 5 ];
				break;
			}
			case 6: {
				this.encoded = (short) codeTable2[ 6 ];
				break;
			}
		}
		this.position = position;
		this.text     = text;
		this.index    = index;
	}

	/**
	 * Stores pos in length rather than position, and length is the key both clearList methods
	 * match on.
	 */
	public
	CodeTable (
			final int                    pos ,
			final byte                   type ,
			final String                 text ,
			final boolean                flag
	) {
		this.length = pos;
		this.flag   = flag;

		switch ( type ) {
			case 0: {
				this.encoded = (short) codeTable2[ 0 ];
				break;
			}
			case 1: {
				this.encoded = (short) codeTable2[ 1 ];
				break;
			}
			case 2: {
				this.encoded = (short) codeTable2[ 2 ];
				break;
			}
			case 3: {
				this.encoded = (short) codeTable2[ 3 ];
				break;
			}
			case 4: {
				this.encoded = (short) codeTable2[ 4 ];
				break;
			}
			case 5: {
				this.encoded = (short) codeTable2[ 5 ];
				break;
			}
			case 6: {
				this.encoded = (short) codeTable2[ 6 ];
				break;
			}
		}
		this.text     = text;

		// Reuses the current CodeEntry when pos matches its value and otherwise asks
		// PacketReader.handler for one.
		if ( pos == CodeEntry.current( ).value ) {
			this.entry = CodeEntry.current( );
		} else {
			this.entry = PacketReader.handler( pos );
		}
	}

	public static
	void clearList (  ) {
		// Every element of PacketReader.list must be a CodeTable, or the cast throws
		// ClassCastException.
		for ( int i = codeTable2[ 7] ; lessThan2( i , PacketReader.list.size( ) ) ; i++) {
			final CodeTable message = (CodeTable) PacketReader.list.elementAt( i );
			// Messages whose length equals the current value keep the entry they already hold,
			// while all others get a fresh lookup.
			if ( notEquals( message.length , CodeEntry.current( ).value ) ) {
				message.entry = PacketReader.handler( message.length );
			}
		}
	}

	public static
	void clearList ( int pos ) {
		for ( int i = codeTable2[ 7] ; lessThan2( i ,  PacketReader.list.size( )) ; i++) {
			final CodeTable message = (CodeTable) PacketReader.list.elementAt( i );
			if ( isEqual( message.length ,  pos ) ) {
				message.entry = null;
				// Only the first message whose length matches is cleared, and later duplicates
				// keep their entry.
				break;
			}
		}
	}

}
