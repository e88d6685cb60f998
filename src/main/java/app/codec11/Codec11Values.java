/*
 * Holds thirteen public int fields; loading the class registers it under id 11 through
 * Static.regClass, then runs cinitclone, which, like clears, does nothing.
 */
package app.codec11;

public final class Codec11Values {
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public int value8;
    public int value9;
    public int value10;
    public int value11;
    public int value12;
    public int value13;
    
    static {
        Static.regClass(11);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
