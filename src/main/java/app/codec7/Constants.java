/*
 * Runs a one-line scrolling message ticker. add queues text and merges repeats. update steps a
 * per-tick state machine that slides the shown message in, holds it for its duration, scrolls it
 * off to the left, pauses, and then takes the next queued message. paint draws that message over a
 * filled bar. All state is static and shared by these methods, and most numbers come from table,
 * so cinitclone must fill it before any other call.
 */
package app.codec7;

public final class Constants
{
	private static int leftMargin;
	private static int textX;
	private static int textWidth;
	public static int barHeight;
	/**
	 * Indexed constants read throughout; filled only by initTable and set to null by clears.
	 */
	private static int[] table;
	private static MessageQueue queue;
	/**
	 * Tick counter for the hold (state 2) and pause (state 4) phases, reset to 0 on each phase
	 * change.
	 */
	private static int timer;
	private static int state;
	/**
	 * Message on display; null when nothing is shown.
	 */
	private static Message current;
	
	private static void initTable()
	{
		Constants.table = new int[16];
		Constants.table[0] = 0;
		Constants.table[1] = -200;
		Constants.table[2] = 200;
		Constants.table[3] = 16;
		Constants.table[4] = 5;
		Constants.table[5] = 20;
		Constants.table[6] = 3;
		Constants.table[7] = 2;
		Constants.table[8] = 1;
		Constants.table[9] = 160;
		Constants.table[10] = 6;
		Constants.table[11] = 4;
		Constants.table[12] = 10;
		Constants.table[13] = 8;
		Constants.table[14] = 7;
		Constants.table[15] = 128;
	}
	
	// Queues a message; a message equal to the shown or last queued one is dropped,
	// one sharing its first 8 characters is appended to that one instead.
	public static void add(String text, int duration, BitmapFont font)
	{
		boolean handled;
		check:
		{
			if (current != null && current.text != null && current.text.equals(text)
					|| queue.size() > 0 && ((Message) queue.lastElement()).text.equals(text))
			{
				handled = true;
			}
			else
			{
				if (text.length() >= table[13])
				{
					// Merge into the shown message only while it is sliding in or holding (state
					// below 3), and only when both texts have at least 8 characters whose
					// 8-character prefixes have equal hashCodes.
					if (current != null && current.text != null && state < table[6]
							&& current.text.length() >= table[13])
					{
						String prefix = text.substring(table[0], table[13]);
						if (current.text.substring(table[0], table[13]).hashCode() == prefix.hashCode())
						{
							String samePrefix = text.substring(table[0], table[13]);
							if (current.text.substring(table[0], table[13]).hashCode() == samePrefix.hashCode())
							{
								// Matching resumes at index 7 to skip the common start; current
								// "Score: 10" and text "Score: 12" stop at index 8, giving "Score:
								// 10, 2".
								int pos = table[14];
								while (pos < text.length() && pos < current.text.length()
										&& text.charAt(pos) == current.text.charAt(pos))
								{
									pos++;
								}
								String suffix = text.substring(pos, text.length());
								current.text = current.text + ", " + suffix;
								textWidth = current.font.stringWidth(current.text);
								// Snap to the hold position and restart the timer, so the longer
								// text is held for its full duration again.
								textX = leftMargin + table[7];
								state = table[7];
								timer = table[0];
								handled = true;
								break check;
							}
						}
					}
					String lastText;
					// Otherwise merge into the last queued message the same way, leaving display
					// state untouched.
					if (queue.size() > 0
							&& (lastText = ((Message) queue.lastElement()).text).length() >= table[13])
					{
						String prefix = text.substring(table[0], table[13]);
						if (lastText.substring(table[0], table[13]).hashCode() == prefix.hashCode())
						{
							int pos = table[14];
							while (pos < text.length() && pos < lastText.length()
									&& text.charAt(pos) == lastText.charAt(pos))
							{
								pos++;
							}
							String suffix = text.substring(pos, text.length());
							((Message) queue.lastElement()).text = lastText + ", " + suffix;
							handled = true;
							break check;
						}
					}
				}
				handled = false;
			}
		}
		if (!handled)
		{
			// On a 128-pixel-wide screen the left margin becomes 1 instead of 2.
			if (Screen.width == table[15])
			{
				leftMargin = table[8];
			}
			// Drops the oldest entry once more than 10 are queued, so at most 11 remain after
			// adding.
			if (queue.size() > table[12])
			{
				queue.removeElementAt(table[0]);
			}
			queue.addElement(new Message(text, font, duration));
		}
	}
	
	public static void paint(Painter g)
	{
		g.setClip(table[0], table[1], Screen.width, table[2] + Screen.headerHeight);
		int top;
		if (!Screen.statusBarShown)
		{
			top = table[0];
		}
		else
		{
			top = table[3];
		}
		int y = top;
		int width = Screen.width;
		if (current != null)
		{
			// Replaces the wider clip set above whenever a message is drawn.
			g.setClip(table[0], table[0], Screen.width, Screen.headerHeight);
			g.setColor(table[0]);
			g.fillRect(table[0], y, width, barHeight);
			// Glyphs may extend up to 5 px below the filled bar.
			g.setClip(table[0], y, width, barHeight + table[4]);
			current.font.drawString(g, current.text, textX, y, table[0]);
		}
	}
	
	public static void cinitclone()
	{
		// Order matters: init reads the state and margin from table.
		initTable();
		Modules.require(table[4]);
		init();
	}
	
	// States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message.
	public static void update()
	{
		if (Screen.autoHideTicker)
		{
			barHeight = table[5];
		}
		int current_state = state;
		if (current_state != 0)
		{
			if (current_state != 1)
			{
				if (current_state == 2)
				{
					if ((timer += table[8]) > current.duration)
					{
						state = table[6];
						timer = table[0];
						return;
					}
					return;
				}
				if (current_state == 3)
				{
					// Scroll 2 px per tick until the text's right edge is more than 160 px left of
					// the screen's right edge, then 6 px; once the whole text is left of the
					// margin, the pause starts.
					if (textX + textWidth < leftMargin + Screen.width - table[9])
					{
						textX -= table[10];
					}
					else
					{
						textX -= table[7];
					}
					if (textX + textWidth < leftMargin)
					{
						state = table[11];
						timer = table[0];
						return;
					}
					return;
				}
				if (current_state == 4)
				{
					if ((timer += table[8]) > table[12])
					{
						state = table[4];
						timer = table[0];
						return;
					}
					return;
				}
				if (current_state == 5)
				{
					if (queue.size() > 0)
					{
						Message next = (Message) queue.firstElement();
						queue.removeElementAt(table[0]);
						if (current != null)
						{
							String nextText = next.text;
							// A queued text whose hash matches the shown one is discarded; state
							// stays 5, so the next tick tries the following entry.
							if (current.text.hashCode() == nextText.hashCode())
							{
								return;
							}
						}
						current = next;
						textWidth = next.font.stringWidth(current.text);
						timer = table[0];
						state = table[0];
						textX = Screen.width;
						return;
					}
					// Queue empty: state stays 5, so every later tick polls again.
					current = null;
					if (Screen.autoHideTicker)
					{
						barHeight = table[0];
					}
					return;
				}
			}
		}
		else if ((textX += (leftMargin - textX) / table[6]) - leftMargin < table[6])
		{
			// Each slide-in tick moves textX a truncated third of the way to leftMargin; from 128
			// with margin 2 it goes 86, 58, 40 and so on, until it is within 3 px, then snaps to
			// the margin plus 2 and starts the hold.
			textX = leftMargin + table[7];
			state = table[7];
			timer = table[0];
			return;
		}
	}
	
	public static void init()
	{
		queue = new MessageQueue();
		// Starting in state 5 makes the first update pull from the queue.
		state = table[4];
		leftMargin = table[7];
		barHeight = table[0];
	}
	
	public static void reset()
	{
		// Keeps table but drops the queue, so add and update need init again.
		queue = null;
		current = null;
		state = table[0];
		timer = table[0];
		textX = table[0];
		textWidth = table[0];
		leftMargin = table[0];
		barHeight = table[0];
	}
	
	public static void clears()
	{
		Constants.leftMargin = 0;
		Constants.textX = 0;
		Constants.textWidth = 0;
		Constants.barHeight = 0;
		// Also nulls table, so cinitclone must run before any other method.
		Constants.table = null;
		Constants.queue = null;
		Constants.timer = 0;
		Constants.state = 0;
		Constants.current = null;
	}
	
	static
	{
		Static.regClass(115);
		cinitclone();
	}
}
