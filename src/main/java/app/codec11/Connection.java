/*
 * Bundles a connection's size, kind, position, index, name, title, reader and creation time in
 * public fields filled by one constructor. A static one-element counter, made by cinitclone at
 * class load and nulled by clears, feeds the constructor's first assignments, so constructing
 * after clears throws NullPointerException until cinitclone runs again.
 */
package app.codec11;

public final class Connection {
    private static int[] counter;

	public short 				width;
	public short 				height;
	public byte 				kind;
	public int 					left;
	public int 					top;
	public int 					index;
	
    public String title;
    public String name = "";
    public PacketReader reader;
    // time when this Connection was created
    public long startTime;
 
	static 
	{
		Static.regClass(76);
        cinitclone();
    }

	public Connection(String title, byte kind,
					  short width, short height,
		  			  int index, String titled,
		  			  PacketReader reader, int left, int top)
	{

		// -1 marks index and position as not yet set
		this.index = counter[0];
		this.title = "";
		this.reader = new PacketReader();
		this.left = this.top = counter[0];

		// The title parameter fills name, while titled fills title.
		this.name   = title;
		this.width  = width;
		this.height = height;
		
		this.index  = index;
		this.title  = titled;
		this.reader = reader;
		this.left   = left;
		this.top    = top;

		this.startTime = System.currentTimeMillis();
		this.kind      = kind;
	}

	private static void initCounter()
	{
		counter = new int[1];
		counter[0] = -" ".length();
	}

	public static void cinitclone()
	{
		initCounter();
	}

	public static void clears() {
		counter = null;
	}
}
