/*
 * Pairs a name with a byte value in public mutable fields, set together by the constructor.
 */
package app.state;

public final class Named {
    public String name;
    public byte value;

    static {
        Static.regClass(57);
        cinitclone();
    }

    public Named(final String name, final byte value) {
        this.name = name;
        this.value = value;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
