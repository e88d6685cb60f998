/*
 * Mutable holder for a flag byte, an int level and a kind byte, all exposed as public fields.
 */
package app.codec10;

public final class Cell { public byte flag; public int level; public byte kind; 
    static {
        Static.regClass(13);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }

}
