/*
 * Holds a text with its kind, size, label, range, reader and creation time.
 */
package app.net;

public final class CachedText{

    private static int[] negOnes;
    public String text=""; 
    public String label;
    public int start;
	public int end;
	public int index;
	public short width, height;
	public byte kind;
	public long startTime;
	public PacketReader reader;
	/**
	 * Each field first gets -1, an empty label or a new reader, then the argument; startTime
	 * records the clock in milliseconds.
	 */
	public CachedText(String text,byte kind,short width,short height,int index,String label,PacketReader reader,int start,int end){this.index=negOnes[0];this.label="";this.reader=new PacketReader();this.start=negOnes[0];this.end=negOnes[0];this.text=text;this.width=width;this.height=height;this.index=index;this.label=label;this.reader=reader;this.start=start;this.end=end;this.startTime=System.currentTimeMillis();this.kind=kind;}
    static {Static.regClass(76);cinitclone();}
    /**
     * (""+" ").length() is 1, so the single slot holds -1.
     */
    private static void initNegOnes(){negOnes=new int[1];negOnes[0]=(""+" ").length()*-1;}
    public static void cinitclone(){initNegOnes();}
    /**
     * After this, constructing throws NullPointerException until cinitclone runs again.
     */
    public static void clears(){negOnes=null;}
}
