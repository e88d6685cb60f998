/*
 * Extends HelperBase with an empty reset; construction passes 0 from a static one-element array to
 * SlotState.select, then runs the base initialize.
 */
package app.tables2;

public final class SlotHelper extends HelperBase
{
    private static int[] slots;
    
    static {
        Static.regClass(68);
        cinitclone();
    }
    
    public static void cinitclone() {
        initSlots();
    }
    
    public SlotHelper() {
        // Throws NullPointerException if clears() has nulled slots and cinitclone() has not run
        // since.
        SlotState.select(SlotHelper.slots[0]);
        "".length();
        super.initialize();
    }
    
    private static void initSlots() {
        SlotHelper.slots = new int[1];
        SlotHelper.slots[0] = "".length();
    }
    
    @Override
    public final void reset() {
        
    }
    
    public static void clears() {
        SlotHelper.slots = null;
    }
}
