/*
 * Extends Slot with a third int. Its configure step resets the base, stores all three values and
 * sets the shared SlotState flags from a one-slot static table, which the static block fills after
 * registering with Static.
 */
package tables;

public final class ConfigurableSlot extends Slot
{
    private int thirdValue;
    private static int[] flagTable;
    
    public ConfigurableSlot() {
        this.configure(firstValue, secondValue, this.thirdValue);
    }
    
    @Override
    public final void release() {
    }
    
    public final void configure(final int first, final int second, final int third) {
        super.reset();
        firstValue = first;
        secondValue = second;
        this.thirdValue = third;
        // Slot 0 holds 1, so changed becomes true and changeCode becomes 1, until clears() nulls
        // the table.
        SlotState.changed = (ConfigurableSlot.flagTable[0] != 0);
        SlotState.changeCode = ConfigurableSlot.flagTable[0];
    }
    
    public static void cinitclone() {
        initStatics0();
    }
    
    public static void clears() {
        ConfigurableSlot.flagTable = null;
    }
    
    private static void initStatics0() {
        (ConfigurableSlot.flagTable = new int[1])[0] = " ".length();
    }
    
    static {
        Static.regClass(43);
        cinitclone();
    }
}
