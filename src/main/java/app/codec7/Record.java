/*
 * Mutable record of a titled, sized item with slot, id and level numbers, a header and a creation
 * time stamped when the constructor runs.
 */
package app.codec7;

public final class Record {
    private static int[] defaults;
    static {
        Static.regClass(76);
        cinitclone();
    }
    private static void initDefaults() {
        defaults = new int[1];

        // holds -1, the value for unset ints
        defaults[0] = -" ".length();
    }
    public static void cinitclone() {
        initDefaults();
    }
    public String title="";
    public short width;
    public short height;
    /**
     * Like id and level, starts from defaults[0]; initializers run before the constructor body, so
     * construction after clears() throws NullPointerException.
     */
    public int slot=defaults[0];
    public byte code;
    public String label="";
    public int id=defaults[0];
    public long createdAt;
    public Header header=new Header();
    public int level=defaults[0];

    public Record(String title,byte code,short width,short height,int slot,String label,Header binaryFrameReader,int id,int level){
        this.title=title;
        this.width=width;
        this.height=height;
        this.slot=slot;
        this.label=label;
        this.header=binaryFrameReader;
        this.id=id;
        this.level=level;
        // Milliseconds since the epoch at the moment of construction.
        this.createdAt=System.currentTimeMillis();
        this.code=code;
    }

    public static void clears() {
        defaults = null;
    }
}
