/*
 * Holds thirteen plain int fields with no behaviour of their own; loading the class only registers
 * it under number 11, since cinitclone and clears are both empty.
 */
package app.codec13;

public final class Limits {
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

    public static void clears() {}

    public static void cinitclone() {}

}
