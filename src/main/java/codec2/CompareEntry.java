/*
 * Builds entries that pair an Item, looked up by byte index in the static items array, with an
 * offset, a scaled size and a short value. Class loading calls Static.regClass, fills the constant
 * table, registers its second entry and calls initItem.
 */
package codec2;

public final class CompareEntry {
    private static int[] compareLong4;

    public Item item;
    public int offset;
    public int size;
    public short shortValue;

    public static Item[] items;
    public static void cinitclone() {

        initCompareLong4();
        Registry.register(compareLong4[1]);

        initItem();


    }

    public CompareEntry(byte index, int value, int total, short s) {
      super();
      // The items array must already be assigned and cover this index, or construction throws.
      this.item = items[index];
      this.offset = value;
      // Integer division by the first table entry truncates toward zero.
      this.size = total / compareLong4[0];
      this.shortValue = s;
    }

    public static void clears() {
        compareLong4 = null;

        items = null;

    }

    static {
      Static.regClass(71); cinitclone();
    }
    // fills the constant table: [0] is the size divisor, [1] is passed to Registry.register
    private static void initCompareLong4() {
      {
        compareLong4 = new int[2];
        compareLong4[0] = (~0x4c04 & 0x4fec);
    compareLong4[1] = (0xDF ^ 0x84 ^ (0x6c ^ 0xe));
    }
      }

    public static void initItem() {
      {
        }
      }

    public static void clearItem() {
    items = null;
  }
}
