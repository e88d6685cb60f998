/*
 * Plain holder of five public int fields; its cinitclone and clears hooks do nothing.
 */
package app.codec3;

public final class Values {
    static { Static.regClass(104); cinitclone(); }
    public static void cinitclone() {
    }

    public int valueOne;
    public int valueTwo;
    public int valueThree;
    public int valueFour;
    public int valueFive;
    public static void clears() {
    }

}
