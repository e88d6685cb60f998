/*
 * Keeps a list of display lines in a Cursor, capped at 50, and keeps the view scrolled to the end
 * if its last line was selected. Each add method checks that follow condition first, then wraps
 * the input, appends it, scrolls if needed and trims. Every numeric setting comes from a static
 * table filled when the class loads.
 */
package t;

public final class LineBuffer
{

    public LineBuffer(String s, int i)
    {
        cursor = new Cursor();
        position = 0L;
        text = s;
        index = i;
    }

    public final void addLine(String s)
    {
        // The follow check must run before appending, since appending grows cursor.size(); with 10
        // lines, follow only if selectedLine is 9.
        int followEnd = constants4[0];
        // Keep following the end if this buffer is shown with its last line selected.
        if(isNonZero(LineView.isOpen ? 1 : 0) && isSame(ViewManager.getActiveView().getBuffer(), this) && isEqual(LineView.selectedLine, cursor.size() - constants4[1]))
        {
            followEnd = constants4[1];
        }
        // Wraps at width 170; each wrapped piece becomes its own line.
        Cursor lines = TextWrapper.instance.wrap(s, constants4[4]);
        
        for(int i = constants4[0]; isLess(i, lines.size()); i++)	
        {
        	cursor.addElement(lines.elementAt(i));
        }

        if(isNonZero(followEnd)) { LineView.getScroller().scrollToEnd();		}
        trimTail();
    }

    public final void addPair(String head, String body)
    {
        int followEnd = constants4[0];
        // Keep following the end if this buffer is shown with its last line selected.
        if(isNonZero(LineView.isOpen ? 1 : 0) && isSame(ViewManager.getActiveView().getBuffer(), this) && isEqual(LineView.selectedLine, cursor.size() - constants4[1]))
        {
            followEnd = constants4[1];
        }
        // The head is one unwrapped line prefixed "c3@"; each body line is wrapped at 160 and
        // prefixed "c0".
        cursor.addElement((new StringBuilder("c3@")).append(head).toString());
        Cursor lines = TextWrapper.instance.wrap(body, constants4[2]);
        
        for(int i = constants4[0]; isLess(i, lines.size()); i++)
        {
        	cursor.addElement((new StringBuilder("c0")).append(lines.elementAt(i)).toString());
        }
        if(isNonZero(followEnd)) {	LineView.getScroller().scrollToEnd();		}
        // Trimming runs after scrolling, so the scroll targets the end before old lines are
        // dropped.
        trimTail();
    }

    // Drops the oldest lines after the first one until at most 50 remain.
    private void trimTail()
    {
        
        while(isGreater(cursor.size(), constants4[3])) { cursor.removeElementAt(constants4[1]);
        }
        
    }

    public Cursor cursor;
    public String text;
    public int index;
    public long position;

    
    private static boolean isGreater(int a, int b)
    {
        return a > b;
    }

    static {
    	  Static.regClass( 65);
          cinitclone();
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void cinitclone()
    {
        fillConstants();
    }

    private static void fillConstants()
    {
        // Slots hold 0 and 1 as start and flag values, 160 and 170 as wrap widths, and 50 as the
        // line cap.
        constants4 = new int[5];
        constants4[0] = 0;
        constants4[1] = 1;
        constants4[2] = 160;
        constants4[3] = 50;
        constants4[4] = 170;
    }

    public static void clears() {
        // Until cinitclone runs again, any method reading this table throws NullPointerException.
        constants4 = null;
    }

      private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isNonZero(int a)
    {
        return a != 0;
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static int constants4[];
}
