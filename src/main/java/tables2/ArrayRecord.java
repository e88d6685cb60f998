/*
 * Plain mutable holder of item and name arrays plus scalar fields; loading the class passes id 74
 * to Static.regClass.
 */
package tables2;

public final class ArrayRecord {

        static {
            Static.regClass(74);
            cinitclone();
        }

        public static void cinitclone() {
        }
            public static void clears() {
        }

    public Item[] items;
    public String[] names;
    public byte checksum;
    public int index;
    public String title;
    public int size;
    public int weight;

}
