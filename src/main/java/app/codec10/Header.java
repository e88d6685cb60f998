/*
 * Mutable holder for count, length and offset ints, all exposed as public fields.
 */
package app.codec10;

public final class Header { public int count; public int length; public int offset; 
    static {
        Static.regClass(70);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }

}
