/*
 * A static message ticker that shows one short text at a time at the bottom of the screen.
 * addMessage either joins a new text onto the message on screen or the last queued one, or appends
 * it to a bounded queue. tick must be called repeatedly: it moves a phase through slide-in, hold,
 * scroll-out, pause and fetch-next, shifting textX as it goes. paint draws the current entry
 * clipped to a box. The static initializer fills the constant table before calling init, which
 * creates the queue.
 */
import java.util.Vector;

public final class StringUtil
{
    /**
     * Pixel width of the current text, measured with the entry's own font; tick compares textX
     * plus this to leftEdge to tell when the text has fully left the box.
     */
    private static int textWidth;
    private static int boxHeight;
    /**
     * Ticks spent in the current phase; every phase change resets it to 0, and the hold and pause
     * phases compare it to a limit.
     */
    private static int tickCount;
    /**
     * Message being shown or scrolled; it stays null, so paint draws nothing, until fetch finds a
     * queued entry.
     */
    private static TickerItem currentEntry;
    /**
     * Left end of the drawn text; fetch starts it at Controller.width, just off the right edge.
     */
    private static int textX;
    /**
     * Slide-in target and the point the text must pass to count as gone; paint overwrites it in
     * touch mode.
     */
    private static int leftEdge;
    /**
     * Pending TickerItem entries, oldest first; addMessage drops the oldest when the queue is over
     * its cap.
     */
    private static Vector queue;
    private static int phase;

	/**
	 * Every number the class uses is read from this table, so any method run while it is null
	 * fails.
	 */
	private static int[] constants18;
	/** The message panel has a new message to show now (the reconnect's countdown sets it). */
	public static boolean changed;

	static
	{
		Static.regClass(81);
		// initConstants runs first inside cinitclone, because init already reads the table.
		cinitclone();
	}

	// Advances the ticker: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message.
	public static void tick()
	{
		// A changed panel ends the message shown, so that the one waiting shows now.
		if (changed)
		{
			changed = false;
			// The cut only happens when something is waiting; an empty queue leaves the current
			// message to run its course.
			if (isPositive(queue.size()))
				phase = constants18[0x12];
		}
		int state = phase;
		if (isNotEqual(state, constants18[0x0]))
		{
			if (isNotEqual(state, constants18[0xf]))
			{
				if (isEqual(state, constants18[0xb]))
				{
					// Hold adds one per tick and leaves for scroll-out only once the count exceeds
					// the entry's duration.
					if (isGreater(tickCount += constants18[0xf], currentEntry.duration))
					{
						phase = constants18[0xe];
						tickCount = constants18[0x0];
					}
					return;
				}
				if (isEqual(state, constants18[0xe]))
				{
					// The step size depends on whether the text's right end is already inside the
					// box, short of its right edge by a margin; otherwise the step is 2.
					if (isLess(textX + textWidth, leftEdge + Controller.width - constants18[0x10]))
						textX -= constants18[0x11];
					else
						textX -= constants18[0xb];
					// The text counts as gone only when its right end is left of leftEdge, which
					// starts the pause.
					if (isLess(textX + textWidth, leftEdge))
					{
						phase = constants18[0xc];
						tickCount = constants18[0x0];
					}
					return;
				}
				if (isEqual(state, constants18[0xc]))
				{
					// The pause limit is the same table entry used as the queue cap.
					if (isGreater(tickCount += constants18[0xf], constants18[0x9]))
					{
						phase = constants18[0x12];
						tickCount = constants18[0x0];
					}
					return;
				}
				if (isEqual(state, constants18[0x12]))
				{
					if (isPositive(queue.size()))
					{
						TickerItem entry = (TickerItem) queue.firstElement();
						queue.removeElementAt(constants18[0x0]);
						// A skipped entry is already removed and the phase stays at fetch, so the
						// next tick tries the following one.
						if (hasValue(currentEntry))
						{
							// the same message as the one just shown is skipped
							if (isEqual(currentEntry.text.hashCode(), entry.text.hashCode()))
								return;
						}
						currentEntry = entry;
						textWidth = entry.font.stringWidth(currentEntry.text);
						tickCount = constants18[0x0];
						phase = constants18[0x0];
						// An empty queue leaves currentEntry null and the phase at fetch, which
						// isIdle reports as idle.
						textX = Controller.width;
						return;
					}
					currentEntry = null;
				}
			}
		} else if (isLess((textX += (leftEdge - textX) / constants18[0xe]) - leftEdge, constants18[0xe]))
		{
			// The slide-in branch, phase 0, moves textX a third of the way to leftEdge each tick,
			// with Java's truncating division: textX 240 and leftEdge 2 give 240 + (-238 / 3) =
			// 161, then 108. Once less than 3 pixels remain, the text is snapped to leftEdge plus
			// 2 and hold starts.
			textX = leftEdge + constants18[0xb];
			phase = constants18[0xb];
			tickCount = constants18[0x0];
		}
	}
    
	public static boolean isIdle()
	{
		return isEqual(phase, constants18[0x12]) && isZero(queue.size());
	}
	
	public static void addMessage(String s)
	{
		if (!mergeMessage(s))
		{
			if (isEqual(Controller.width, constants18[0x13]))
				leftEdge = constants18[0xf];
			// Removing one before adding keeps the queue at no more than the cap plus one entries.
			if (isGreater(queue.size(), constants18[0x9]))
				queue.removeElementAt(constants18[0x0]);
			queue.addElement(new TickerItem(s));
		}
	}

	public static void paint(GraphicsHelper g)
	{
		g.setClip(constants18[0x0], constants18[0x1], Controller.width, constants18[0x2] + Controller.height);
		int x = leftEdge;
		int y = Controller.height - constants18[0x3];
		int width = Controller.width;
		// In touch mode the box is placed by a width threshold, and leftEdge follows it.
		if (Controller.touchMode)
		{
			if (isGreaterOrEqual(Controller.width, constants18[0x4]))
			{
				x = constants18[0x5];
				width = Controller.width - constants18[0x6];
			} else
			{
				x = constants18[0x7];
				width = Controller.width - constants18[0x8] - constants18[0x9];
			}
			y = Controller.height - constants18[0xa];
			// With a skin, the scroll target follows the frame's left edge plus 2, overriding the
			// value set in init or addMessage.
			leftEdge = x + constants18[0xb];
		}
		// The message is hidden while a menu is visible, but tick keeps moving it.
		if (hasValue(currentEntry) && (!hasValue(Controller.menu) || !Controller.menu.visible))
		{
			g.setClip(constants18[0x0], constants18[0x0], Controller.width, Controller.height);
			if (Controller.touchMode)
			{
				TextLayout.drawFrame(x, y - constants18[0xc], width + constants18[0x9], boxHeight + constants18[0xd], g);
			} else
			{
				g.setColor(constants18[0x0]);
				g.fillRect(x - constants18[0xb], y, width + constants18[0xb], boxHeight);
			}
			// Clipping to the box keeps text scrolled outside it from being drawn.
			g.setClip(x, y, width, boxHeight);
			currentEntry.font.drawString(g, currentEntry.text, textX, y + constants18[0xe], constants18[0x0]);
		}
	}

	// Drops repeated messages and joins one whose first 8 characters match the shown or last queued message.
	private static boolean mergeMessage(String s)
	{
		// Returning true means the caller queues nothing. An equal text counts as the same
		// message, whether it is the one on screen or the last one queued.
		if (hasValue(currentEntry) && hasValue(currentEntry.text) && currentEntry.text.equals(s)
				|| isPositive(queue.size()) && ((TickerItem) queue.lastElement()).text.equals(s))
			return true;
		// This check comes before the prefix substrings below, so they cannot run past the end of
		// s.
		if (isLess(s.length(), constants18[0xd]))
			return false;
		// The shown message only takes a join while the phase is below 3, that is during slide-in
		// or hold; once it scrolls out, the new text is queued instead.
		if (hasValue(currentEntry) && hasValue(currentEntry.text) && isLess(phase, constants18[0xe])
				&& isGreaterOrEqual(currentEntry.text.length(), constants18[0xd]))
		{
			String prefix = s.substring(constants18[0x0], constants18[0xd]);
			// The prefixes are compared by hash code rather than with equals.
			if (isEqual(currentEntry.text.substring(constants18[0x0], constants18[0xd]).hashCode(), prefix.hashCode()))
			{
				// The scan starts at a fixed index from the table, not at the end of the compared
				// prefix.
				int i = constants18[0x14];
				// skip the shared part, stopping at the first digit
				while (isLess(i, s.length()) && isLess(i, currentEntry.text.length())
						&& (!isGreaterOrEqual(s.charAt(i), constants18[0x15]) || isGreater(s.charAt(i), constants18[0x16]))
						&& isEqual(s.charAt(i), currentEntry.text.charAt(i)))
					i++;
				String rest = s.substring(i, s.length());
				TickerItem entry = currentEntry;
				// If the shown text is T and the unmatched tail of s is R, the entry becomes "T,
				// R", and its width is measured again because it is on screen.
				entry.text = entry.text + ", " + rest;
				textWidth = entry.font.stringWidth(entry.text);
				// The joined message restarts its hold at the slide-in end point, so it gets a
				// full duration again.
				textX = leftEdge + constants18[0xb];
				phase = constants18[0xb];
				tickCount = constants18[0x0];
				return true;
			}
		}
		String last;
		// The last queued entry can take a join at any phase; its width is measured later, when
		// fetch takes it.
		if (isPositive(queue.size())
				&& isGreaterOrEqual((last = ((TickerItem) queue.lastElement()).text).length(), constants18[0xd]))
		{
			String prefix = s.substring(constants18[0x0], constants18[0xd]);
			if (isEqual(last.substring(constants18[0x0], constants18[0xd]).hashCode(), prefix.hashCode()))
			{
				int i = constants18[0x14];
				while (isLess(i, s.length()) && isLess(i, last.length())
						&& (!isGreaterOrEqual(s.charAt(i), constants18[0x15]) || isGreater(s.charAt(i), constants18[0x16]))
						&& isEqual(s.charAt(i), last.charAt(i)))
					i++;
				String rest = s.substring(i, s.length());
				TickerItem lastEntry = (TickerItem) queue.lastElement();
				lastEntry.text = last + ", " + rest;
				return true;
			}
		}
		return false;
	}

	public static void addMessage(String s, int duration, BitmapFont font)
	{
		// The screen is repainted before the new message is merged or queued.
		if (hasValue(Controller.getInstance()))
			Controller.getInstance().refresh();
		if (!mergeMessage(s))
		{
			// This follows the same rules as the one-argument addMessage, and the given duration
			// and font are stored on the new entry.
			if (isEqual(Controller.width, constants18[0x13]))
				leftEdge = constants18[0xf];
			if (isGreater(queue.size(), constants18[0x9]))
				queue.removeElementAt(constants18[0x0]);
			queue.addElement(new TickerItem(s, font, duration));
		}
	}

    public static void cinitclone() 
    {
    	StringUtil.initConstants();
    	
        Placeholder.ignore(constants18[0x11]);
        init();
    }

	public static void release()
	{
		// After release the queue is null, so init must run again before addMessage,
		// isIdle or tick is used.
		queue = null;
		currentEntry = null;
		phase = constants18[0x0];
		tickCount = constants18[0x0];
		textX = constants18[0x0];
		textWidth = constants18[0x0];
		leftEdge = constants18[0x0];
		boxHeight = constants18[0x0];
	}

	/**
	 * The phase starts at fetch, so the first tick takes the oldest queued message. currentEntry
	 * is left unchanged.
	 */
	public static void init()
	{
		queue = new Vector();
		phase = constants18[0x12];
		leftEdge = constants18[0xb];
		boxHeight = constants18[0x10];
	}
    
    /**
     * Unlike release, this also nulls the constant table, so cinitclone must run again before any
     * other use. The changed flag keeps its value.
     */
    public static void clears()
    {
        textWidth               = 0;
        boxHeight               = 0;
        tickCount               = 0;
        currentEntry            = null;
        textX                   = 0;
        leftEdge                = 0;
        queue                   = null;
        phase                   = 0;
        constants18             = null;
    }
    
	/**
	 * These wrappers stand for plain int and null comparisons, and the ticker's tests are written
	 * through them.
	 */
	private static boolean isEqual(int x, int y)
	{
		return (x == y);
	}
	private static boolean isNotEqual(int x, int y)
	{
		return (x != y);
	}
	private static boolean isZero(int x)
	{
		return (x == 0);
	}
	private static boolean isLess(int x, int y)
	{
		return (x < y);
	}
	private static boolean isNull(Object obj)
	{
		return (obj == null);
	}
	private static boolean isPositive(int x)
	{
		return (x > 0);
	}
	private static boolean isGreaterOrEqual(int x, int y)
	{
		return (x >= y);
	}
	private static boolean isGreater(int x, int y)
	{
		return (x > y);
	}
	private static boolean hasValue(Object obj)
	{
		return (obj != null);
	}
	
	private static void initConstants() 
	{
		// The table has 23 entries, indices 0x0 through 0x16, one per assignment below.
		constants18 = new int[23];
		constants18[ 0x0] = "".length();                                                                   // 00
		constants18[ 0x1] = -(115 + 137 - 239 + 187);                                                      // 01
		constants18[ 0x2] = "   ".length() + (0xac ^ 0x9c) - -(0x20 ^ 0x2d) + (64 + 99 - 65 + 38);         // 02
		constants18[ 0x3] = 130 + 163 - 160 + 55 ^ 72 + 44 - -51 + 4;                                      // 03
		constants18[ 0x4] = -(~0x199 & 0x65bf) & (~0x1008 & 0x75ef);                                       // 04
		constants18[ 0x5] = (0x95 ^ 0xbb) + (0x56 ^ 0x69) - (0x8a ^ 0xb4) + (0xd9 ^ 0x8a);                 // 05
		constants18[ 0x6] = -(~0x951 & 0x7f5b) & (~0xf0 & 0x77fd);                                         // 06
		constants18[ 0x7] = 0x4b ^ 0x1b;                                                                   // 07
		constants18[ 0x8] = 107 + 61 - 153 + 122 + (0x8f ^ 0xb4) - (22 + 123 - -4 + 28) + (16 + 46 - 9 + 88); // 08
		constants18[ 0x9] = 0xb9 ^ 0xb3;                                                                   // 09
		constants18[ 0xa] = 0x12 ^ 0x2e;                                                                   // 10
		// The string lengths give 0, 2, 3 and 1 at indices 0x0, 0xb, 0xe and 0xf. tick uses them
		// as phase numbers and step sizes, so changing one renumbers phases.
		constants18[ 0xb] = "  ".length();                                                                 // 11
		constants18[ 0xc] = 0x57 ^ 0x53;                                                                   // 12
		constants18[ 0xd] = 0x39 ^ 0x31;                                                                   // 13
		constants18[ 0xe] = "   ".length();                                                                // 14
        constants18[ 0xf] = " ".length();                                                                  // 15
        constants18[ 0x10] = 0xd6 ^ 0xc2;                                                                  // 16
		constants18[ 0x11] = 0x97 ^ 0x91;                                                                  // 17
		constants18[ 0x12] = 0xc5 ^ 0xc0;                                                                  // 18
		constants18[ 0x13] = 120 + 44 - 83 + 47;                                                           // 19
		constants18[ 0x14] = 0x26 ^ 0x21;                                                                  // 20
		constants18[ 0x15] = 0x84 ^ 0xb4;                                                                  // 21
		constants18[ 0x16] = 0x9b ^ 0xa2;                                                                  // 22
	}
}
