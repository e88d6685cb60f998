/*
 * Maps an integer code to a number from a seven-entry static table and stores it with the other
 * five constructor arguments in public mutable fields. The static initializer calls
 * Static.regClass(39) and then cinitclone, which fills the table through initTable. The
 * constructor reads the table directly, so clears and cinitclone decide whether it is there when
 * instances are built.
 */
package app.codec7;

public final class OpCodes
{
    private static int[] table;
    public int selected;
    public int valueA;
    public int valueB;
    public String text;
    public int valueC;
    public boolean flag;
    public int spare;

    public OpCodes(final int code, final int valueA, final int valueB, final String s, final int valueC, final boolean flag) {
        // codes 0 to 6 select a table entry; any other code leaves selected at 0
        int op = code;
        // Each string literal here holds only spaces, so its length is 0 to 3. The chain therefore
        // compares the code with 0, 1, 2, 3, 4, 5 and 6 in turn.
        if (notEquals(op, "".length())) {
            if (notEquals(op, " ".length())) {
                if (notEquals(op, "  ".length())) {
                    if (notEquals(op, "   ".length())) {
                        if (notEquals(op, 4)) {
                            if (notEquals(op, 5)) {
                                if (!notEquals(op, 6)) {
                                    // 0xC4 ^ 0xC2 is 6, and every branch reads the entry whose
                                    // index equals the code. For example, code 6 gives 1119 and
                                    // code 0 gives 647.
                                    this.selected = table[(0xC4 ^ 0xC2)];
                                }
                            }
                            else {
                                this.selected = table[(0x18 ^ 0x1D)];
                            }
                        }
                        else {
                            this.selected = table[(0x18 ^ 0x1C)];
                        }
                    }
                    else {
                        this.selected = table[3];
                    }
                }
                else {
                    this.selected = table[2];
                }
            }
            else {
                this.selected = table[(0xCF ^ 0xCE)];
            }
        }
        else {
            this.selected = table[0];
        }
        this.valueA = valueA;
        this.valueB = valueB;
        this.text = s;
        this.valueC = valueC;
        this.flag = flag;
    }

    private static boolean notEquals(final int op, final int i) {
        return op != i;
    }

    private static void initTable() {
        (table = new int[0x56 ^ 0x51])[0] = 647;
        OpCodes.table[1] = 1182;
        OpCodes.table[2] = 1181;
        OpCodes.table[3] = 643;
        OpCodes.table[4] = 645;
        OpCodes.table[5] = 676;
        OpCodes.table[6] = 1119;
    }

    public static void cinitclone() {
        initTable();
    }

    /**
     * After this, constructing with a code from 0 to 6 throws NullPointerException until
     * cinitclone fills the table again.
     */
    public static void clears() {
        OpCodes.table = null;
    }

    static {
        Static.regClass(39);
        cinitclone();
    }
}
