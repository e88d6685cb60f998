/*
 * Pairs a label with a payload and count; loading passes 69 to Static.regClass, then fills the
 * default-count table.
 */
package tables2;

public final class RecordEntry {

        static {
            Static.regClass(69);
            cinitclone();
        }

        public RecordEntry(String s, Payload payload, int i) { this.payload = payload; label = s; count = i; }
        /**
         * Reads constants[0], so after clears() nulls the table this constructor throws
         * NullPointerException.
         */
        public RecordEntry(String s) { payload = Payload.DEFAULT; label = s; count = constants[0]; }
            public static void clears() {
            constants = null;
        }

            public static void cinitclone() {
            init();
        }

    Payload payload;
    public String label;
    public int count;
    private static int[] constants;

    private static void init() {
        constants = new int[1];
        // Both sums bind before the XOR.
        constants[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32; }
}
