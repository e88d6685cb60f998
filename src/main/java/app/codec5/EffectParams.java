/*
 * Plain record of a byte kind, a byte state and a short value.
 */
package app.codec5;

public final class EffectParams {
    public byte kind;
    public byte state;
    public short value;
    
    static { Static.regClass(111); cinitclone(); }

    public static void clears() {
    }
    public static void cinitclone() {
    }
}
