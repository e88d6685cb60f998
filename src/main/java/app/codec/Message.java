/*
 * Holds one message's label, text, kind, origin coordinates, flags, mode, level and reader, and
 * stamps its creation time. A one-entry static table is built by the static initializer, read by
 * the constructor for placeholder values, and dropped by clears().
 */
package app.codec;

public final class Message {
	public String label,text;
	public byte kind;
	public int flags;
	public int mode, level;
	public short originX, originY;
	public PacketReader reader;
	public long startTime;

	private static int[] table;
	static {
		Static.regClass(76);
		cinitclone();
	}
	private static void initTable(){
		// Evaluates to -1: zero minus the length of a one-space string.
		table=new int[]{0-" "
				.length()};
	}
	public static void cinitclone() {
		initTable();
	}
	public Message(
			final String label,final byte kind,
			final short originX,final short originY,
			final int flags,final String text,
			final PacketReader reader,
			final int mode,final int level){
		// Reads table before any argument is stored, so constructing a Message after clears()
		// throws NullPointerException here.
		this.flags=table[0];
		this.label="";
		this.text="";
		this.reader=new PacketReader();
		this.mode=table[0];
		this.level=table[0];
		this.label=label;
		this.originX=originX;
		this.originY=originY;
		this.flags=flags;
		this.text=text;
		this.reader=reader;
		this.mode=mode;
		this.level=level;
		this.startTime=System.currentTimeMillis();
		this.kind=kind;
	}
	public static void clears(){
		table=null;
	}
}
