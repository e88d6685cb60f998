/*
 * Bundles lookup tables with a current index into the labels entries.
 */
package app.net2;

public final class CodeTable
{
	public boolean enabled;
	public KeyTable keys;
	public LabelTable labels;
	public int index;
	public ValueTable values;

	static
	{
		Static.regClass(35);
		cinitclone();
	}
	
	public final int getCode()
	{
		// Reads the fourth field of the labels entry at index.
		return labels.entries[index].fourth;
	}
	
	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
