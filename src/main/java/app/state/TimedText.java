/*
 * Records a piece of text with its title, code, size, counters, a TextBuffer and a flag, stamped
 * with the wall-clock time when it is created. A static one-entry table is set when the class
 * loads and gives the defaults the constructor writes first; clears drops that table.
 */
package app.state;

public final class TimedText
{
	public long timestamp;
	public String text = "";
	public short code;
	public short size;
	public String title;
	public int index;
	public int count;
	public int position;
	public TextBuffer buffer;
	public byte flag;
	private static int[] offsets;
	
	static {
		// register with the runtime, then build the static tables
		Static.regClass(76);
		cinitclone();
	}
	
	private static void initOffsets() {
		offsets = new int[1];
		// Stores the negated length of a one-space string, so the default is -1.
		offsets[0] = -" ".length();
	}
	
	public static void cinitclone() {
		initOffsets();
	}
	
	public TimedText(final String text, byte flag, final short code, final short size, final int index, final String title, final TextBuffer buffer, final int count, final int position) {
		// Every default written here is replaced by an argument below, but reading the table still
		// fails if clears has nulled it.
		this.index = TimedText.offsets[0];
		this.title = "";
		this.buffer = new TextBuffer();
		this.count = TimedText.offsets[0];
		this.position = TimedText.offsets[0];
		this.text = text;
		this.code = code;
		this.size = size;
		this.index = index;
		this.title = title;
		this.buffer = buffer;
		this.count = count;
		this.position = position;
		// Milliseconds since the epoch, taken at construction rather than passed in.
		this.timestamp = System.currentTimeMillis();
		this.flag = flag;
	}
	
	public static void clears() {
		TimedText.offsets = null;
	}
}
