/*
 * Extends BaseRecord with an extra int, and on construction reapplies its current first, fifth and
 * extra values through configure, which also sets RecordState's update flags from a one-element
 * array filled at class load.
 */
package app.util2;

public final class ExtendedDataRecord extends BaseRecord
{
    private int extra;
    private static int[] isNotNull7;
    
    public ExtendedDataRecord() {
        this.configure(this.first, this.fifth, this.extra);
    }
    
    private static void initValues() {
        (ExtendedDataRecord.isNotNull7 = new int[1])[0] = " ".length();
    }
    
    public static void cinitclone() {
        initValues();
    }
    
    public final void configure(final int first, final int fifth, final int extra) {
        super.reset();
        this.first = first;
        this.fifth = fifth;
        this.extra = extra;
        // The array holds 1, the length of a one-space string, so updated becomes true and
        // updateFlag becomes 1.
        RecordState.updated = ExtendedDataRecord.isNotNull7[0] != 0;
        RecordState.updateFlag = ExtendedDataRecord.isNotNull7[0];
    }
    
    static {
        Static.regClass(43);
        cinitclone();
    }
    
    public static void clears() {
        ExtendedDataRecord.isNotNull7 = null;
    }
    
    @Override
    public final void update() {
    }
}
