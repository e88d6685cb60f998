/*
 * Mutable data holder for a grid position, a label, flags and a string table with its size.
 */
package app.codec4;

public final class Record {
	public int		rowIndex;
	public int		colIndex;
	public String	label;
	public int		flags;
	public String [][] table;
	
	public int tableSize;
	
	
	static {Static.regClass(7);initConstants();  }
	
	
	public static void initConstants() {}
	public static void clears(){}
}
