/*
 * Mutable count, start and end holder; class loading passes 70 to Static.regClass before
 * cinitclone.
 */
package tables2;

public final class CounterRecord {

    public int count;
    public int start;
    public int end;

        static {
            Static.regClass(70);
            cinitclone();
        }

            public static void cinitclone() {
        }
            public static void clears() {
        }

}
