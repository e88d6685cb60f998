/*
 * Builds table records that point into the shared static items array and scale a raw length by a
 * class-level divisor. Class initialization fills the divisor array, registers its second element,
 * then calls initItems. Construction needs both static arrays set, and clears and resetItems null
 * them.
 */
package app.codec9;

public final class Codec9Table extends Object
{
    public int length;
    public int position;
    public short mode;
    public Codec9Entry item;
    public static Codec9Entry[] items;
    private static int[] compareLong4;
    static {Static.regClass(71); cinitclone();}

    /**
     * The divisor array must be filled first because the registry call reads its second element.
     */
    public static void cinitclone(){
        initCompareLong4();
        Codec9Registry.register(compareLong4[1]);
        initItems();
    }

    public static void resetItems()
    {
        items = null;
    }
    public static void initItems(){}
    public Codec9Table(byte param1, int param2, int param3, short param4)
    {
        // The byte index must fit items, which must already be non-null.
        this.item = items[param1];
        this.position = param2;
        // Integer division truncates toward zero, dropping any remainder.
        this.length = param3 / compareLong4[0];
        this.mode = param4;
    }

    public static void clears()
    {
        compareLong4 = null;
        items = null;
    }
    // [0] divides the raw length, [1] is passed to the registry during class init
    private static void initCompareLong4()
    {
        compareLong4 = new int[2];
        compareLong4[0] = ~0x4c04 & 0x4fec;
        compareLong4[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);
    }

}
