/*
 * Entry is a mutable record of two values, a name, a count, a flag, an extra value and a code
 * taken from a static seven-slot table by type index. Loading the class calls Static.regClass(39)
 * and then cinitclone, which fills the table. After clears nulls the table, constructing with
 * types 0 to 6 throws NullPointerException until cinitclone runs again.
 */
package m;

public final class Entry {

    /**
     * One table is shared by every Entry and indexed by the constructor's type.
     */
    private static int[] codes;

    public int count;

    public int firstValue;

    public int secondValue;

    public String name;

    public int code;

    public boolean flag;

    /**
     * The constructor never sets this, so it starts at 0.
     */
    public int extraValue;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void clears() {
        codes = null;
    }

    /**
     * For example, type 3 reads codes[3], so code becomes 643.
     */
    public Entry(int type, int firstValue, int secondValue, String name, int count, boolean overridden) {
        // Type indices 0..6 select a code from the table; any other index leaves it at 0
        switch (type) {
            case 0: {
                this.code = codes[0];
                break;
            }
            case 1: {
                this.code = codes[1];
                break;
            }
            case 2: {
                this.code = codes[2];
                break;
            }
            case 3: {
                this.code = codes[3];
                break;
            }
            case 4: {
                this.code = codes[4];
                break;
            }
            case 5: {
                this.code = codes[5];
                break;
            }
            case 6: {
                this.code = codes[6];
                break;
            }
        }
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.name = name;
        this.count = count;
        this.flag = overridden;
    }

    private static void initConstants() {
        codes = new int[7];
        codes[0] = 647;
        codes[1] = 1182;
        codes[2] = 1181;
        codes[3] = 643;
        codes[4] = 645;
        codes[5] = 676;
        codes[6] = 1119;
    }

    /**
     * Each call builds a fresh array and replaces the old one, so this also restores the table
     * after clears.
     */
    public static void cinitclone() {
        initConstants();
    }
}
