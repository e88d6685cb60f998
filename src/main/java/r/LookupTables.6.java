/*
 * Keeps a list of items and draws them at one position, in two passes run by separate methods.
 * Items are cast to PacketReader, and any with wrapped set are moved down by rowHeight plus a
 * fixed gap. A static int array set up when the class loads supplies the loop's starting index and
 * that gap.
 */
package r;

public class LookupTables
{
	public ElementList elements;
	/**
	 * Slot 0 holds the loop start index, which is zero because it is an empty string's length.
	 * Slot 1 holds the gap.
	 */
	private static int[] constants;

	static
	{
		Static.regClass(0);
		initClass();
	}

	private static void initStatics()
	{
		LookupTables.constants = new int[2];
		LookupTables.constants[0] = "".length();
		// evaluates to 4: extra vertical gap for wrapped items
		LookupTables.constants[1] = 90+67-71+84 ^ 132+159-192+75;
	}
	
	public LookupTables()
	{
		this.elements = new ElementList();
	}
	
	private static boolean isNotNull(Object value)
	{
		return value != null;
	}
	
	private static boolean lessThan(int a, int b)
	{
		return a < b;
	}
	
	private static boolean isTrue(int value)
	{
		return value != 0;
	}
	
	/**
	 * Draws each non-null element in index order. A non-PacketReader element throws
	 * ClassCastException. With y=10 and rowHeight=12, a wrapped item lands at 22 plus the gap.
	 */
	public final void paintAll(RenderTarget target, int x, int y, int rowHeight)
	{
		int index = constants[0];
		while(lessThan(index, this.elements.size()))
		{
			PacketReader item;
			if(isNotNull(item = (PacketReader)this.elements.elementAt(index)))
			{
				int itemY = y;
				// wrapped items are drawn one row further down
				if(isTrue(item.wrapped ? 1 : 0))
				{
					itemY = y + rowHeight + constants[1];
				}
				item.paint(target, x, itemY);
			}
			index++;
			"".length();
			if("   ".length() > "   ".length())
			{
				return;
			}
		}
	}
	
	/**
	 * Uses the same placement rule as paintAll, so both passes line up.
	 */
	public final void paintAllSecondPass(RenderTarget target, int x, int y, int rowHeight)
	{
		int index = constants[0];
		while(lessThan(index, this.elements.size()))
		{
			PacketReader item;
			if(isNotNull(item = (PacketReader)this.elements.elementAt(index)))
			{
				int itemY = y;
				// wrapped items are drawn one row further down
				if(isTrue(item.wrapped ? 1 : 0))
				{
					itemY = y + rowHeight + constants[1];
				}
				item.paintSecondPass(target, x, itemY);
			}
			index++;
			"".length();
			if("".length() <= -" ".length())
			{
				return;
			}
		}
	}
	
	public static void initClass()
	{
		LookupTables.initStatics();
	}
	
	/**
	 * After this runs, painting throws NullPointerException until initClass is called again.
	 */
	public static void clearStatics()
	{
		LookupTables.constants = null;
	}
}
