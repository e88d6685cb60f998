/*
 * Keeps a mutable descriptor record whose width is looked up by index in a static seven-entry
 * table; the static block fills that table before any constructor runs, and clears() drops it
 * until cinitclone() rebuilds it.
 */
package u;

public final class Descriptor {
    public int left,offset,count;
    public String name;
    public boolean enabled;
    public int width, total;
    private static int[]table;



    static{
        Static.regClass(39);
        cinitclone();
    }
    public Descriptor(
            int widthIndex,
             int left,
             int offset,
             String name,
             int count,
             boolean enabled) {
        // Indices outside 0 to 6 match no case, so width keeps its default of zero; for example
        // widthIndex 7 yields width 0.
        switch (widthIndex) {
            case 0:
                this.width = table[0];
                break;
            case 1:
                this.width = table[1];
                break;
            case 2:
                this.width = table[2];
                break;
            case 3:
                this.width = table[3];
                break;
            case 4:
                this.width = table[4];
                break;
            case 5:
                this.width = table[5];
                break;
            case 6:
                this.width = table[6];
                break;
        }
        this.left = left;
        this.offset = offset;
        this.name = name;
        this.count = count;
        this.enabled = enabled;
    }
    private static void initTable(){
        table=new int[7];
        table[0]=(0x1018^0x129f);
        table[1]=((0x2fde^0x800)&~(0x7351^0x5010));
        table[2]=(0x569f^0x5202);
        table[3]=(0x4ea7^0x4c24);
        table[4]=(0x56e7^0x5462);
        table[5]=(0x16ee^0x144a);
        table[6]=(0x4ff^0xa0);
    }
    public static void cinitclone(){
        initTable();
    }
    public static void clears(){
        // After this, constructing with an index from 0 to 6 throws NullPointerException until
        // cinitclone() runs again.
        table=null;
    }
}
