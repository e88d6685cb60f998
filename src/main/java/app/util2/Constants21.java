/*
 * Tests whether a start/end pair lies inside the rectangle held in Area, after scanning
 * Area.entries for an entry with a configured flag. The static initializer fills constants21 via
 * cinitclone, and the constructor and isInRange both read it, so after clears() they throw
 * NullPointerException until cinitclone runs again. The match is kept in the static cachedRef,
 * which all instances share.
 */
package app.util2;

public final class Constants21 {
    private static int[] constants21;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public int start,end,limit,depth;
    public byte flag;

    public Constants21(int start,int end) {
        this.flag=(byte)constants21[0];
        this.start=start;
        this.end=end;

        // Scans every entry from index 0, so a later match overwrites an earlier one; if none
        // matches, cachedRef keeps whatever an earlier construction left there.
        for(int tabTrans=constants21[0];lessThan(tabTrans,Area.entries.size());tabTrans++){
            TableEntry entry;
            if(equalTo((entry=(TableEntry)Area.entries.elementAt(tabTrans)).flag,constants21[1])){
                /*
                 * the last entry with a matching flag is kept
                 * */
                cachedRef=entry;
            }
        }
    }

    public final boolean isInRange(){
        // True only when start is within left..left+width, end is within top..top+height plus
        // constants21[2], and cachedRef is null or its status differs from constants21[3].
        if(greaterOrEqual(this.start,Area.left)
                &&lessOrEqual(this.start,Area.left+Area.width)
                &&greaterOrEqual(this.end,Area.top)
                &&lessOrEqual(this.end,Area.top+Area.height+constants21[2])
                &&(!notNull(cachedRef)||notEqual(cachedRef.status,constants21[3])))
            return constants21[4]!=0;
        return constants21[0]!=0;
    }

    /*
     * boolean methods
     * */
    private static boolean greaterOrEqual(int i, int i1) {
        return i>=i1;
    }
    private static boolean lessOrEqual(int i, int i1) {
        return i<=i1;
    }
    private static boolean lessThan(int i, int i1) {
        return i<i1;
    }
    private static boolean notEqual(int i,int i1){
        return i!=i1;
    }
    private static boolean equalTo(int i,int i1){
        return i==i1;
    }
    private static boolean notNull(Object o){
        return o!=null;
    }

    public static TableEntry cachedRef;
    public static void clears(){
        constants21=null;
        cachedRef=null;
    }
    public static void clearCachedRef(){
        cachedRef=null;
    }

    private static void initConstants(){
        constants21=new int[6];
        constants21[0]=0;
        constants21[1]=(0x6F^0x58)+(129+77-162+142)-(0x7F^0x9)+(0x32^0x7D);
        constants21[2]=0x36^0x28;
        constants21[3]=0x78^0x70;
        constants21[4]=1;
        constants21[5]=2;
    }

    public static void cinitclone(){
        initConstants();
        Initializer.prepare(constants21[5]);
        afterInit();
    }

    public static void afterInit(){

    }

}
