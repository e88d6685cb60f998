/*
 * Plain holder of a number and two strings; loading it only registers the class with Static.
 */
package f;

public final class TextHolder {

    public int number;

    public String textA;

    public String textB;

    static {
        Static.regClass(82);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
