/*
 * Holds two byte flags and an int level; class loading passes 13 to Static.regClass.
 */
package tables2;

public final class FlagRecord {

        static {
            Static.regClass(13);
            cinitclone();
        }

            public static void cinitclone() {
        }
            public static void clears() {
        }

    public byte flagA;
    public byte flagB;
    public int level;
}
