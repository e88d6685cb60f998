/*
 * Plain record of an item: index, row and column counts, size, name and a two-dimensional string
 * table, registered with Static on class load.
 */
package app.codec7;

public final class ItemData
{
    public int index;
    public int rows;
    public int columns;
    public int size;
    public String name;
    public String[][] strings;

    static
    {
        Static.regClass(7);
        cinitclone();
    }

    public ItemData()
    {
    }

    public static void clears()
    {
    }

	public static void cinitclone() {
		
	}

}
