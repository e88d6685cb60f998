/*
 * Holds four mutable public int fields; loading the class registers it with Static and runs an
 * empty cinitclone.
 */
package app.codec15;

public final class ConfigValues {

    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;

    public ConfigValues() {
    }

    static {
        Static.regClass(51);
        cinitclone();
    }
    public static void cinitclone() {
    }

    public static void clears() {
    }
}
