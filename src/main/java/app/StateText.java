/*
 * Keeps a labelled list of display lines capped at x[3] entries. add appends a prefixed header and
 * the lines read through TextLayout.settingsOwner, while clearItems appends read items as they
 * come. Both methods first check whether this is the active text with its last item selected,
 * scroll the screen once after appending if so, then trim. The static initializer fills x, and
 * clears nulls it, so cinitclone must run again before either method or trimItems is used.
 */
package app;

public final class StateText
{
		private static int [] x;
		public String label;

		public long stamp;
		public TextHelper items = new TextHelper ();
		public int count;

		static
		{
			Static.regClass (65);
			cinitclone ();
		}

		public StateText (String s, int i) 
		{
			this.stamp = 0x0000000000000000L;

			this.label = s;

			this.count = i;
		}

		public static void cinitclone ()
		{
			initConstants ();
		}

		private static void initConstants ()
		{
			x = new int [5];
			x [0] = 0;
			x [1] = 1;
			x [2] = 160;
			x [3] = 50;
			x [4] = 170;
		}

		public static void clears ()
		{
			x = null;
		}

		public final void clearItems (String s)
		{
			/* Scroll afterwards if this text is active and its last item is selected */
			boolean scrollAtEnd = Settings.isEnabled && Frame.getInstance ().getActiveText () == this && Settings.flag == items.size () - x [1];

			// The check uses the size before appending, so it means the old last item was
			// selected.
			int scroll = x [0];
			if (scrollAtEnd)
				scroll = x [1];

			TextHelper snapshot = TextLayout.settingsOwner.read (s, x [4]);
			for (int i = x [0]; isLess (i, snapshot.size ()); i ++)
			{
				items.addElement (snapshot.elementAt(i));
			}
			if (isNonZero (scroll))
				Settings.getScreen ().scrollDown ();
			trimItems ();
		}

		/* Drops items after the first one until at most x[3] remain */
		private void trimItems ()
		{
			// Index 1 is removed each pass, so the first item stays: 52 items with a cap of 50
			// lose their second item twice.
			while (isGreater (items.size (), x [3]))
				items.removeElementAt (x [1]);
		}

		public final void add (String text, String color_) 
		{
			/* Scroll afterwards if this text is active and its last item is selected */
			boolean scrollAtEnd = Settings.isEnabled && Frame.getInstance ().getActiveText () == this && Settings.flag == items.size () - x [1];

			int scroll = x [0];
			if (scrollAtEnd)
				scroll = x [1];
		
			/* Add header */
			items.addElement (String.valueOf(new StringBuilder().append ("c3@").append (text)));

			/* Process exploded string */
			TextHelper l1 = TextLayout.settingsOwner.read (color_, x [2]);

			for (int i = x [0]; isLess (i, l1.size ()); i ++) 
			{
				String line = String.valueOf (l1.elementAt (i));

				items.addElement (String.valueOf(new StringBuilder().append ("c0").append (line)));
			}
			if (isNonZero (scroll))
				Settings.getScreen ().scrollDown ();
			trimItems ();
		}

		private static boolean isNonZero(int i)
		{
			return i != 0;
		}

		private static boolean isGreater(int i, int j)
		{
			return i > j;
		}

		private static boolean isLess(int i, int j)
		{
			return i < j;
		}
}
