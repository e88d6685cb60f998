/*
 * Pairs an array of EffectSlot entries with a separate int count field.
 */
package app.codec5;

public final class EffectSlots {
    public EffectSlot[] items;
    public int count;
    
    static { Static.regClass(101); cinitclone(); }

    public static void clears() {
    }
    public static void cinitclone() {
    }
}
