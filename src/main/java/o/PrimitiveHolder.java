/*
 * Holds two byte fields and one short as public mutable state, with no behavior beyond class
 * registration.
 */
package o;

/**
 * Data holder class
 */
public final class PrimitiveHolder {
    public byte firstByte;
    public byte secondByte;
    public short shortValue;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
