/*
 * Keeps a static seven-entry int table that the constructor reads to set amount from a kind
 * number, and copies its other arguments into public fields. Loading the class calls
 * Static.regClass(39) and then cinitclone(), which builds the table, while clears() drops it. The
 * table is shared by all instances, so clears() affects every later construction.
 */
package app.tables2;

public final class IntCalculator
{
    public int quantity;
    public int enabled;
    // Value for each kind, filled in by initTable()
    private static int[] table;
    public int value;
    public String label;
    public int amount;
    public boolean pointer;
    public int reserved;
    
    static {
        Static.regClass(39);
        cinitclone();
    }
    
    /**
     * For example, kind 3 sets amount to table[3], which is 643; reserved is never assigned here
     * and stays 0.
     */
    public IntCalculator(final int kind, final int quantity, final int value, final String label, final int enabled, final boolean pointer) {
        // Kinds outside 0..6 leave amount at 0
        switch (kind) {
            case 0: {
                this.amount = table[0];
                break;
            }
            case 1: {
                this.amount = table[1];
                break;
            }
            case 2: {
                this.amount = table[2];
                break;
            }
            case 3: {
                this.amount = table[3];
                break;
            }
            case 4: {
                this.amount = table[4];
                break;
            }
            case 5: {
                this.amount = table[5];
                break;
            }
            case 6: {
                this.amount = table[6];
                break;
            }
        }
        this.quantity = quantity;
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        this.pointer = pointer;
    }
    
    private static boolean notEqual(final int first, final int second) {
        return first != second;
    }
    
    private static void initTable() {
        table = new int[7];
        table[0] = 647;
        table[1] = 1182;
        table[2] = 1181;
        table[3] = 643;
        table[4] = 645;
        table[5] = 676;
        table[6] = 1119;
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    /**
     * Afterwards a constructor call with kind 0 to 6 throws NullPointerException until
     * cinitclone() rebuilds the table.
     */
    public static void clears() {
        table = null;
    }
}
